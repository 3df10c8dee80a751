package com.vellalia.vprestamov;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.vellalia.vprestamov.wdgen.GWDFWIN_params;
import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/** Test helper: the app's start, as the launcher does it, and SQL on its database. */
public final class App
{
	/** Starts the app from its launcher, past the splash screen. */
	public static GWDPvPrestaMov demarrer()
	{
		// setup() runs the launcher through create, start and resume.
		Robolectric.buildActivity(GWDPvPrestaMov.WDLanceur.class).setup();
		// Runs the main looper past DUREE_SPLASH, so the start delayed behind the splash screen
		// takes place.
		ShadowLooper.idleMainLooper(WDActiviteLanceur.DUREE_SPLASH, java.util.concurrent.TimeUnit.MILLISECONDS);
		return GWDPvPrestaMov.getInstance();
	}

	/** Creates the activity of the window that the start opened (Robolectric starts none by itself). */
	public static ActivityController<GWDFWIN_params.WDActiviteFenetre> ouvrirFenetre()
	{
		// Robolectric records started activities without starting them; this takes the next
		// recorded Intent.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// setup() runs create, start and resume with that Intent; the idle that follows runs what
		// they posted.
		ActivityController<GWDFWIN_params.WDActiviteFenetre> activite = Robolectric.buildActivity(GWDFWIN_params.WDActiviteFenetre.class, intent).setup();
		ShadowLooper.idleMainLooper();
		return activite;
	}

	/**
	 * Runs what waits on the screen (a tap on a dialog lets its handler go on), waits until the
	 * window's handlers have ended or wait for the user, then runs what they posted to the screen.
	 */
	public static void attendre()
	{
		// First idle: lets a tap already queued release the waiting handler.
		ShadowLooper.idleMainLooper();
		// A limit of 10 000 ms; the test fails if the handlers are still running after it.
		assertTrue(WDContexte.attendre(10000));
		// Second idle: runs what the handlers posted to the UI thread.
		ShadowLooper.idleMainLooper();
	}

	/** The app's database, on a connection of the test's own. */
	private static SQLiteDatabase base()
	{
		// The same file name as the app's database. Mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("vprestamov.db", 0, null);
	}

	public static void sql(String sql, Object... valeurs)
	{
		// The connection closes after each statement, so each one stands alone, outside any
		// transaction of the app.
		try (SQLiteDatabase base = base())
		{
			base.execSQL(sql, valeurs);
		}
	}

	/** The first column of the first row, as text (null when there is no row). */
	public static String valeur(String sql, String... valeurs)
	{
		try (SQLiteDatabase base = base(); android.database.Cursor c = base.rawQuery(sql, valeurs))
		{
			// moveToFirst is false when there is no row, hence null.
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}
}
