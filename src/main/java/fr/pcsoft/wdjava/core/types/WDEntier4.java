/*
 * Holds a Java int; isNumerique is true, so WDObjet's operators compare and add it as a number.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A 4-byte integer.
 */
public class WDEntier4 extends WDObjet
{
	private int valeur;

	public WDEntier4()
	{
		this(0);
	}

	public WDEntier4(int valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier4(WDObjet valeur)
	{
		// getInt, in WDObjet, truncates getDouble, so a text "7.8" gives 7.
		this.valeur = valeur.getInt();
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public int getInt()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return String.valueOf(valeur);
	}

	@Override
	public void setValeur(int valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(double valeur)
	{
		// The cast truncates toward zero, clamps values beyond the int range, and turns NaN into
		// 0.
		this.valeur = (int) valeur;
	}

	@Override
	public void setValeur(String valeur)
	{
		this.valeur = (int) toDouble(valeur);
	}
}
