package fr.pcsoft.wdjava.core;

/**
 * The value of an object variable that refers to nothing (Null).
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public void setValeur(String valeur)
	{
		fr.pcsoft.wdjava.core.erreur.WDErreurManager.raiseError("Null object reference");
	}
}
