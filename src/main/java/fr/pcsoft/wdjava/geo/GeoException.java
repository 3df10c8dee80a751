/*
 * Geolocation error with a message and a numeric code that stays 0 unless given.
 */
package fr.pcsoft.wdjava.geo;

/**
 * Erreur de la géolocalisation.
 */
public class GeoException extends Exception
{
	private int code = 0;

	public GeoException(String message)
	{
		super(message);
	}

	public GeoException(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
