/*
 * Thin wrappers over android.util.Log that send every message under one tag, so the runtime's
 * lines can be filtered together; error and logError do the same thing.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * The runtime's log.
 */
public final class DebugLog
{
	private static final String TAG = "WDJava";

	public static void log(String message)
	{
		Log.i(TAG, message);
	}

	public static void warning(String message)
	{
		Log.w(TAG, message);
	}

	public static void error(String message, Throwable e)
	{
		Log.e(TAG, message, e);
	}

	public static void logError(String message, Throwable e)
	{
		Log.e(TAG, message, e);
	}

	/** Logs the message when the condition does not hold. */
	public static void assertTrue(boolean condition, String message)
	{
		if (!condition)
		{
			Log.wtf(TAG, message);
		}
	}
}
