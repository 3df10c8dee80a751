package fr.pcsoft.wdjava.print.output;

/**
 * Ressource d'un document (police) : sa clé dans la table des entrées et sa description.
 */
public interface DocumentResource
{
	/**
	 * The key under which this resource is found in the entry table.
	 */
	String getKey();

	FontData getDescriptor();
}
