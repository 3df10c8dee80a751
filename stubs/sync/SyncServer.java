/*
 * Stand-in for the company's sync server, which cannot be had here. It serves the upload paths
 * that the app's global procedures call, checks the company key against the one it was started
 * with, records the (URL-decoded) parameters of each request, and answers the JSON the procedures
 * read: an array of one object whose value is "1" (accepted) or "-1" (bad key).
 *
 * Start it by itself: java stubs/sync/SyncServer.java PORT KEY   (it listens on 127.0.0.1)
 */
package sync;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SyncServer
{
	/** The paths served, and the parameter that carries the company key on each. */
	private static final String[][] PATHS = {{"/put_vpMcartera/", "llaveempresa"}, {"/tpvm_put_movctaf/", "llaveempresa"},
		{"/put_ptmo/", "llaveempresa"}, {"/put_avals/", "llaveempresa"}, {"/put_cte/", "l1"}};

	/** A request received: its path and its parameters, in order. */
	public static final class Request
	{
		public final String path;
		public final Map<String, String> params;

		Request(String path, Map<String, String> params)
		{
			this.path = path;
			this.params = params;
		}
	}

	private final HttpServer server;
	private final String key;
	private final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());

	/** Starts on 127.0.0.1; port 0 takes a free port. */
	public SyncServer(int port, String key) throws IOException
	{
		this.key = key;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		for (String[] path : PATHS)
		{
			final String keyParam = path[1];
			server.createContext(path[0], exchange -> answer(exchange, keyParam));
		}
		server.start();
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/** What arrived, in order. */
	public List<Request> getReceived()
	{
		synchronized (received)
		{
			return new ArrayList<Request>(received);
		}
	}

	public void stop()
	{
		server.stop(0);
	}

	private void answer(HttpExchange exchange, String keyParam) throws IOException
	{
		Map<String, String> params = new LinkedHashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&"))
		{
			int eq = pair.indexOf('=');
			params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		received.add(new Request(exchange.getRequestURI().getPath(), params));
		String status = key.equals(params.get(keyParam)) ? "1" : "-1";
		byte[] body = ("[{\"estatus\":\"" + status + "\"}]").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException
	{
		SyncServer s = new SyncServer(Integer.parseInt(args[0]), args[1]);
		System.out.println("Sync server stand-in on http://127.0.0.1:" + s.getPort() + "/");
	}
}
