/*
 * Runs the geolocation manager under Robolectric against the host application's shadowed
 * LocationManager. Setup and teardown both null GeoLocationManager.instance, so each test's
 * getInstance builds a fresh manager. Callbacks land in the shared appels list through a
 * CallbackReference. The main looper is idled after each simulated event so queued listener calls
 * have run before the asserts. The second test puts the host manager into the locationManager
 * field, then walks last-known location, updates, a blocking current-location call, a proximity
 * alert and shutdown, in that order.
 */
package fr.pcsoft.wdjava.geo.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import fr.pcsoft.wdjava.core.CallbackReference;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GeoLocationManagerTest
{
	private Application app;
	private LocationManager lm;
	/**
	 * Each callback's parameter array, in arrival order; the tests read index 0 for the value and
	 * index 1 for the alert id.
	 */
	private final List<WDObjet[]> appels = new ArrayList<WDObjet[]>();

	/**
	 * Records each call instead of running project code and returns WDVoid.instance as the void
	 * result.
	 */
	private final CallbackReference procedure = new CallbackReference(2)
	{
		@Override
		public WDObjet execute(WDObjet[] parametres)
		{
			appels.add(parametres);
			return WDVoid.instance;
		}
	};

	@Before
	public void projet()
	{
		app = RuntimeEnvironment.getApplication();
		// Initialises the application context with the project before any manager is created in
		// the tests.
		ApplicationContext.getInstance().init(app, GWDPvPrestaMov.getInstance());
		// Clears the singleton so getInstance in this test builds a new manager rather than
		// reusing one left by an earlier test in the same JVM.
		GeoLocationManager.instance = null;
		lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
	}

	/** The manager lives as long as the program: the next test's program has none yet. */
	@After
	public void fin()
	{
		GeoLocationManager.instance = null;
	}

	private static Location position(String fournisseur, double lat, double lon)
	{
		Location l = new Location(fournisseur);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setAccuracy(5);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	/**
	 * The permissions that the calls ask for have hidden names: not granted, every call stops there;
	 * granted under their empty names, the next stop is the hidden service name (no location manager).
	 */
	@Test
	public void callsStopAtHiddenNames() throws Exception
	{
		try
		{
			GeoLocationManager.getInstance().getLastKnownLocation();
			fail();
		}
		catch (GeoException e)
		{
			// With no permission granted, the last-known-location call fails with GeoException
			// code 690010.
			assertEquals(690010, e.getCode());
		}
		shadowOf(app).grantPermissions("");
		try
		{
			GeoLocationManager.getInstance().getProviderStatus();
			fail();
		}
		catch (NullPointerException e)
		{
			// After the grant the call gets further and fails with a NullPointerException, and the
			// manager's locationManager field is still null.
			assertNull(GeoLocationManager.getInstance().locationManager);
		}
	}

	/** With the host's location manager in place of the one that the hidden service name would give. */
	@Test
	public void locationsUpdatesAndAlerts() throws Exception
	{
		shadowOf(app).grantPermissions("");
		GeoLocationManager glm = GeoLocationManager.getInstance();
		// From here every call reaches the Robolectric shadow, which the test drives with
		// setLastKnownLocation, simulateLocation and setProviderEnabled.
		glm.locationManager = lm;
		String fournisseur = glm.getProviderName();
		assertTrue(lm.isProviderEnabled(fournisseur));
		try
		{
			glm.getLastKnownLocation(); // none yet
			fail();
		}
		catch (GeoException e)
		{
		}
		// The shadow returns this fix for the provider named by getProviderName, so
		// getLastKnownLocation now succeeds with latitude 1.5.
		shadowOf(lm).setLastKnownLocation(fournisseur, position(fournisseur, 1.5, 2.5));
		assertEquals(1.5, glm.getLastKnownLocation().getLatitude(), 0);

		// Both listeners report to procedure; the fix and the provider switch-off are queued, and
		// idle() delivers them in that order, so appels[0] holds the position whose string starts
		// "3.0," and appels[1] holds 2.
		glm.startLocationUpdates(procedure, 100, 10);
		glm.startProviderUpdates(procedure);
		shadowOf(lm).simulateLocation(position(fournisseur, 3, 4));
		shadowOf(lm).setProviderEnabled(fournisseur, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((WDGeoPosition) appels.get(0)[0]).getString().startsWith("3.0,"));
		assertEquals(2, appels.get(1)[0].getInt());
		// Turns the provider back on so getCurrentLocation below can receive a fix.
		shadowOf(lm).setProviderEnabled(fournisseur, true);

		// a location that comes while the call waits
		new Thread(() -> {
			try
			{
				Thread.sleep(300);
			}
			catch (InterruptedException e)
			{
			}
			shadowOf(lm).simulateLocation(position(fournisseur, 5, 6));
		}).start();
		long debut = System.currentTimeMillis();
		assertEquals(5, glm.getCurrentLocation(500, "geo").getLatitude(), 0);
		assertTrue(System.currentTimeMillis() - debut < 4000);

		int id = glm.addProximityAlert(procedure, 1, 2, 100, -1);
		shadowOf(Looper.getMainLooper()).idle();
		// Clears the calls made so far, so that only the alert's own callback is counted.
		appels.clear();
		// Fires the alert's PendingIntent by hand with the standard entering extra; the callback
		// gets the entering flag at index 0 and the id from addProximityAlert at index 1.
		glm.proximityAlerts.getFirst().pendingIntent.send(app, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
		shadowOf(Looper.getMainLooper()).idle();
		// entering is read under its hidden extra name: false
		assertEquals(1, appels.size());
		assertEquals(false, appels.get(0)[0].getBoolean());
		assertEquals(id, appels.get(0)[1].getInt());

		// Shutting down the application context must remove every location listener from the
		// shadow and empty proximityAlerts.
		ApplicationContext.getInstance().shutdown();
		assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
		assertTrue(glm.proximityAlerts.isEmpty());
	}
}
