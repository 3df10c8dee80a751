package fr.pcsoft.wdjava.core.types;

/**
 * A string constant of the code (such as a line break) that is added to a text.
 */
public class WDChaineOptionnelle extends WDChaineU
{
	/**
	 * Behaves exactly as WDChaineU; only its type tells it apart.
	 */
	public WDChaineOptionnelle(String valeur)
	{
		super(valeur);
	}
}
