package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * What a procedure without a return value returns.
 */
public final class WDVoid extends WDObjet
{
	/**
	 * One shared instance. Assignments to it are ignored, so it always reads "".
	 */
	public static final WDVoid instance = new WDVoid();

	private WDVoid()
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
	}
}
