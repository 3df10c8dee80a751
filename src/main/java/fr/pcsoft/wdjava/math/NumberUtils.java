package fr.pcsoft.wdjava.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Utilitaires sur les nombres.
 */
public final class NumberUtils
{
	/**
	 * Arrondit une valeur au nombre de décimales donné (demi vers le haut).
	 */
	public static double round(double value, int decimals)
	{
		// valueOf starts from the double's shortest decimal text, so 2.675 at two places gives
		// 2.68, not 2.67. Negative decimals round to tens, hundreds and so on.
		return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}
}
