package fr.pcsoft.wdjava.core.text.messages;

import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;

/**
 * Messages du runtime dans la langue de l'application.
 */
public final class Messages
{
	/** Le message de cette clé, ses paramètres (%1, %2...) remplacés. */
	public static String format(String cle, String... parametres)
	{
		// Both the lookup of the key and the substitution are left to ResourceLoader.
		return ResourceLoader.getFormattedMainString(cle, parametres);
	}
}
