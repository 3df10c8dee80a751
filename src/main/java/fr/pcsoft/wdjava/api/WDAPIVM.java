package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * ErrorInfo, ExceptionInfo and EndProgram.
 */
public final class WDAPIVM
{
	/** The message of the last error. */
	public static WDObjet erreurInfo()
	{
		return new WDChaineU(WDErreurManager.getLastError());
	}

	public static WDObjet erreurInfo(int info)
	{
		return erreurInfo();
	}

	/** The message of the exception being handled. */
	public static WDObjet exceptionInfo()
	{
		WDException e = WDException.getCurrent();
		// Empty when no exception is current, either before any is built or after
		// WDException.reset.
		return new WDChaineU(e == null ? "" : e.getMessage());
	}

	/** Ends the program: the application's listeners are told, then its activities finish. */
	public static void finProgramme()
	{
		// The listeners run first, on this thread, so connections close before the activities
		// finish on the UI thread.
		ApplicationContext.getInstance().shutdown();
		WDContexte.surUI(ActivityTracker::finishAll);
	}
}
