package fr.pcsoft.wdjava.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The data-file functions (H...), over the application's SQLite database.
 */
public final class WDAPIHF
{
	private static SQLiteDatabase base = null;
	private static final Map<String, WDFichierHF> fichiers = new HashMap<String, WDFichierHF>();
	private static final Map<String, WDRequeteSQL> requetes = new HashMap<String, WDRequeteSQL>();
	private static WDFichierHF dernierFichier = null;
	private static String derniereErreur = "";

	/** Opens the database file; a new one is created from the schema (SQL statements ending in ;). */
	public static void ouvrirBase(Context context, String nomBase, int idSchema)
	{
		// The cached file descriptions belong to the previous database. The registered queries are
		// kept.
		fichiers.clear();
		if (base != null)
		{
			base.close();
		}
		// This is checked before openOrCreateDatabase, which would create the file.
		boolean nouvelle = !context.getDatabasePath(nomBase).exists();
		base = context.openOrCreateDatabase(nomBase, Context.MODE_PRIVATE, null);
		if (nouvelle)
		{
			InputStream schema = context.getResources().openRawResource(idSchema);
			// Every ';' ends a statement, so the schema must not contain ';' inside a literal or
			// statement body.
			Scanner instructions = new Scanner(schema, "UTF-8").useDelimiter(";");
			while (instructions.hasNext())
			{
				String instruction = instructions.next().trim();
				// Skips the blank piece after the last ';'.
				if (instruction.length() > 0)
				{
					base.execSQL(instruction);
				}
			}
			instructions.close();
		}
	}

	/** Registers a query of the project under its logical name. */
	public static void declarerRequete(WDDescRequeteWDR description)
	{
		requetes.put(StringUtils.normalize(description.getNomLogique()), new WDRequeteSQL(description));
	}

	/** The registered query of that logical name (case and accents ignored), or null. */
	public static WDRequeteSQL getRequete(String nomLogique)
	{
		return requetes.get(StringUtils.normalize(nomLogique));
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		// Files are cached under the normalized name once found. An unknown name rescans the table
		// list on every call.
		String cle = StringUtils.normalize(nom);
		WDFichierHF fichier = fichiers.get(cle);
		if (fichier == null)
		{
			Cursor tables = base.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
			try
			{
				while (fichier == null && tables.moveToNext())
				{
					String table = tables.getString(0);
					if (StringUtils.normalize(table).equals(cle))
					{
						// This reads the table's column list, which the file description is built
						// from.
						Cursor colonnes = base.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
						fichier = new WDFichierHF(table, colonnes);
						colonnes.close();
						fichiers.put(cle, fichier);
					}
				}
			}
			finally
			{
				tables.close();
			}
			if (fichier == null)
			{
				WDErreurManager.raiseError("Data file <" + nom + "> unknown");
			}
		}
		return fichier;
	}

