package fr.pcsoft.wdjava.core.info;

/**
 * Version de la librairie d'exécution (celle du projet Maven).
 */
public final class VersionInfo
{
	private static final String VERSION = "1.0";

	public static String getVersion()
	{
		return VERSION;
	}
}
