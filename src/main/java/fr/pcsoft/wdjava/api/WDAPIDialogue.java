package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.concurrent.Semaphore;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * The dialog boxes: Info, YesNo.
 */
public final class WDAPIDialogue
{
	/** Shows the message in a box with an OK button. */
	public static void info(final String message)
	{
		WDContexte.surUI(() -> new AlertDialog.Builder(ActivityTracker.getCurrentActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show());
	}

	/**
	 * Asks a question with Yes and No buttons (the project's texts wd_oui and wd_non) and waits for
	 * the answer: 1 Yes, 0 No; the default answer when the box is cancelled. Called from an event
	 * handler: its thread waits, which does not count as running (see WDContexte.attendre).
	 */
	public static WDObjet ouiNon(WDEntier4 defaut, String[] message)
	{
		// This is an array so that the click listener can write to it. It keeps the default when
		// the box closes without a button press.
		final int[] reponse = {defaut.getInt()};
		final Semaphore fin = new Semaphore(0);
		final String texte = TextUtils.join("\n", message);
		WDContexte.surUI(() ->
		{
			ApplicationContext application = ApplicationContext.getInstance();
			Resources ressources = application.getResources();
			// Only the positive button answers 1. Any other button answers 0.
			DialogInterface.OnClickListener clic = (d, bouton) -> reponse[0] = bouton == DialogInterface.BUTTON_POSITIVE ? 1 : 0;
			new AlertDialog.Builder(ActivityTracker.getCurrentActivity()).setMessage(texte)
				.setPositiveButton(ressources.getIdentifier("wd_oui", "string", application.getPackageName()), clic)
				.setNegativeButton(ressources.getIdentifier("wd_non", "string", application.getPackageName()), clic)
				.setOnDismissListener(d ->
				{
					// Dismissal follows a button press as well as a cancel. So this runs once per
					// box and balances the compter(-1) below.
					WDContexte.compter(1);
					fin.release();
				}).show();
		});
		// The thread counts as not running while it is blocked. The permit is released only on
		// dismissal, so the answer is set by the time the wait returns.
		WDContexte.compter(-1);
		fin.acquireUninterruptibly();
		return new WDEntier4(reponse[0]);
	}
}
