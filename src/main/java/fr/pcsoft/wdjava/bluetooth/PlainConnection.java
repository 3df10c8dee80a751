/*
 * Opens a TCP client socket to host and port when constructed; throws IOException when it cannot
 * connect.
 */
package fr.pcsoft.wdjava.bluetooth;

import java.io.IOException;
import java.net.Socket;

/**
 * TCP client connection to host:port.
 */
public class PlainConnection extends TcpConnection
{
	public PlainConnection(int port, String host) throws IOException
	{
		super(new Socket(host, port));
	}
}
