package fr.pcsoft.wdjava.print.output;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Table des entrées (ressources) du document : polices, flux. Ecrite comme un dictionnaire des numéros des entrées,
 * précédés de leur clé.
 */
public class EntryTable extends IndexedEntry
{
	private List<IndexedEntry> entries = new ArrayList<IndexedEntry>();

	/**
	 * Ajoute une entrée
	 * 
	 * @return false si l'entrée est déjà dans la table
	 */
	final boolean add(IndexedEntry entry)
	{
		// Entries that are equal are refused. add only runs when contains is false, so true means
		// the entry was added.
		return !entries.contains(entry) && entries.add(entry);
	}

	/**
	 * Recherche l'entrée de clé donnée
	 * 
	 * @return l'entrée, ou null
	 */
	final KeyValueEntry find(String key)
	{
		// Linear search; the first keyed entry whose key matches wins.
		for (IndexedEntry entry : entries)
		{
			if (entry instanceof KeyValueEntry && ((KeyValueEntry) entry).getKey().equals(key))
			{
				return (KeyValueEntry) entry;
			}
		}
		return null;
	}

	/**
	 * Les entrées, déjà écrites, ne sont plus retenues
	 */
	@Override
	public void release()
	{
		// After this, add, find and writeBody can no longer be used.
		entries = null;
	}

	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();
		for (IndexedEntry entry : entries)
		{
			if (entry instanceof KeyValueEntry)
			{
				// A keyed entry is written as "key index" and any other entry as its index alone,
				// one per line.
				output.print(((KeyValueEntry) entry).getKey(), " ");
			}
			output.println(String.valueOf(entry.getIndex()));
		}
		output.endDictionary();
	}
}
