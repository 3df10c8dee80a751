package com.vellalia.vprestamov;

import android.database.sqlite.SQLiteDatabase;

import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;


import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/** Test helper: the app's start, as the launcher does it, and SQL on its database. */
public final class App
{
	/** Starts the app from its launcher, past the splash screen. */
	public static GWDPvPrestaMov demarrer()
	{
		Robolectric.buildActivity(GWDPvPrestaMov.WDLanceur.class).setup();
		ShadowLooper.idleMainLooper(WDActiviteLanceur.DUREE_SPLASH, java.util.concurrent.TimeUnit.MILLISECONDS);
		return GWDPvPrestaMov.getInstance();
	}

	public static SQLiteDatabase base()
	{
		return WDAPIHF.getBase();
	}

	public static void sql(String sql, Object... valeurs)
	{
		base().execSQL(sql, valeurs);
	}

	/** The first column of the first row, as text (null when there is no row). */
	public static String valeur(String sql, String... valeurs)
	{
		android.database.Cursor c = base().rawQuery(sql, valeurs);
		try
		{
			return c.moveToFirst() ? c.getString(0) : null;
		}
		finally
		{
			c.close();
		}
	}
}
