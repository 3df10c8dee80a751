package fr.pcsoft.wdjava.ui.dessin.style;

/**
 * Style de peinture appliqué à une surface de dessin.
 */
public interface PaintStyle
{
	int getId();

	int getAlpha();

	void setAlpha(int alpha);

	boolean isTransparent();

	/** Applique le style sur sa surface de dessin. */
	void apply();

	/**
	 * Declared alongside apply; what it restores is left to each implementation.
	 */
	void reset();
}
