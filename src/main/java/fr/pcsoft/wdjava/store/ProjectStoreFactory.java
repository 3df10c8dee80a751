/*
 * Builds a ProjectStore, a Properties map that loads its values when it is constructed and writes
 * them all back on save. An integer type chooses the backing medium, and each medium has its own
 * private subclass. The media are the application's private shared preferences, a properties file
 * in XML or plain text form, and a code variable that holds the text. File and variable errors are
 * logged through DebugLog instead of being thrown.
 */
package fr.pcsoft.wdjava.store;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.file.FilePathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

/**
 * Crée le support des valeurs d'une session selon son type :
 * 1 les préférences de l'application (nom), 2 un fichier XML (chemin), 3 un fichier texte (chemin),
 * 4 une variable du code (WDObjet) qui reçoit le texte des valeurs.
 */
public final class ProjectStoreFactory
{
	/**
	 * For types 1 to 3, param is read through toString, so a null param throws
	 * NullPointerException.
	 */
	public static ProjectStore create(int type, Object param)
	{
		switch (type)
		{
			case 2:
				return new FileStore(FilePathUtils.toFile(param.toString()), true);
			case 3:
				return new FileStore(FilePathUtils.toFile(param.toString()), false);
			case 4:
				// param must be a WDObjet here, or the cast throws ClassCastException.
				return new VariableStore((WDObjet) param);
			// Type 1 and any unknown type fall here, and param's text becomes the preferences file
			// name.
			default:
				return new PreferencesStore(param.toString());
		}
	}

	private static final class PreferencesStore extends ProjectStore
	{
		private final String nom;

		PreferencesStore(String nom)
		{
			this.nom = nom;
			// Copies every stored preference into this map, so values saved earlier are visible as
			// soon as the store exists.
			putAll(preferences().getAll());
		}

		private SharedPreferences preferences()
		{
			return ApplicationContext.getInstance().getContext().getSharedPreferences(nom, Context.MODE_PRIVATE);
		}

		@Override
		public void save()
		{
			// Clearing first means keys removed from this map also disappear from the preferences.
			// Every value is written back as a string, so a preference stored as an int becomes a
			// string after one save. apply writes asynchronously.
			SharedPreferences.Editor editeur = preferences().edit().clear();
			for (Map.Entry<Object, Object> e : entrySet())
			{
				editeur.putString(e.getKey().toString(), e.getValue().toString());
			}
			editeur.apply();
		}
	}

	private static final class FileStore extends ProjectStore
	{
		private final File fichier;
		private final boolean xml;

		FileStore(File fichier, boolean xml)
		{
			this.fichier = fichier;
			this.xml = xml;
			// A missing file leaves the store empty. A read error is logged, not thrown.
			if (fichier.isFile())
			{
				try (InputStream in = new FileInputStream(fichier))
				{
					if (xml)
					{
						loadFromXML(in);
					}
					else
					{
						load(in);
					}
				}
				catch (IOException e)
				{
					DebugLog.logError(fichier.getPath(), e);
				}
			}
		}

		@Override
		public void save()
		{
			// FileOutputStream truncates the file, so the whole map replaces the old contents.
			try (OutputStream out = new FileOutputStream(fichier))
			{
				if (xml)
				{
					storeToXML(out, null);
				}
				else
				{
					store(out, null);
				}
			}
			catch (IOException e)
			{
				DebugLog.logError(fichier.getPath(), e);
			}
		}
	}

	private static final class VariableStore extends ProjectStore
	{
		private final WDObjet variable;

		VariableStore(WDObjet variable)
		{
			this.variable = variable;
			try
			{
				// The variable's text is parsed in properties format, one key=value entry per
				// line.
				load(new StringReader(variable.getString()));
			}
			catch (IOException e)
			{
				DebugLog.logError(variable.getString(), e);
			}
		}

		@Override
		public void save()
		{
			StringWriter texte = new StringWriter();
			try
			{
				// Even with null comments, store writes a date comment line first; load ignores it
				// on the next read.
				store(texte, null);
			}
			catch (IOException e)
			{
				DebugLog.logError("", e);
			}
			variable.setValeur(texte.toString());
		}
	}
}
