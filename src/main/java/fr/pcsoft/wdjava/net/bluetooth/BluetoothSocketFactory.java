/*
 * Opens RFCOMM client and server sockets through the device's default Bluetooth adapter, using one
 * instance created eagerly and shared by all callers. Each call first checks that the adapter
 * exists and is enabled. A malformed address or UUID string makes the platform throw
 * IllegalArgumentException, which is rethrown as BluetoothException. Failures while connecting or
 * listening pass through as IOException.
 */
package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Opens RFCOMM sockets on the device's Bluetooth adapter.
 */
public final class BluetoothSocketFactory
{
	private static final BluetoothSocketFactory instance = new BluetoothSocketFactory();

	private BluetoothSocketFactory()
	{
	}

	public static BluetoothSocketFactory getInstance()
	{
		return instance;
	}

	private static BluetoothAdapter getAdapter() throws BluetoothException
	{
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null || !adapter.isEnabled())
			throw new BluetoothException("Bluetooth adapter missing or off");
		return adapter;
	}

	/** Connects to the service uuid of the device at address. */
	public BluetoothSocket openClientSocket(String address, String uuid) throws BluetoothException, IOException
	{
		BluetoothAdapter adapter = getAdapter();
		BluetoothSocket socket;
		try
		{
			socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(UUID.fromString(uuid));
		}
		catch (IllegalArgumentException e)
		{
			throw new BluetoothException(e.getMessage());
		}
		// connect blocks until the link is made or fails, so callers should not run this on the
		// main thread. The connected socket is returned to the caller, who must close it.
		socket.connect();
		return socket;
	}

	/** Listens for clients of the service uuid, published under name. */
	public BluetoothServerSocket openServerSocket(String name, String uuid) throws BluetoothException, IOException
	{
		BluetoothAdapter adapter = getAdapter();
		try
		{
			// The returned server socket is not accepting yet: the caller calls accept on it and
			// closes it when done.
			return adapter.listenUsingRfcommWithServiceRecord(name, UUID.fromString(uuid));
		}
		catch (IllegalArgumentException e)
		{
			throw new BluetoothException(e.getMessage());
		}
	}
}
