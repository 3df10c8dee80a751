package fr.pcsoft.wdjava.print.output;

/**
 * Données d'une police : nom, largeurs des caractères et métriques, en unités de la police (1/1000 d'em).
 */
public abstract class FontData
{
	/** Hauteur des capitales */
	protected float capHeight;

	/** Position de la ligne de base (0 : les glyphes reposent sur la ligne de base) */
	protected float baseline;

	public abstract String getName();

	public abstract float getCharWidth(char c);

	/**
	 * In 1/1000 em: at 12 pt, an ascent of 750 is 9 pt above the baseline.
	 */
	public abstract float getAscent();

	/** Descente (négative : sous la ligne de base) */
	public abstract float getDescent();

	/**
	 * @return la valeur de la police dans la table des entrées du document : son nom
	 */
	public EntryValue toEntryValue()
	{
		// Only the name goes into the entry table.
		return new EntryValue(getName());
	}
}
