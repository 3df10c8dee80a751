/*
 * Wraps the Android LocationManager in a lazily created singleton that selects a location
 * provider, answers capability queries about it, and delivers location and provider-status changes
 * to WDCallback objects. The instance is the one LocationListener registered for both callback
 * streams, so each stop method unregisters it only once neither callback remains. One-shot
 * readings go through LastLocationTask, which stores its own listener in locationListener so
 * getCurrentLocation can remove it afterwards. Proximity alerts are kept as ProximityReceiver
 * entries in a list. Most public calls request permissions first and resolve the provider name on
 * demand through getProviderName; stopAll clears that name and the cached manager.
 */
package fr.pcsoft.wdjava.geo.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.CallbackReference;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.text.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.ThreadUtils;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Iterator;
import java.util.LinkedList;

public class GeoLocationManager implements LocationListener {
	/**
	 * Table of text decoded once at class load; the other methods pick entries by index for
	 * permission, service and provider names and for messages.
	 */
	private static final String[] STRINGS = new String[] { decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")) };

	// Strings are stored XOR-encoded with a five-character key
	private static final String decode(char[] chars) {
		// Each character is XORed with one of five key values chosen by its position modulo 5, so
		// the key repeats every five characters; the array is changed in place.
		for (int length = chars.length, i = 0; length > i; i++) {
			chars[i] =

			(char) (((i % 5) != 0 ? ((i % 5) != 1 ? ((i % 5) != 2 ? ((i % 5) != 3 ? 116 : 51) : 25)
					: 106)
					: 95) ^ chars[i]);
		}
		return new String(chars).intern();
	}

	private static final char[] toChars(String s) {
		char[] chars = s.toCharArray();
		// Single-character input gets an extra XOR with 0x74 before decode applies the key; longer
		// input passes through unchanged.
		if (chars.length == 1) {
			chars[0] ^= 0x74;
		}
		return chars;
	}

	static int nextReceiverId = 1;

	static GeoLocationManager instance = null;

	static {
		// Registers the cleanup listener once per class load, before any instance exists.
		ApplicationContext.getInstance().addListener(new GeoCleanupTask());
	}

	private GeoLocationManager() {
		super();
	}

	public final static boolean hasInstance() {
		return instance != null;
	}

	/**
	 * Created on the first call; later calls return the same object while the package-visible
	 * field stays set.
	 */
	public static GeoLocationManager getInstance() {
		if (!hasInstance()) {
			instance = new GeoLocationManager();
		}
		return instance;
	}

	/**
	 * Cached system service; stays null until the first getLocationManager call and is cleared
	 * again by stopAll.
	 */
	LocationManager locationManager = null;

	/**
	 * Empty means no provider chosen yet; getProviderName treats null and empty alike and selects
	 * one on demand.
	 */
	private String providerName = "";

	private WDCallback locationCallback = null;

	private WDCallback providerCallback = null;

	/**
	 * Created by the first addProximityAlert and null until then, which stopAll and
	 * removeProximityAlert both check.
	 */
	LinkedList<ProximityReceiver> proximityAlerts = null;

	/**
	 * Listener of the one-shot request, set by LastLocationTask.onExecute and removed and nulled
	 * by getCurrentLocation.
	 */
	LocationListener locationListener = null;

	private final void requestPermissions() throws GeoException {
		try {
			// Failure to obtain either permission surfaces as GeoException code 690010, carrying
			// the original message.
			ApplicationContext.getInstance().requestPermissions(new String[] {STRINGS[11], STRINGS[12] });
		} catch (PermissionException e) {
			throw new GeoException(690010, e.getMessage());
		}
	}

	private LocationManager getLocationManager(boolean p_checkProviderStatus)
			throws GeoException {
		if (this.locationManager == null) {
			this.locationManager = (LocationManager) ApplicationContext.getInstance()
					.getSystemService(STRINGS[10]);
		}
		// With the check on, a disabled provider throws instead of returning the manager, so
		// callers passing true fail early; getProviderName may select a provider at this point.
		if (p_checkProviderStatus) {
			String sp_ProviderName = this.getProviderName();
				if (!this.locationManager.isProviderEnabled(sp_ProviderName)) {
					throw new GeoException(Messages.format(STRINGS[9], sp_ProviderName));
			}
		}
		return this.locationManager;
	}

	private void notifyProviderStatus(final int p_code) {
		WDCallback sp_callback = this.providerCallback;
		if (sp_callback != null) {
			// The array is sized to the callback's own parameter count, so a callback with no
			// parameters still runs without the code, and extra slots stay null.
			WDObjet[] sp_params = new WDObjet[sp_callback.getParameterCount()];
			if (sp_params.length >= 1) {
				sp_params[0] = WDCallback.createParameter(p_code);
			}
			sp_callback.execute(sp_params);
		}
	}

	public boolean isAltitudeSupported() throws GeoException {
		boolean sp_result = false;
		LocationProvider sp_provider = this.getLocationProvider();
		if (sp_provider != null) {
			sp_result = sp_provider.supportsAltitude();
		}
		return sp_result;
	}

	public LocationProvider getLocationProvider() throws GeoException {
		this.requestPermissions();
		return ((getLocationManager(true))).getProvider(this.getProviderName());
	}

	public boolean isSpeedSupported() throws GeoException {
		boolean sp_result = false;
		LocationProvider sp_provider = this.getLocationProvider();
		if (sp_provider != null) {
			sp_result = sp_provider.supportsSpeed();
		}
		return sp_result;
	}

	public boolean isBearingSupported() throws GeoException {
		boolean sp_result = false;
		LocationProvider sp_provider = this.getLocationProvider();
		if (sp_provider != null) {
			sp_result = sp_provider.supportsBearing();
		}
		return sp_result;
	}

	/**
	 * Uses the same scale as the accuracy bits of selectProvider: 2 for fine, 1 for anything else,
	 * 0 when the manager returns no provider.
	 */
	public int getAccuracyLevel() throws GeoException {
		int sp_result = 0;
		LocationProvider sp_provider = this.getLocationProvider();
		if (sp_provider != null) {
			sp_result = sp_provider.getAccuracy() == Criteria.ACCURACY_FINE ? 2
					: 1;
		}
		return sp_result;
	}

	/**
	 * Returns 1 when enabled and 2 when disabled, the same codes onProviderEnabled and
	 * onProviderDisabled send; unlike getLocationProvider it requests no permissions.
	 */
	public synchronized int getProviderStatus() throws GeoException {
		int sp_result = 1;
			if (!this.getLocationManager(false).isProviderEnabled(this.getProviderName())) {
			sp_result = 2;
		}
		return sp_result;
	}

	/**
	 * 1 when the selected provider is the one at STRINGS[0], the default of selectProvider; 2 for
	 * any other name, including STRINGS[8] chosen by type 2.
	 */
	public int getProviderId() {
		int sp_result = 2;
		if (this.getProviderName().equals(STRINGS[0])) {
			sp_result = 1;
		}
		return sp_result;
	}

	public synchronized String getProviderName() {
		if ((this.providerName == null) || this.providerName.equals("")) {
			try {
				// 33 is 0x20 | 1, so the automatic choice asks for coarse accuracy and low power
				// with no altitude, bearing or speed required.
				this.selectProvider(4, 33);
					// getBestProvider can return null when no enabled provider matches; then
					// STRINGS[0] is taken if enabled, else STRINGS[8].
					if (StringUtils.isEmpty(this.providerName)) {
						if (getLocationManager(false).isProviderEnabled(STRINGS[0])) {
						this.providerName = STRINGS[0];
					} else {
						this.providerName = STRINGS[8];
					}
				}
			} catch (GeoException e) {
				DebugLog.logError(STRINGS[7], e);
				// Nothing is stored on failure, so the next call tries the selection again.
				return STRINGS[0];
			}
		}
		return this.providerName;
	}

	public int getPowerLevel() throws GeoException {
		int sp_result = 0;
		LocationProvider sp_provider = this.getLocationProvider();
		if (sp_provider != null) {
			// Returns 32, 64 or 128, the same values as the power bits of selectProvider, or 0
			// when there is no provider.
			switch (sp_provider.getPowerRequirement()) {
			case Criteria.POWER_LOW:
				sp_result = 32;
				break;
			case Criteria.POWER_HIGH:
				sp_result = 128;
				break;
			default:
				sp_result = 64;
				break;
			}
		}
		return sp_result;
	}

	/**
	 * p_type 4 picks the best enabled provider from the flag bits in p_param, 2 forces STRINGS[8],
	 * and any other value STRINGS[0]; p_param is read only for type 4.
	 */
	public synchronized void selectProvider(int p_type, int p_param)
			throws GeoException {
		requestPermissions();
		switch (p_type) {
		case 4:
			// Build the criteria from the requested aspect flags
			Criteria sp_aspects = new Criteria();
			// Within each group the highest bit wins: with 0x03 accuracy is fine, with 0xE0 power
			// is high; no bits leave the Criteria default.
			if ((p_param & 2) == 2) {
				sp_aspects.setAccuracy(Criteria.ACCURACY_FINE);
			} else if ((p_param & 1) == 1) {
				sp_aspects.setAccuracy(Criteria.ACCURACY_COARSE);
			}
			if ((p_param & 0x80) == 0x80) {
				sp_aspects.setPowerRequirement(Criteria.POWER_HIGH);
			} else if ((p_param & 0x40) == 0x40) {
				sp_aspects.setPowerRequirement(Criteria.POWER_MEDIUM);
			} else if ((p_param & 0x20) == 0x20) {
				sp_aspects.setPowerRequirement(Criteria.POWER_LOW);
			}
			sp_aspects.setAltitudeRequired((p_param & 8) == 8);
			sp_aspects.setBearingRequired((p_param & 4) == 4);
			sp_aspects.setSpeedRequired((p_param & 0x10) == 0x10);
				// enabledOnly is true, so the result may be null when nothing enabled matches; the
				// next getProviderName call then falls back.
				this.providerName = this.getLocationManager(false).getBestProvider(sp_aspects, true);
			break;
		case 2:
			this.providerName = STRINGS[8];
			break;
		default:
			this.providerName = STRINGS[0];
			break;
		}
	}

	public synchronized void startProviderUpdates(CallbackReference p_callback)
			throws GeoException {
		// Registers the shared listener with one minute and 100 metres as minimum time and
		// distance; startLocationUpdates registers the same listener with its own values.
		this.providerCallback = WDCallback.create(p_callback, -1, true);
		// Prepared before registering because requestLocationUpdates without an explicit Looper
		// delivers callbacks on the calling thread's Looper.
		ThreadUtils.prepareLooper();
		requestPermissions();
		this.getLocationManager(false).requestLocationUpdates(this.getProviderName(), 60000, 100, this);
	}

	public synchronized void startLocationUpdates(CallbackReference p_callback,
			int p_intervalle, double p_distanceMinimum) throws GeoException {
		// A non-positive interval or distance is reported through WDErreurManager before
		// registration.
		if (p_intervalle <= 0) {
			{
				WDErreurManager.signalError(Messages.format(
						STRINGS[1], new String[0]));
			}
		}
		if (p_distanceMinimum <= 0.0D) {
			{
				WDErreurManager.signalError(Messages.format(
						STRINGS[2], new String[0]));
			}
		}
		requestPermissions();
		this.locationCallback = WDCallback.create(p_callback, -1, true);
		ThreadUtils.prepareLooper();
		// The interval is multiplied by 10 before being passed as minimum time in milliseconds;
		// for example 100 becomes 1000.
		this.getLocationManager(false).requestLocationUpdates(this.getProviderName(), p_intervalle * 10, (float) p_distanceMinimum, this);
	}

	@Override
	public synchronized void onLocationChanged(Location location) {
		WDCallback callback = this.locationCallback;
		if (callback != null) {
			WDObjet[] params = new WDObjet[callback.getParameterCount()];
			if (params.length >= 1) {
				// Each reading is wrapped in a new WDGeoPosition marked as updated before the
				// callback runs.
				WDGeoPosition position = new WDGeoPosition(location);
				position.setUpdated(true);
				params[0] = position;
			}
			this.locationCallback.execute(params);
		}
	}

	@Override
	public synchronized void onProviderDisabled(String provider) {
		notifyProviderStatus(2);
	}

	@Override
	public synchronized void onProviderEnabled(String provider) {
		notifyProviderStatus(1);
	}

	@Override
	public synchronized void onStatusChanged(String provider, int status,
			Bundle extras) {
		int type;
		// Maps to provider codes 3 for out of service, 4 for temporarily unavailable and 5 for
		// available; unknown values count as available.
		switch (status) {
		case LocationProvider.OUT_OF_SERVICE:
			type = 3;
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			type = 4;
			break;
		case LocationProvider.AVAILABLE:
		default:
			type = 5;
			break;
		}
		notifyProviderStatus(type);
	}

	public synchronized Location getLastKnownLocation() throws GeoException {
		this.requestPermissions();
		Location location = null;
		final LocationManager ad_locationManager = getLocationManager(true);
		// getLocationManager(true) has already called getProviderName, so the field is filled
		// unless that selection failed.
		if (!StringUtils.isEmpty(this.providerName)) {
			location = ad_locationManager.getLastKnownLocation(this.providerName);
		}
		if (location == null) {
			// Falls back to every enabled provider and keeps the reading with the smallest
			// accuracy radius; between 50 m and 20 m the 20 m one wins, and a tie keeps the
			// earlier one.
			for (String providerName : ad_locationManager.getProviders(true)) {
				Location sp_location = ad_locationManager.getLastKnownLocation(providerName);
				if (sp_location != null) {
					if (location != null) {
						if (sp_location.getAccuracy() < location.getAccuracy()) {
							location = sp_location;
						}
					} else {
						location = sp_location;
					}
				}
			}
		}
		if (location == null) {
			throw new GeoException(Messages.format(STRINGS[3], new String[0]));
		}
		return location;
	}

	/**
	 * Not synchronized, so the manager's lock is not held while the task runs; the timeout is
	 * multiplied by 10 before reaching the task, so 500 becomes 5000.
	 */
	public Location getCurrentLocation(int p_millisecondesTimeout,
			String p_mode) throws GeoException {
			if (p_millisecondesTimeout <= 0) {
				{
					WDErreurManager.signalError(Messages.format(
							STRINGS[4], new String[0]));
				}
			}
		LastLocationTask sp_lastLocationTask = null;
		requestPermissions();
		LocationManager ad_locationManager = this.getLocationManager(true);
		ThreadUtils.prepareLooper();
		sp_lastLocationTask = new LastLocationTask(this, ad_locationManager);
		try {
			// Any failure from the task becomes a GeoException with the same message.
			sp_lastLocationTask.execute(1, p_mode, p_millisecondesTimeout * 10);
		} catch (Exception e) {
			throw new GeoException(e.getMessage());
		} finally {
			// Runs on failure too, so the listener registered by onExecute does not outlive the
			// call.
			if (this.locationListener != null) {
				ad_locationManager.removeUpdates(this.locationListener);
				this.locationListener = null;
			}
		}
		Location location = (Location) sp_lastLocationTask.getResult();
			// When the task yields no location, the last known location of the selected provider
			// is used, and the method throws only if that is null too.
			if (location == null) {
			location = ad_locationManager.getLastKnownLocation(this.getProviderName());
			if (location == null) {
				throw new GeoException(Messages.format(STRINGS[5], new String[0]));
			}
		}
		return location;
	}

	public synchronized void stopAll() throws GeoException {
		// Each stop unregisters the shared listener only when the other callback is already null,
		// so calling both clears it whichever was started.
		stopProviderUpdates();
		stopLocationUpdates();
		if (this.locationListener != null) {
				getLocationManager(false).removeUpdates(this.locationListener);
		}
		if (proximityAlerts != null) {
			Context sp_context = ApplicationContext.getInstance().getContext();
			LocationManager ad_locationManager = getLocationManager(false);
			Iterator<ProximityReceiver> it = proximityAlerts
					.iterator();
			ProximityReceiver sp_proximityReceiver;
			while (it.hasNext()) {
				sp_proximityReceiver = it.next();
				// Removing through the iterator drops the entry while iterating without a
				// ConcurrentModificationException.
				it.remove();
				sp_proximityReceiver.unregister(sp_context, ad_locationManager
						);
			}
		}
		// Clearing both makes the next call fetch the service again and select a provider anew.
		this.providerName = "";
		this.locationManager = null;
	}

	public synchronized void stopProviderUpdates() throws GeoException {
		providerCallback = null;
			// The listener serves both callbacks, so it is unregistered only when location updates
			// are off as well.
			if (this.locationCallback == null) {
				this.getLocationManager(false).removeUpdates(this);
		}
	}

	public synchronized void stopLocationUpdates() throws GeoException {
		this.locationCallback = null;
			if (this.providerCallback == null) {
				this.getLocationManager(false).removeUpdates(this);
		}
	}


	public synchronized int addProximityAlert(CallbackReference p_callback,
			double p_latitude, double p_longitude, double p_rayon,
			int p_expiration) throws GeoException {
			// Only a negative radius is reported; zero is accepted.
			if (p_rayon < 0.0D) {
			WDErreurManager.signalError(Messages.format(
					STRINGS[6], new String[0]));
		}
		this.requestPermissions();
		WDCallback sp_proximityCallback = WDCallback.create(p_callback, -1,
				true);
		Context sp_context = ApplicationContext.getInstance().getContext();
		ProximityReceiver sp_proximityReceiver = new ProximityReceiver(this,
				sp_context, sp_proximityCallback);
		LocationManager ad_locationManager = this.getLocationManager(false);
		// Expiration is multiplied by 10 and floored at -1, Android's value for no expiry: 0 stays
		// 0, while -5 gives -50 and then -1.
		ad_locationManager.addProximityAlert(p_latitude, p_longitude,
				(float) p_rayon, Math.max(-1, p_expiration * 10),
				sp_proximityReceiver.pendingIntent);
		sp_context.registerReceiver(sp_proximityReceiver,
				sp_proximityReceiver.buildFilter());
		if (this.proximityAlerts == null) {
			this.proximityAlerts = new LinkedList<ProximityReceiver>();
		}
		this.proximityAlerts.add(sp_proximityReceiver);
		// This id is the key removeProximityAlert looks for.
		return sp_proximityReceiver.getReceiverId();
	}

	public synchronized void removeProximityAlert(int p_id) {
		if (proximityAlerts == null) {
			return;
		}
		ProximityReceiver proximityReceiver = null;
		Iterator<ProximityReceiver> it = proximityAlerts.iterator();
		while (it.hasNext()) {
			ProximityReceiver candidate = it.next();
			if ((candidate != null)
					&& (candidate.getReceiverId() == p_id)) {
				proximityReceiver = candidate;
				break;
			}
		}
		if (proximityReceiver != null) {
			try {
				proximityReceiver.unregister(ApplicationContext.getInstance().getContext(), getLocationManager(false));
			} catch (GeoException e) {
			} finally {
				proximityAlerts.remove(proximityReceiver);
			}
		}
	}




}
