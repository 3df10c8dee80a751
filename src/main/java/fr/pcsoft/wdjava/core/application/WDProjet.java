package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

/**
 * The project: what the application is made of, and its start.
 */
public abstract class WDProjet
{
	private static WDProjet instance = null;

	protected WDProjet()
	{
		// The last project built becomes the instance; getInstance returns null before any is
		// built.
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	public abstract String getNomProjet();

	/** The package of the application's resources. */
	public abstract String getPackageRacine();

	public abstract IWDSplashScreen getSplashScreen();

	/** Path of the project's WDM resource file; empty when it has none. */
	public String getFichierWDM()
	{
		return "";
	}

	public String getFormatMasqueDate()
	{
		return "DD/MM/YYYY";
	}

	public String getFormatMasqueHeure()
	{
		return "HH:mm";
	}

	/** Starts the project from the launcher activity: its data, its code, then its first window. */
	public void lancer(Activity lanceur)
	{
		// The context is set first, so project code can use ApplicationContext. The window opens
		// once data and code are ready.
		ApplicationContext.getInstance().init(lanceur, this);
		initProjet();
		ouvrirPremiereFenetre(lanceur);
	}

	protected abstract void initProjet();

	protected abstract void ouvrirPremiereFenetre(Activity lanceur);
}
