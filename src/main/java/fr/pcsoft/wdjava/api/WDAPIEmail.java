/*
 * Builds a mailto SENDTO intent from the shared Email variable's recipients, subject and text,
 * then starts it in the current activity on the UI thread. When no app can handle it, the failure
 * is reported through the error manager instead of being thrown.
 */
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * The e-mail functions.
 */
public final class WDAPIEmail
{
	/** EmailStartApp: hands the Email variable's message (recipients, subject, text) to the mail app. */
	public static void emailLanceAppli()
	{
		final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		// The recipient count bounds how many addresses go into EXTRA_EMAIL.
		intent.putExtra(Intent.EXTRA_EMAIL, WDVariableEmail.getDestinataire().getAdresses(WDVariableEmail.getNbDestinataire().getInt()));
		intent.putExtra(Intent.EXTRA_SUBJECT, WDVariableEmail.getSujet().getString());
		intent.putExtra(Intent.EXTRA_TEXT, WDVariableEmail.getMessage().getString());
		// The intent is built on the calling thread but started on the UI thread, in whichever
		// activity is current then.
		WDContexte.surUI(() ->
		{
			try
			{
				ActivityTracker.getCurrentActivity().startActivity(intent);
			}
			catch (ActivityNotFoundException e)
			{
				WDErreurManager.signalError("No mail app: " + e.getMessage());
			}
		});
	}
}
