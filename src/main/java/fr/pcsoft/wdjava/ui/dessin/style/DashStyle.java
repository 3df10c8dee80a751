package fr.pcsoft.wdjava.ui.dessin.style;

/**
 * Style de pointillé d'un trait.
 */
public enum DashStyle
{
	/**
	 * The declaration order fixes each constant's ordinal(); reordering changes them.
	 */
	CONTINUOUS, DASH, DOTTED, DOT_AND_DASH
}
