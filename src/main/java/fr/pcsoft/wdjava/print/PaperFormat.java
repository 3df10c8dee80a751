package fr.pcsoft.wdjava.print;

/**
 * Formats de papier, dimensions en centimètres (portrait).
 */
public enum PaperFormat
{
	/**
	 * Width comes before height. In points, 21 cm is about 595.3 and 29.7 cm about 841.9.
	 */
	A4(21.0, 29.7);

	private final double width;
	private final double height;

	PaperFormat(double width, double height)
	{
		this.width = width;
		this.height = height;
	}

	/** Largeur en centimètres. */
	public double getWidth()
	{
		return width;
	}

	/** Hauteur en centimètres. */
	public double getHeight()
	{
		return height;
	}
}
