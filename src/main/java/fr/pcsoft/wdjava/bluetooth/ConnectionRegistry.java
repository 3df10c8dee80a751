/*
 * Keeps a process-wide table from connection names to StreamConnection objects, and offers static
 * operations that look a connection up by name and pass the call on to it. The opening methods
 * check the name, the port range and that the name is unused. They then build a plain, secure or
 * TCP connection and register it. Every other operation goes through getConnection, which raises
 * an application error for an unknown name. I/O failures are rethrown as ConnectionException, with
 * a formatted message from the strings table plus the underlying message. Methods that touch the
 * map are static synchronized and share the class lock, while per-connection settings and queries
 * lock the connection object itself.
 */
package fr.pcsoft.wdjava.bluetooth;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;

public class ConnectionRegistry {

	/**
	 * Created lazily by register and null until the first connection is stored, so every reader
	 * checks for null first. Keys are connection names or session keys.
	 */
	private static HashMap connections;

	/**
	 * Returns the registered connection for the name. It returns null when the map was never
	 * created or the name is absent; with generateError set, an absent name also raises an error
	 * formatted with that name.
	 */
	private static final synchronized StreamConnection getConnection(String connection, boolean generateError) {
		if (connections != null) {
			StreamConnection c = (StreamConnection) connections.get(connection);
			if (c != null)
				return c;
		}
		if (generateError) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[11], connection));
		}
		return null;
	}

	/**
	 * Derives a session from an open connection: its socket is registered under a fresh
	 * 16-character random key. The caller then passes that key as the connection name to the other
	 * methods.
	 */
	public static final String openSession(String connection)
			throws ConnectionException {
		StreamConnection c = getConnection(connection, true);
		try {
			TcpConnection client = c.getSocket();
			if (client == null)
				throw new ConnectionException(ResourceLoader
						.getFormattedDialogString(strings[13], connection));
			String session = StringUtils.generateRandomString(16);
			register(session, client);
			return session;
		} catch (IOException e) {
			throw new ConnectionException(ResourceLoader
					.getFormattedDialogString(strings[1], connection),
					e.getMessage());
		}
	}

	/**
	 * Closes each registered connection and ignores any failure, so one bad connection does not
	 * stop the rest. Entries stay in the map.
	 */
	static final synchronized void closeAll() {
		if (connections == null)
			return;
		Iterator<StreamConnection> ix = connections.values().iterator();
		while (ix.hasNext()) {
			StreamConnection c = ix.next();
			try {
				c.close();
			} catch (Exception e) {
			}
		}

	}

	public static final void configureConnection(String connection,
			int readMode, String retMode) {
		StreamConnection c = getConnection(connection, true);
		// readMode must be 0 to 3, the framing modes StreamConnection dispatches on.
		if (readMode < 0 || readMode > 3) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[7],
					new String[0]));
		}

		// Mode and delimiter are changed together while holding the connection's monitor, the same
		// lock getInfo takes.
		synchronized (c) {
			c.setMode(readMode);
			c.setDelimiter(retMode);
		}

	}

	public static final synchronized void register(String key,
			StreamConnection c) {
		// A duplicate key replaces the previous connection without closing it.
		if (connections == null) {
			connections = new HashMap();
		}

		connections.put(key, c);
	}

	public static final void write(String connection, byte[] data)
			throws ConnectionException {
		StreamConnection c = getConnection(connection, true);
		try {
			c.write(data);
		} catch (IOException e) {
			throw new ConnectionException(ResourceLoader
					.getFormattedDialogString(strings[0], new String[0]),
					e.getMessage());
		}
	}

	public static final void writeTagged(String connection, byte[] data,
			String eventname, int returnstatus) throws ConnectionException {
		StreamConnection c = getConnection(connection, true);
		try {
			c.writeTagged(data, eventname, returnstatus);
		} catch (IOException e) {
			throw new ConnectionException(ResourceLoader
					.getFormattedDialogString(strings[0], connection), e
					.getMessage());
		}
	}

	public static final boolean waitForData(String connection, int timout)
			throws ConnectionException {
		StreamConnection c = getConnection(connection, true);
		try {
			// Negative timeouts are clamped before delegating, so -200 becomes 0.
			return c.waitFor(Math.max(0, timout));
		} catch (IOException e) {
			throw new ConnectionException(ResourceLoader
					.getFormattedDialogString(strings[1], connection), e
					.getMessage());
		}
	}

	public static final boolean openTcp(String connection, int port,
			String host, int timout) throws ConnectionException {
		// An empty or null name, a port outside 1..65535, or a name already in use each raise an
		// error before any socket is created.
		if (connection == null || connection.equals("")) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[6],
					new String[0]));
		}

		if (port < 1 || port > 65535) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[3],
					String.valueOf(port)));
		}

		if (isRegistered(connection)) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[4],
					connection));
		}

		try {
			TcpConnection server = new TcpConnection(port, host, timout);
			if (server != null) {
				register(connection, server);
				return true;
			}
		} catch (IOException ex) {
			// An unknown host and other I/O failures map to different messages.
			String s = ResourceLoader.getFormattedDialogString(
					ex instanceof UnknownHostException ? strings[8]
							: strings[9], new String[0]);
			throw new ConnectionException(s, ex.getMessage());
		}

		return false;
	}

	/**
	 * Runs the same checks as openTcp, but holds the class lock for the whole method. secure
	 * selects SecureConnection over PlainConnection.
	 */
	public static final synchronized boolean openConnection(String connection,
			String host, int port, boolean secure) throws ConnectionException {
		if (connection == null || connection.equals("")) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[6],
					new String[0]));
		}

		if (port < 1 || port > 65535) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[3],
					String.valueOf(port)));
		}

		if (isRegistered(connection)) {
			WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[4],
					connection));
		}

		try {
			StreamConnection s;
			if (secure) {
				s = new SecureConnection(port, host);
			} else {
				s = new PlainConnection(port, host);
			}

			if (s != null) {
				register(connection, s);
				return true;
			}
		} catch (IOException e) {
			String s1 = ResourceLoader.getFormattedDialogString(strings[2],
					connection);
			// For an unknown host, a second line naming the port and host is added to the message.
			if (e instanceof UnknownHostException) {
				s1 = s1
						+ "\n"
						+ ResourceLoader.getFormattedDialogString(strings[5],
								String.valueOf(port), host);
			}

			throw new ConnectionException(s1, e.getMessage());
		}

		return false;
	}

	public static final byte[] read(String connection,
			boolean waitForever, int timeout, int maxsize)
			throws ConnectionException {
		// waitForever maps to a timeout of 0; otherwise the sign is dropped, so -500 and 500 both
		// give 500.
		int readTimeout = waitForever ? 0 : Math.abs(timeout);
		StreamConnection c = getConnection(connection, true);
		try {
			return c.read(readTimeout, maxsize);
		} catch (SocketTimeoutException e) {
			return null;
		} catch (IOException e) {
			throw new ConnectionException(ResourceLoader
					.getFormattedDialogString(strings[12], new String[0]), e
					.getMessage());
		}
	}

	public static final String getInfo(String connection, int infotype) {
		StreamConnection c = getConnection(connection, true);
		synchronized (c) {
			// infotype 1 returns the connection's description, and 2 returns the number of
			// readable bytes as text, or an empty string when that number is negative. Any other
			// value raises an error and returns an empty string.
			if (infotype == 1) {
				return c.getInfo();
			}

			if (infotype == 2) {
				int cnt = c.available();
				if (cnt >= 0) {
					return String.valueOf(cnt);
				}
			} else {
				WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(strings[10],
						new String[0]));
			}

			return "";
		}
	}

	public static final void closeConnection(String connection)
			throws ConnectionException {
		StreamConnection c = getConnection(connection, true);
		try {
			c.close();
			// The entry is removed only after close succeeds; if close throws, the connection
			// stays registered.
			discard(connection);
		} catch (IOException e) {
			throw new ConnectionException(ResourceLoader
					.getFormattedDialogString(strings[1], connection), e
					.getMessage());
		}
	}

	/**
	 * Removes the entry and clears the connection's delimiter and stream references; it does not
	 * close the streams.
	 */
	public static final synchronized void discard(String connection) {
		if (connections != null) {
			StreamConnection c = (StreamConnection) connections
					.remove(connection);
			if (c != null) {
				c.reset();
			}

		}
	}

	public static final boolean isConnectionOpen(String connection)
			throws ConnectionException {
		StreamConnection c = getConnection(connection, true);
		try {
			return c.isOpen();
		} catch (IOException e) {
			throw new ConnectionException(ResourceLoader
					.getFormattedDialogString(strings[1], connection), e
					.getMessage());
		}
	}

	public static final synchronized boolean isRegistered(String connection) {
		return connections == null ? false : connections.containsKey(connection);
	}

	public static boolean verbose = true;

	public static boolean enabled = true;

	/**
	 * Message formats, indexed by the methods above and built when the class is initialized.
	 */
	private static final String[] strings = { decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")) };

	// Decodes an obfuscated string with a repeating five-value XOR key.
	private static String decrypt(char[] b) {
		int size = b.length;
		for (int indice = 0; size > indice; ++indice) {
			byte k;
			switch (indice % 5) {
			case 0:
				k = 27;
				break;
			case 1:
				k = 115;
				break;
			case 2:
				k = 73;
				break;
			case 3:
				k = 67;
				break;
			default:
				k = 43;
			}
			b[indice] ^= k;
		}
		return new String(b).intern();
	}


	/**
	 * A one-character input gets an extra XOR before decrypt runs; longer inputs pass through
	 * unchanged.
	 */
	private static char[] toXorChars(String str) {
		char[] out = str.toCharArray();
		if (out.length == 1) {
			out[0] ^= 43;
		}
		return out;
	}

	static {
		// Runs once when the class is loaded and registers a cleanup listener with the application
		// context.
		ApplicationContext.getInstance().addListener(new ConnectionCleanupListener());
	}

}
