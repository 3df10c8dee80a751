package fr.pcsoft.wdjava.ui.style;

/**
 * Remplissage d'une zone de dessin.
 */
public class DrawingFill
{
	/**
	 * One shared instance: getDefault returns the same object every time.
	 */
	private static final DrawingFill DEFAULT = new DrawingFill();

	/** Le remplissage par défaut. */
	public static DrawingFill getDefault()
	{
		return DEFAULT;
	}
}
