package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;

import java.util.Locale;

public final class LocaleUtils
{
	/**
	 * Le code de langue de l'application pour la locale courante des ressources
	 * (celle que ResourceLoader.setLocale a choisie pour ce code), 0 pour une autre locale.
	 */
	public static int getLanguageCode(Locale locale)
	{
		// Any locale other than the loader's current one maps to 0, even one the application also
		// supports.
		return locale.equals(ResourceLoader.getLocale()) ? ApplicationContext.getInstance().getLanguage() : 0;
	}
}
