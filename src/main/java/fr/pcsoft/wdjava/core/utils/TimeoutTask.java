package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Tâche lancée dans son propre thread (avec sa file de messages) dont on attend le résultat
 * pendant un temps limité.
 */
public abstract class TimeoutTask
{
	private Object resultat = null;
	private boolean termine = false;

	/** Lance la tâche ; appelle setResult quand le résultat est connu. */
	protected abstract void onExecute();

	/**
	 * Exécute la tâche dans un thread de cette priorité et de ce nom, et attend son résultat au plus
	 * delai ms ; sans résultat dans le délai, getResult renvoie null.
	 */
	public final void execute(int priorite, String nom, int delai) throws InterruptedException
	{
		HandlerThread thread = new HandlerThread(nom, priorite);
		thread.start();
		try
		{
			// onExecute runs on the new thread. It may call setResult later, from any thread.
			new Handler(thread.getLooper()).post(this::onExecute);
			synchronized (this)
			{
				// The wait is recomputed from a deadline, because wait can return early, whether
				// spuriously or on a notify.
				long fin = System.currentTimeMillis() + delai;
				long reste = delai;
				// A zero or negative delay skips the wait entirely, since wait(0) would wait
				// forever.
				while (!termine && reste > 0)
				{
					wait(reste);
					reste = fin - System.currentTimeMillis();
				}
			}
		}
		finally
		{
			// Stops the looper once pending messages have run; this also happens when the wait is
			// interrupted.
			thread.quitSafely();
		}
	}

	public final synchronized void setResult(Object resultat)
	{
		// Only the first result is kept; later calls change nothing.
		if (!termine)
		{
			this.resultat = resultat;
			termine = true;
			notifyAll();
		}
	}

	public final synchronized Object getResult()
	{
		return resultat;
	}
}
