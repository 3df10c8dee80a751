package fr.pcsoft.wdjava.core.context;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Where the windows' code runs: the window whose code it is (MaFenêtre), and the thread of the event
 * handlers. Handlers run one after the other on that thread, so that a dialog can wait there for the
 * user's answer; what they change on the screen is posted to the UI thread.
 */
public final class WDContexte
{
	private static volatile WDFenetre maFenetre = null;
	/**
	 * One thread, so handlers run one at a time in the order they were queued. It is a daemon, so
	 * it does not keep the process alive.
	 */
	private static final ExecutorService traitements = Executors.newSingleThreadExecutor(r ->
	{
		Thread t = new Thread(r, "WDTraitements");
		t.setDaemon(true);
		return t;
	});
	/** Handlers queued or running, less those that wait for the user. */
	private static int actifs = 0;

	public static WDFenetre getMaFenetre()
	{
		return maFenetre;
	}

	public static void setMaFenetre(WDFenetre fenetre)
	{
		maFenetre = fenetre;
	}

	/** Runs an event handler of the window on the handlers' thread; an error it raises is shown. */
	public static void executer(final WDFenetre fenetre, final Runnable traitement)
	{
		// Counted before queuing, so attendre also sees a handler that has not started yet.
		compter(1);
		traitements.execute(() ->
		{
			maFenetre = fenetre;
			try
			{
				traitement.run();
			}
			catch (RuntimeException e)
			{
				DebugLog.error("Event handler failed", e);
				WDAPIDialogue.info(String.valueOf(e.getMessage()));
			}
			finally
			{
				// In finally, so a handler that fails still lowers the count.
				compter(-1);
			}
		});
	}

	/** A handler starts (+1), ends or waits for the user (-1). */
	public static void compter(int n)
	{
		synchronized (WDContexte.class)
		{
			actifs += n;
			WDContexte.class.notifyAll();
		}
	}

	/**
	 * Waits until no handler runs: each has ended or waits for the user. What they posted to the UI
	 * thread is then in its queue. False when the delay ran out first.
	 */
	public static boolean attendre(long delaiMs)
	{
		// One deadline covers the whole wait. A delay of 0 returns false at once while a handler
		// is active.
		long fin = System.currentTimeMillis() + delaiMs;
		synchronized (WDContexte.class)
		{
			while (actifs > 0)
			{
				long reste = fin - System.currentTimeMillis();
				if (reste <= 0)
				{
					return false;
				}
				try
				{
					WDContexte.class.wait(reste);
				}
				catch (InterruptedException e)
				{
					// The interrupt flag is set again so the caller can see it.
					Thread.currentThread().interrupt();
					return false;
				}
			}
			return true;
		}
	}

	/** Runs on the UI thread: at once when already there, else posted. */
	public static void surUI(Runnable r)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			r.run();
		}
		else
		{
			// Posted, so this returns before r has run.
			new Handler(Looper.getMainLooper()).post(r);
		}
	}
}
