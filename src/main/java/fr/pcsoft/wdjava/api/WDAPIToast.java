package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

/**
 * ToastDisplay: a short message over the screen.
 */
public final class WDAPIToast
{
	/** nDuree: 0 short, 1 long. */
	public static void toastAffiche(final String message, final int nDuree)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(ApplicationContext.getInstance().getContext(), message, nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
			}
		});
	}
}
