package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A value of the language. Each type keeps its value in its own form and converts it on demand;
 * the operators compare as numbers when one side is a number, else as text.
 */
public abstract class WDObjet
{
	public abstract String getString();

	public abstract void setValeur(String valeur);

	/** True for the types that compare and add as numbers. */
	public boolean isNumerique()
	{
		return false;
	}

	public double getDouble()
	{
		return toDouble(getString());
	}

	public int getInt()
	{
		// Truncates toward zero: 2.9 gives 2 and -2.9 gives -2. Beyond int range it saturates.
		return (int) getDouble();
	}

	public boolean getBoolean()
	{
		String s = getString().trim();
		// Numeric text is true when it is not zero ("0.0" is false); other text is true only when
		// it reads "true", in any case.
		return isNumberText(s) ? Double.parseDouble(s) != 0 : s.equalsIgnoreCase("true");
	}

	public void setValeur(int valeur)
	{
		setValeur(String.valueOf(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(formatDouble(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(valeur ? "1" : "0");
	}

	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	public WDObjet opPlus(WDObjet o)
	{
		if (isNumerique() || o.isNumerique() && isNumberText(getString()))
		{
			return nombre(getDouble() + o.getDouble());
		}
		return new WDChaineU(getString() + o.getString());
	}

	public WDObjet opPlus(String s)
	{
		return opPlus(new WDChaineU(s));
	}

	public void opInc()
	{
		setValeur(nombre(getDouble() + 1));
	}

	/** Negative, zero or positive as this value is below, equal to or above the other. */
	public int compare(WDObjet o)
	{
		if (isNumerique() || o.isNumerique())
		{
			return Double.compare(getDouble(), o.getDouble());
		}
		// Text compares by UTF-16 code unit and is case-sensitive: "B" sorts before "a".
		return getString().compareTo(o.getString());
	}

	public boolean opEgal(WDObjet o)
	{
		return compare(o) == 0;
	}

	public boolean opEgal(String s)
	{
		return opEgal(new WDChaineU(s));
	}

	public boolean opEgal(int i)
	{
		return opEgal(new WDEntier4(i));
	}

	public boolean opEgal(boolean b)
	{
		return getBoolean() == b;
	}

	public boolean opDiff(String s)
	{
		return !opEgal(s);
	}

	public boolean opSup(WDObjet o)
	{
		return compare(o) > 0;
	}

	public boolean opSup(int i)
	{
		return opSup(new WDEntier4(i));
	}

	public boolean opInfEgal(WDObjet o)
	{
		return compare(o) <= 0;
	}

	/** Element by name (member, column, parameter). */
	public WDObjet get(String nom)
	{
		WDErreurManager.raiseError("<" + nom + "> is not an element of this value");
		return null;
	}

	/** Element by 1-based index. */
	public WDObjet get(int indice)
	{
		WDErreurManager.raiseError("This value has no element " + indice);
		return null;
	}

	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		WDErreurManager.raiseError("Property " + propriete + " is not available on this value");
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		WDErreurManager.raiseError("Property " + propriete + " cannot be set on this value");
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier4(valeur));
	}

	@Override
	public String toString()
	{
		return getString();
	}

	private static WDObjet nombre(double d)
	{
		// 3.0 gives a WDEntier4; 1.5 and 3e9 give text ("1.5", "3000000000").
		if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE)
		{
			return new WDEntier4((int) d);
		}
		return new WDChaineU(formatDouble(d));
	}

	public static String formatDouble(double d)
	{
		// Whole values below 1e15 print without ".0": 3.0 gives "3".
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
		{
			return String.valueOf((long) d);
		}
		return String.valueOf(d);
	}

	public static boolean isNumberText(String s)
	{
		try
		{
			Double.parseDouble(s.trim());
			return s.trim().length() > 0;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/** The number at the start of the text, 0 when there is none. */
	public static double toDouble(String s)
	{
		String t = s.trim();
		int end = 0;
		// Takes the longest prefix that parses, and never reads an exponent: "12.5kg" gives 12.5,
		// "1-2" gives 1, "1e3" gives 1.
		while (end < t.length() && ("0123456789.-+".indexOf(t.charAt(end)) >= 0))
		{
			end++;
		}
		while (end > 0)
		{
			try
			{
				return Double.parseDouble(t.substring(0, end));
			}
			catch (NumberFormatException e)
			{
				end--;
			}
		}
		return 0;
	}
}
