package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * ToastDisplay: a short message over the screen.
 */
public final class WDAPIToast
{
	/** nDuree: 0 short, 1 long. */
	public static void toastAffiche(final String message, final int nDuree)
	{
		// Posted to the UI thread when called from another thread. Any nDuree other than 0 gives
		// the long duration.
		WDContexte.surUI(() -> Toast.makeText(ApplicationContext.getInstance().getContext(), message, nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
	}
}
