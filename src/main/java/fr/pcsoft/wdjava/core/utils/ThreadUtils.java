package fr.pcsoft.wdjava.core.utils;

import android.os.Looper;

public final class ThreadUtils
{
	/** Donne une file de messages au thread courant s'il n'en a pas. */
	public static void prepareLooper()
	{
		// Looper.prepare throws when the thread already has a looper, hence the check.
		if (Looper.myLooper() == null)
		{
			Looper.prepare();
		}
	}
}
