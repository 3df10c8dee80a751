package fr.pcsoft.wdjava.net.bluetooth;

/**
 * Bluetooth is not there, is off, or was given a wrong address or service UUID.
 */
public class BluetoothException extends Exception
{
	/**
	 * Also carries the message of a malformed address or UUID.
	 */
	public BluetoothException(String message)
	{
		super(message);
	}
}
