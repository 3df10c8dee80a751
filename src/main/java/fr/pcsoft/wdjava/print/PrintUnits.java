package fr.pcsoft.wdjava.print;

/**
 * Unités d'impression : le point (1/72 de pouce).
 */
public final class PrintUnits
{
	private static final double POINTS_PER_CM = 72 / 2.54;

	/**
	 * Convertit une longueur en centimètres en unités d'impression.
	 */
	public static double convert(double cm)
	{
		// 2.54 cm gives 72 points; 21 cm gives about 595.3.
		return cm * POINTS_PER_CM;
	}
}
