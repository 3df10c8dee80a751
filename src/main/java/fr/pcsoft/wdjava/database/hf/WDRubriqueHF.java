package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An item of a data file's record (or of a query's row or parameter): a named value that keeps
 * the type of what it is given (text, integer or real), as the database stores it.
 */
public class WDRubriqueHF extends WDObjet
{
	private final String nom;
	private Object valeur;

	public WDRubriqueHF(String nom, Object valeur)
	{
		this.nom = nom;
		this.valeur = valeur;
	}

	public String getNom()
	{
		return nom;
	}

	/** The value as the database takes it: null (unset), Long, Double or String. */
	public Object getValeurBase()
	{
		return valeur;
	}

	void setValeurBase(Object valeur)
	{
		this.valeur = valeur;
	}

	public void raz()
	{
		valeur = null;
	}

	/** The value of a column of the cursor's row, in the type the database gives. */
	public static Object lire(Cursor c, int colonne)
	{
		switch (c.getType(colonne))
		{
			case Cursor.FIELD_TYPE_NULL:
				return null;
			case Cursor.FIELD_TYPE_INTEGER:
				return c.getLong(colonne);
			case Cursor.FIELD_TYPE_FLOAT:
				return c.getDouble(colonne);
			default:
				// Text, and any other type, is read as a string.
				return c.getString(colonne);
		}
	}

	@Override
	public boolean isNumerique()
	{
		// Only Long and Double values count as numeric; a text "12" does not.
		return valeur instanceof Number;
	}

	@Override
	public double getDouble()
	{
		return valeur instanceof Number ? ((Number) valeur).doubleValue() : super.getDouble();
	}

	@Override
	public String getString()
	{
		if (valeur instanceof Double)
		{
			// Doubles go through formatDouble rather than Double.toString, which writes 1e10 as
			// "1.0E10".
			return formatDouble((Double) valeur);
		}
		return valeur == null ? "" : valeur.toString();
	}

	@Override
	public void setValeur(String valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(int valeur)
	{
		// Stored as Long, the type the cursor gives for INTEGER columns.
		this.valeur = (long) valeur;
	}

	@Override
	public void setValeur(double valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(boolean valeur)
	{
		// Stored as 1 or 0, since SQLite has no boolean type.
		this.valeur = valeur ? 1L : 0L;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		if (!valeur.isNumerique())
		{
			// A non-numeric value keeps its text.
			this.valeur = valeur.getString();
		}
		else if (valeur.getDouble() == Math.rint(valeur.getDouble()))
		{
			// Whole numbers are stored as Long, so 3.0 binds as integer 3 while 3.5 stays a
			// Double.
			this.valeur = (long) valeur.getDouble();
		}
		else
		{
			this.valeur = valeur.getDouble();
		}
	}
}
