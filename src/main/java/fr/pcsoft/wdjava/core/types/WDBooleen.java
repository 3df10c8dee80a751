/*
 * Holds a boolean that reads as 1 or 0 and as "1" or "0"; isNumerique is true, so WDObjet's
 * compare and opPlus treat it as a number.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return valeur ? "1" : "0";
	}

	@Override
	public void setValeur(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(String valeur)
	{
		// Text follows WDObjet's rule: number text is true when non-zero, else only "true" in any
		// case, so "2" gives true and "yes" false.
		this.valeur = new WDChaineU(valeur).getBoolean();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getBoolean();
	}
}
