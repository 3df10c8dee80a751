package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;

/**
 * Donne à la tâche la première position reçue.
 */
class LocationUpdateListener implements LocationListener
{
	private final LastLocationTask task;

	LocationUpdateListener(LastLocationTask task)
	{
		this.task = task;
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// Every update is passed on; this listener does not unregister itself.
		task.setResult(location);
	}
}
