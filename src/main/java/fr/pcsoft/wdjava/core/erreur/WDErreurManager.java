package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Keeps the last error message (ErrorInfo) and raises the runtime's errors.
 */
public final class WDErreurManager
{
	/**
	 * One message shared by every thread: the last error set, from any thread, wins.
	 */
	private static String lastError = "";

	public static String getLastError()
	{
		return lastError;
	}

	/** A fatal error: kept and thrown. */
	public static void raiseError(String message)
	{
		// Kept before throwing, so ErrorInfo called in a catch sees this message.
		lastError = message;
		throw new WDException(message);
	}

	/** A non-fatal error: kept, the code goes on. */
	public static void signalError(String message)
	{
		lastError = message;
		DebugLog.warning(message);
	}

	/** An error reported to the user's code. */
	public static void reportError(String message)
	{
		signalError(message);
	}
}
