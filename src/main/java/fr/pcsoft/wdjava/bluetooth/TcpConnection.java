package fr.pcsoft.wdjava.bluetooth;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * TCP connection: either a server listening for clients, or one connected socket (a client of a server,
 * or a client that a server accepted).
 */
public class TcpConnection extends StreamConnection
{
	private Socket socket = null;
	private ServerSocket serverSocket = null;
	// client accepted by waitFor, handed over by getSocket
	private Socket pending = null;
	private int acceptTimeout = 0;

	protected TcpConnection(Socket s)
	{
		socket = s;
	}

	/**
	 * Listens on port, on the address of host (every address if host is empty). timeout bounds the wait
	 * for a client in getSocket (0: no bound).
	 */
	public TcpConnection(int port, String host, int timeout) throws IOException
	{
		// A null address makes the server listen on every local address.
		InetAddress address = (host == null || host.equals("")) ? null : InetAddress.getByName(host);
		// With a backlog of 0, ServerSocket picks its default queue length.
		serverSocket = new ServerSocket(port, 0, address);
		acceptTimeout = Math.max(0, timeout);
	}

	@Override
	public InputStream getInput() throws IOException
	{
		// Buffered so that peek can mark and reset. A server has no socket and gets null.
		if (input == null && socket != null)
			input = new BufferedInputStream(socket.getInputStream());
		return input;
	}

	@Override
	public OutputStream openOutput() throws IOException
	{
		if (output == null && socket != null)
			output = socket.getOutputStream();
		return output;
	}

	// Looks at the next byte without taking it: 1 = data, 0 = none within timeout ms, -1 = the peer has closed
	private int peek(int timeout) throws IOException
	{
		// peek leaves the socket's read timeout at this value for later reads; 0 waits without
		// bound.
		setTimeout(timeout);
		InputStream in = getInput();
		in.mark(1);
		try
		{
			if (in.read() < 0)
				return -1;
		}
		catch (SocketTimeoutException e)
		{
			// After a read timeout the socket stays usable, and no byte was taken.
			return 0;
		}
		in.reset();
		return 1;
	}

	/** A server waits for a client, a socket for data; timeout 0 waits without bound. */
	@Override
	public synchronized boolean waitFor(int timeout) throws IOException
	{
		if (serverSocket == null)
			return peek(timeout) > 0;
		// A client already accepted counts as found, and no other is accepted until getSocket
		// takes it.
		if (pending == null)
		{
			serverSocket.setSoTimeout(timeout);
			try
			{
				// Kept, so that getSocket hands this client over without a second accept.
				pending = serverSocket.accept();
			}
			catch (SocketTimeoutException e)
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int available()
	{
		try
		{
			return socket != null ? getInput().available() : -1;
		}
		catch (IOException e)
		{
			return -1;
		}
	}

	@Override
	public void setTimeout(int timeout) throws SocketException
	{
		if (socket != null)
			socket.setSoTimeout(timeout);
	}

	/** The next client of a server (null for a socket). */
	@Override
	public synchronized TcpConnection getSocket() throws IOException
	{
		if (serverSocket == null)
			return null;
		Socket s = pending;
		// Cleared first, so each accepted client is handed out only once.
		pending = null;
		if (s == null)
		{
			serverSocket.setSoTimeout(acceptTimeout);
			// With acceptTimeout 0 this waits without bound; on a timeout, SocketTimeoutException
			// reaches the caller.
			s = serverSocket.accept();
		}
		return new TcpConnection(s);
	}

	/** The peer's address. */
	@Override
	public String getInfo()
	{
		return socket != null ? socket.getInetAddress().getHostAddress() : "";
	}

	@Override
	public synchronized void close() throws IOException
	{
		super.close();
		if (pending != null)
			pending.close();
		if (serverSocket != null)
			serverSocket.close();
		if (socket != null)
			socket.close();
	}

	@Override
	public boolean isOpen() throws IOException
	{
		if (socket == null)
			return !serverSocket.isClosed();
		// available() > 0 avoids the peek. peek(1) returns -1 only when the peer has closed, and
		// it leaves the read timeout at 1 ms.
		return !socket.isClosed() && (available() > 0 || peek(1) >= 0);
	}

	@Override
	public boolean isReady() throws IOException
	{
		return socket != null && !socket.isClosed();
	}
}
