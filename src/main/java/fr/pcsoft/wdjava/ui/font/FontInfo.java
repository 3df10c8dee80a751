package fr.pcsoft.wdjava.ui.font;

/**
 * Description d'une police : nom, taille et style.
 */
public interface FontInfo
{
	String getName();

	int getSize();

	/** Drapeaux de style : 1 gras, 2 italique, 4 souligné, 8 barré. */
	int getStyle();

	/**
	 * By the flags of getStyle, a style of 5 (1 + 4) is bold and underlined.
	 */
	boolean isBold();

	boolean isItalic();

	boolean isUnderline();

	boolean isStrikeThrough();

	boolean isSystemFont();
}
