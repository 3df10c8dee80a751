package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Passing of a procedure's parameters.
 */
public final class WDParametre
{
	/** Type codes of the declared parameters. */
	public static final int TYPE_BOOLEEN = 1;
	public static final int TYPE_CHAINE = 16;

	/**
	 * The value that the procedure works on for its nIndice-th parameter: a copy in the declared
	 * type, so that the caller's variable is not changed.
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int nIndice, boolean bLocal, int nType)
	{
		switch (nType)
		{
			case TYPE_BOOLEEN:
				// Copies the truth value from getBoolean, so "0" gives false.
				return new WDBooleen(valeur.getBoolean());
			case TYPE_CHAINE:
				return new WDChaineU(valeur.getString());
			default:
				// Any other type code returns the caller's own object, so changes made by the
				// procedure reach the caller.
				return valeur;
		}
	}
}
