package fr.pcsoft.wdjava.core;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.concurrent.FutureTask;

/**
 * Rappel d'une procédure de l'application par le runtime (événement, mise à jour...).
 */
public class WDCallback
{
	private final CallbackReference procedure;
	private final int nbParametres;
	private final boolean threadPrincipal;

	private WDCallback(CallbackReference procedure, int nbParametres, boolean threadPrincipal)
	{
		this.procedure = procedure;
		this.nbParametres = nbParametres;
		this.threadPrincipal = threadPrincipal;
	}

	/**
	 * @param nbParametres le nombre de paramètres passés à la procédure, -1 pour celui de la procédure
	 * @param threadPrincipal true pour exécuter la procédure dans le thread principal
	 */
	public static WDCallback create(CallbackReference procedure, int nbParametres, boolean threadPrincipal)
	{
		// Any negative count, not only -1, takes the procedure's own count.
		return new WDCallback(procedure, nbParametres < 0 ? procedure.getParameterCount() : nbParametres, threadPrincipal);
	}

	public int getParameterCount()
	{
		return nbParametres;
	}

	/** Exécute la procédure et renvoie sa valeur de retour, en attendant la fin du thread principal si besoin. */
	public WDObjet execute(final WDObjet[] parametres)
	{
		// On the main thread it runs inline, because posting and then waiting there would block
		// forever.
		if (!threadPrincipal || Looper.myLooper() == Looper.getMainLooper())
		{
			return procedure.execute(parametres);
		}
		FutureTask<WDObjet> tache = new FutureTask<WDObjet>(() -> procedure.execute(parametres));
		new Handler(Looper.getMainLooper()).post(tache);
		try
		{
			// Blocks the calling thread until the main thread has run the procedure.
			return tache.get();
		}
		catch (Exception e)
		{
			// A failure of the procedure, or an interruption, comes back wrapped in a
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public static WDObjet createParameter(int valeur)
	{
		return wrapInt(valeur);
	}

	public static WDObjet wrapInt(int valeur)
	{
		return new WDEntier4(valeur);
	}

	public static WDObjet wrapBoolean(boolean valeur)
	{
		return new WDBooleen(valeur);
	}
}
