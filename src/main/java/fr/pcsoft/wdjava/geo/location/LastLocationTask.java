package fr.pcsoft.wdjava.geo.location;

import android.location.LocationManager;

import fr.pcsoft.wdjava.core.utils.TimeoutTask;

class LastLocationTask extends TimeoutTask {
	LastLocationTask(GeoLocationManager p_glmParent,
			LocationManager p_locationManager) {
		super();
		glmParent = p_glmParent;
		locationManager = p_locationManager;
	}

	final LocationManager locationManager;

	final GeoLocationManager glmParent;


	@Override
	protected void onExecute() {
		// The listener is kept on the manager so it can be removed once the task ends
		glmParent.locationListener = new LocationUpdateListener(this);
		this.locationManager.requestLocationUpdates(glmParent.getProviderName(), 0,
				0.0F, glmParent.locationListener);
	}
}
