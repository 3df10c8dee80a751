package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * The dialog boxes: Info.
 */
public final class WDAPIDialogue
{
	/** Shows the message in a box with an OK button. */
	public static void info(final String message)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				new AlertDialog.Builder(ActivityTracker.getCurrentActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
}
