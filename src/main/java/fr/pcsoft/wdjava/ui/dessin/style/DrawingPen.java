package fr.pcsoft.wdjava.ui.dessin.style;

/**
 * Extrémité du trait du crayon de dessin.
 */
public enum DrawingPen
{
	/**
	 * The declaration order fixes each constant's ordinal(); inserting one shifts the rest.
	 */
	BUTT, ROUNDED, SQUARE
}
