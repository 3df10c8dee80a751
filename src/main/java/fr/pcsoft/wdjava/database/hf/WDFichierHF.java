package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * A data file (a table of the database) with its record buffer: the items of the current record,
 * and which record that is.
 */
public class WDFichierHF extends WDObjet
{
	private final String nom;
	/** The auto-numbered identifier, left to the database on add; null when there is none. */
	private String idAuto = null;
	/**
	 * Insertion order keeps the table's column order when the items are iterated.
	 */
	private final Map<String, WDRubriqueHF> rubriques = new LinkedHashMap<String, WDRubriqueHF>();
	private long enregistrement = -1;
	private boolean trouve = false;

	public WDFichierHF(String nom, Cursor colonnes)
	{
		this.nom = nom;
		// One row per column, with name, type and pk, as SQLite's table_info gives them.
		while (colonnes.moveToNext())
		{
			String colonne = colonnes.getString(colonnes.getColumnIndexOrThrow("name"));
			rubriques.put(StringUtils.normalize(colonne), new WDRubriqueHF(colonne, null));
			// An INTEGER primary key is numbered by SQLite itself when left out of an insert.
			if (colonnes.getInt(colonnes.getColumnIndexOrThrow("pk")) == 1
				&& "INTEGER".equalsIgnoreCase(colonnes.getString(colonnes.getColumnIndexOrThrow("type"))))
			{
				idAuto = colonne;
			}
		}
	}

	public String getNom()
	{
		return nom;
	}

	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		// Item names match without regard to case or accents.
		WDRubriqueHF rubrique = rubriques.get(StringUtils.normalize(nomRubrique));
		if (rubrique == null)
		{
			// Null is returned if raiseError comes back.
			WDErreurManager.raiseError("Item <" + nomRubrique + "> unknown in data file <" + nom + ">");
		}
		return rubrique;
	}

	public Iterable<WDRubriqueHF> getRubriques()
	{
		return rubriques.values();
	}

	public String getIdAuto()
	{
		return idAuto;
	}

	public long getEnregistrement()
	{
		return enregistrement;
	}

	public boolean isTrouve()
	{
		return trouve;
	}

	/** Reads the cursor's current row into the buffer, or clears it when there is none. */
	public void lire(Cursor c, boolean bTrouve)
	{
		trouve = bTrouve;
		// Cleared even when a row is found, so items absent from the cursor read as unset.
		raz();
		if (bTrouve)
		{
			// Column 0 must hold the record number; the items start at column 1.
			enregistrement = c.getLong(0);
			for (int i = 1; i < c.getColumnCount(); i++)
			{
				// Every further column must name an item of this file.
				rubriques.get(StringUtils.normalize(c.getColumnName(i))).setValeurBase(WDRubriqueHF.lire(c, i));
			}
		}
	}

	public void setEnregistrement(long enregistrement)
	{
		this.enregistrement = enregistrement;
	}

	public void raz()
	{
		// -1 means there is no current record.
		enregistrement = -1;
		for (WDRubriqueHF rubrique : rubriques.values())
		{
			rubrique.raz();
		}
	}

	@Override
	public String getString()
	{
		return nom;
	}

	@Override
	public void setValeur(String valeur)
	{
		WDErreurManager.raiseError("A data file cannot be assigned");
	}
}
