package fr.pcsoft.wdjava.ui.dessin.style;

/**
 * Jointure des segments d'un trait.
 */
public enum LineJoin
{
	/**
	 * The declaration order fixes each constant's ordinal(); reordering changes them.
	 */
	MITER, ROUND, BEVEL
}
