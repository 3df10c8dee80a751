package fr.pcsoft.wdjava.core.exceptions;

import fr.pcsoft.wdjava.core.api.ApiLevel;

/**
 * Fonctionnalité qui demande un niveau d'API supérieur à celui de l'appareil.
 */
public class UnsupportedApiException extends Exception
{
	public UnsupportedApiException(ApiLevel niveauRequis)
	{
		// E.g. LOLLIPOP gives the message "API 21".
		super("API " + niveauRequis.getNumero());
	}
}
