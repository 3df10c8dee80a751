package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une position géographique, construite à partir d'une position Android.
 */
public class WDGeoPosition extends WDObjet
{
	private final Location location;
	private boolean updated = false;

	public WDGeoPosition(Location location)
	{
		// Copies the Android position, so setValeur never changes the caller's Location, and later
		// changes to the caller's Location do not reach this one.
		this.location = new Location(location);
	}

	/** Indique que la position vient d'une mise à jour du fournisseur. */
	public void setUpdated(boolean updated)
	{
		this.updated = updated;
	}

	/** Latitude et longitude, séparées par une virgule. */
	@Override
	public String getString()
	{
		return location.getLatitude() + "," + location.getLongitude();
	}

	@Override
	public void setValeur(String valeur)
	{
		// Only a "latitude,longitude" pair is taken, e.g. "48.85,2.35". Any other number of parts
		// leaves the position as it was.
		String[] parties = valeur.split(",");
		if (parties.length == 2)
		{
			location.setLatitude(toDouble(parties[0]));
			location.setLongitude(toDouble(parties[1]));
		}
	}
}