	/** An item named without its file, for a search key. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		// The item carries no file; hLitRecherchePremier resolves it against the file it is given.
		return new WDRubriqueHF(nom, null);
	}

	/** Reads the first record whose key item equals the value; hTrouve tells whether there is one. */
	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		// Maps the caller's spelling to the file's actual column name.
		String cle = f.getRubriqueSansCasseNiAccent(((WDRubriqueHF) rubrique).getNom()).getNom();
		dernierFichier = f;
		// The value is bound as a parameter. Among equal keys, the record with the lowest rowid is
		// read.
		Cursor c = base.rawQuery("SELECT rowid, * FROM \"" + f.getNom() + "\" WHERE \"" + cle + "\" = ? ORDER BY \"" + cle + "\", rowid LIMIT 1",
			new String[] {valeur.getString()});
		try
		{
			// moveToFirst is false when nothing matched, and that decides the file's found state.
			f.lire(c, c.moveToFirst());
		}
		finally
		{
			c.close();
		}
		return new WDBooleen(f.isTrouve());
	}

	public static WDObjet hTrouve()
	{
		// Gives false before any search or add.
		return new WDBooleen(dernierFichier != null && dernierFichier.isTrouve());
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(((WDFichierHF) fichier).isTrouve());
	}

	/** Empties the record buffer. */
	public static WDObjet hRaz(WDObjet fichier)
	{
		((WDFichierHF) fichier).raz();
		return new WDBooleen(true);
	}

	/** Adds the buffer as a new record; the auto-numbered identifier is the database's. */
	public static WDObjet hAjoute(WDObjet fichier)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		dernierFichier = f;
		try
		{
			// The new rowid becomes the current record, so a later hModifie or hEnregistre updates
			// that record.
			f.setEnregistrement(base.insertOrThrow("\"" + f.getNom() + "\"", null, valeurs(f, false)));
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	/** Writes the buffer over the current record. */
	public static WDObjet hModifie(WDObjet fichier)
	{
		WDFichierHF f = (WDFichierHF) fichier;
		dernierFichier = f;
		// A negative record number means no current record.
		if (f.getEnregistrement() < 0)
		{
			derniereErreur = "No current record in <" + f.getNom() + ">";
			return new WDBooleen(false);
		}
		try
		{
			base.update("\"" + f.getNom() + "\"", valeurs(f, true), "rowid = ?", new String[] {String.valueOf(f.getEnregistrement())});
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	/** Modifies the current record, or adds the buffer when there is none. */
	public static WDObjet hEnregistre(WDObjet fichier)
	{
		return ((WDFichierHF) fichier).getEnregistrement() < 0 ? hAjoute(fichier) : hModifie(fichier);
	}

	/** Runs a query variable, or the registered query whose name the value holds. */
	public static WDObjet hExecuteRequete(WDObjet requete, WDEntier4 mode)
	{
		// A query variable is used as it is. Anything else is taken as a registered query name.
		WDRequeteSQL r = requete instanceof WDRequeteSQL ? (WDRequeteSQL) requete : getRequete(requete.getString());
		if (r == null)
		{
			derniereErreur = "Query <" + requete.getString() + "> unknown";
			return new WDBooleen(false);
		}
		try
		{
			r.executer(base);
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	/** Runs an SQL text into the data source; false (see hErreurInfo) when the database refuses it. */
	public static WDObjet hExecuteRequeteSQL(WDSourceDonnees source, WDEntier4 mode, WDObjet sql)
	{
		try
		{
			source.executerSQL(base, sql.getString());
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	public static WDObjet hLibereRequete(WDObjet requete)
	{
		((WDRequeteSQL) requete).liberer();
		return new WDBooleen(true);
	}

	/** The message of the last error of the database. */
	public static WDObjet hErreurInfo(int info)
	{
		// info is ignored, and this returns only the message.
		return new WDChaineU(derniereErreur);
	}

	private static WDObjet echec(SQLException e)
	{
		// Only failures set the message and a success leaves it as is, so hErreurInfo reports the
		// last failure.
		derniereErreur = e.getMessage();
		return new WDBooleen(false);
	}

	private static ContentValues valeurs(WDFichierHF f, boolean avecId)
	{
		ContentValues valeurs = new ContentValues();
		for (WDRubriqueHF r : f.getRubriques())
		{
			Object v = r.getValeurBase();
			// Null values are left out, so an insert takes the column default and an update leaves
			// the column unchanged. The auto-numbered identifier is sent only on update.
			if (v != null && (avecId || !r.getNom().equals(f.getIdAuto())))
			{
				// Long and Double values stay typed, and everything else is stored as text.
				if (v instanceof Long)
				{
					valeurs.put(r.getNom(), (Long) v);
				}
				else if (v instanceof Double)
				{
					valeurs.put(r.getNom(), (Double) v);
				}
				else
				{
					valeurs.put(r.getNom(), v.toString());
				}
			}
		}
		return valeurs;
	}
}
