package fr.pcsoft.wdjava.bluetooth;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS client connection to host:port, checked against the default trust store when it opens.
 */
public class SecureConnection extends TcpConnection
{
	public SecureConnection(int port, String host) throws IOException
	{
		// The handshake runs here, so a rejected certificate fails the connect rather than the
		// first write.
		super(handshake((SSLSocket) SSLSocketFactory.getDefault().createSocket(host, port)));
	}

	private static Socket handshake(SSLSocket socket) throws IOException
	{
		try
		{
			socket.startHandshake();
		}
		catch (IOException e)
		{
			// Closed before rethrowing, so a failed handshake does not leave the socket open.
			socket.close();
			throw e;
		}
		return socket;
	}
}
