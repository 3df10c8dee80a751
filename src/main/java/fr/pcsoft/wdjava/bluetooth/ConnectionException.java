package fr.pcsoft.wdjava.bluetooth;

/**
 * An operation of the connection registry failed: the runtime's message, and the system's message when
 * the failure came from the system.
 */
public class ConnectionException extends Exception
{
	private final String messageSysteme;

	public ConnectionException(String message)
	{
		this(message, null);
	}

	public ConnectionException(String message, String messageSysteme)
	{
		super(message);
		this.messageSysteme = messageSysteme;
	}

	public String getMessageSysteme()
	{
		return messageSysteme;
	}
}
