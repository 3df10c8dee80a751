package fr.pcsoft.wdjava.core.types.database;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * A query variable: its parameters, and once run, its rows and the current one. It runs its SQL
 * text, in which each {parameter} (with % before or after it for LIKE) is bound as an SQL parameter.
 */
public class WDRequeteSQL extends WDObjet
{
	/** {name} or {name#n}, with the % of a LIKE pattern around it. */
	private static final Pattern PARAMETRE = Pattern.compile("(%?)\\{([^{}#]+)(?:#\\d+)?\\}(%?)");

	private final WDDescRequeteWDR description;
	private final Map<String, WDRubriqueHF> parametres = new HashMap<String, WDRubriqueHF>();
	private String[] colonnes = new String[0];
	private final List<Object[]> lignes = new ArrayList<Object[]>();
	private int ligne = -1;

	public WDRequeteSQL(WDDescRequeteWDR description)
	{
		this.description = description;
		Matcher m = PARAMETRE.matcher(description.getCodeSQLOriginal());
		while (m.find())
		{
			// Parameters are found once, in the query's own text, keyed by normalized name. {Nom}
			// and {nom} share one value, and a #n suffix does not make a separate parameter.
			parametres.put(StringUtils.normalize(m.group(2)), new WDRubriqueHF(m.group(2), null));
		}
	}

	protected WDRequeteSQL()
	{
		this.description = null;
	}

	public String getNomLogique()
	{
		return description.getNomLogique();
	}

	/** Runs the query's own SQL text with its parameters. */
	public void executer(SQLiteDatabase base)
	{
		executerSQL(base, description.getCodeSQLOriginal());
	}

	/** Runs an SQL text, binding its {parameters}; the rows of a SELECT are kept. */
	public void executerSQL(SQLiteDatabase base, String sql)
	{
		// Earlier rows are dropped before the run, so they never mix with the new ones.
		liberer();
		List<Object> valeurs = new ArrayList<Object>();
		StringBuffer texte = new StringBuffer();
		Matcher m = PARAMETRE.matcher(sql);
		while (m.find())
		{
			WDRubriqueHF p = parametres.get(StringUtils.normalize(m.group(2)));
			// An unknown or unset parameter is bound as an empty string, not as SQL NULL.
			valeurs.add(p == null || p.getValeurBase() == null ? "" : p.getValeurBase());
			// The % signs become SQL concatenation around the placeholder: %{p}% turns into '%' ||
			// ? || '%'.
			String lien = (m.group(1).isEmpty() ? "" : "'%' || ") + "?" + (m.group(3).isEmpty() ? "" : " || '%'");
			// appendReplacement treats $ and \ specially; quoting keeps the text as written.
			m.appendReplacement(texte, Matcher.quoteReplacement(lien));
		}
		m.appendTail(texte);
		String requete = texte.toString().trim();
		// Only a text starting with SELECT, in any case after trimming, yields rows. Anything else
		// goes to execSQL and leaves the rows empty.
		if (!requete.regionMatches(true, 0, "SELECT", 0, 6))
		{
			base.execSQL(requete, valeurs.toArray());
			return;
		}
		// The factory binds the values itself so each keeps its type, whereas rawQuery's
		// selectionArgs would all be bound as strings.
		Cursor c = base.rawQueryWithFactory(new ParametresTypes(valeurs), requete, null, null);
		try
		{
			// Names are kept for get(nom). The rows are copied out so the cursor can be closed
			// right away.
			colonnes = c.getColumnNames();
			while (c.moveToNext())
			{
				Object[] valeursLigne = new Object[colonnes.length];
				for (int i = 0; i < colonnes.length; i++)
				{
					valeursLigne[i] = WDRubriqueHF.lire(c, i);
				}
				lignes.add(valeursLigne);
			}
		}
		finally
		{
			c.close();
		}
	}

	/** Moves to the next row; false past the last one. */
	public boolean lireSuivant()
	{
		// Advances first, so the first call after a run or reinitialiser lands on row 0.
		return ++ligne < lignes.size();
	}

	/** Goes back before the first row. */
	public void reinitialiser()
	{
		ligne = -1;
	}

	public void liberer()
	{
		lignes.clear();
		ligne = -1;
	}

	/** A parameter of the query, or a column of its current row. */
	@Override
	public WDObjet get(String nom)
	{
		String cle = StringUtils.normalize(nom);
		// Parameters are looked up before columns, so a column named like a parameter is hidden
		// behind it.
		WDRubriqueHF parametre = parametres.get(cle);
		if (parametre != null)
		{
			return parametre;
		}
		for (int i = 0; i < colonnes.length; i++)
		{
			// Columns are matched by normalized name; if two columns share a name, the first one
			// wins.
			if (StringUtils.normalize(colonnes[i]).equals(cle))
			{
				// A new item at each call, holding the current row's value, or null outside a row.
				// Assigning it does not change the stored row.
				return new WDRubriqueHF(colonnes[i], ligne >= 0 && ligne < lignes.size() ? lignes.get(ligne)[i] : null);
			}
		}
		// Reached only when neither a parameter nor a column matches. Null is returned if
		// raiseError comes back.
		WDErreurManager.raiseError("Item <" + nom + "> unknown in query <" + getString() + ">");
		return null;
	}

	@Override
	public String getString()
	{
		return description == null ? "" : description.getNomLogique();
	}

	@Override
	public void setValeur(String valeur)
	{
		WDErreurManager.raiseError("A query cannot be assigned");
	}

	/** Binds each value with its own type, so that numbers compare as numbers. */
	private static final class ParametresTypes implements SQLiteDatabase.CursorFactory
	{
		private final List<Object> valeurs;

		ParametresTypes(List<Object> valeurs)
		{
			this.valeurs = valeurs;
		}

		@Override
		public Cursor newCursor(SQLiteDatabase db, android.database.sqlite.SQLiteCursorDriver driver, String editTable,
			android.database.sqlite.SQLiteQuery query)
		{
			for (int i = 0; i < valeurs.size(); i++)
			{
				// SQLite parameters count from 1, in the order the placeholders appear in the
				// text.
				DatabaseUtils.bindObjectToProgram(query, i + 1, valeurs.get(i));
			}
			return new android.database.sqlite.SQLiteCursor(driver, editTable, query);
		}
	}
}
