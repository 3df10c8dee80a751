package fr.pcsoft.wdjava.bluetooth;

/**
 * An operation of the connection registry failed: the runtime's message, followed by the system's
 * message when the failure came from the system.
 */
public class ConnectionException extends Exception
{
	public ConnectionException(String message)
	{
		super(message);
	}

	public ConnectionException(String message, String messageSysteme)
	{
		// E.g. "Write failed" and "Broken pipe" give "Write failed (Broken pipe)".
		super(message + " (" + messageSysteme + ")");
	}
}
