package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.bluetooth.BluetoothClientConnection;
import fr.pcsoft.wdjava.bluetooth.ConnectionRegistry;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * SocketConnectBluetooth.
 */
public final class WDAPISocketBT
{
	/** The Bluetooth serial port service. */
	public static final String SERIAL_PORT_SERVICE_CLASS_UUID = "SerialPortServiceClass_UUID";

	/**
	 * Connects a socket of that name to the service of the device at the address; false (see
	 * ErrorInfo) when it cannot.
	 */
	public static WDObjet socketConnecteBluetooth(String socket, String service, String adresse, WDEntier4 delai)
	{
		// Only the exact name SerialPortServiceClass_UUID is replaced by the serial port UUID; any
		// other service is passed on as given.
		String uuid = SERIAL_PORT_SERVICE_CLASS_UUID.equals(service) ? "00001101-0000-1000-8000-00805F9B34FB" : service;
		// Any failure to create or register the connection gives false, with its message kept for
		// ErrorInfo.
		try
		{
			ConnectionRegistry.register(socket, new BluetoothClientConnection(adresse, uuid, delai.getInt()));
			return new WDBooleen(true);
		}
		catch (Exception e)
		{
			WDErreurManager.signalError(e.getMessage());
			return new WDBooleen(false);
		}
	}
}
