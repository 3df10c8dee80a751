package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * ErrorInfo and ExceptionInfo.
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
		return new WDChaineU(e == null ? "" : e.getMessage());
	}
}
