package fr.pcsoft.wdjava.core.utils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Table associant à chaque clé une liste de valeurs.
 */
public class MultiMap<K, V> extends HashMap<K, List<V>>
{
	/**
	 * The list is created on the first add. Duplicates are kept, in the order they were added.
	 */
	public void add(K cle, V valeur)
	{
		List<V> valeurs = get(cle);
		if (valeurs == null)
		{
			valeurs = new LinkedList<V>();
			put(cle, valeurs);
		}
		valeurs.add(valeur);
	}
}
