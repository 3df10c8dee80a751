package fr.pcsoft.wdjava.print.output;

/**
 * Valeur d'une entrée clé/valeur du document.
 */
public class EntryValue
{
	private final String value;

	public EntryValue(String value)
	{
		// The text recorded for the entry; it never changes.
		this.value = value;
	}

	public final String getValue()
	{
		return value;
	}
}
