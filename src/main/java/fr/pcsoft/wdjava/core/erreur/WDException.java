package fr.pcsoft.wdjava.core.erreur;

/**
 * An error of the runtime that stops the current code; the last one caught is kept for
 * ExceptionInfo until it is reset.
 */
public class WDException extends RuntimeException
{
	private static WDException current = null;

	public WDException(String message)
	{
		super(message);
		// Every exception built becomes current, even one never thrown; all threads share this
		// value.
		current = this;
	}

	public static WDException getCurrent()
	{
		return current;
	}

	public static void reset()
	{
		current = null;
	}
}
