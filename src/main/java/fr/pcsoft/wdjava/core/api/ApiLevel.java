package fr.pcsoft.wdjava.core.api;

/**
 * Les niveaux d'API Android que le runtime distingue.
 */
public enum ApiLevel
{
	ECLAIR(5),
	FROYO(8),
	GINGERBREAD(9),
	HONEYCOMB(11),
	ICE_CREAM_SANDWICH(14),
	JELLY_BEAN(16),
	JELLY_BEAN_MR1(17),
	LOLLIPOP(21),
	NOUGAT(24);

	private final int numero;

	private ApiLevel(int numero)
	{
		// numero is the Android API level, e.g. LOLLIPOP is 21.
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}
}
