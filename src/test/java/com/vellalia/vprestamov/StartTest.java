/*
 * Robolectric tests of the app's start. One builds the launcher activity and checks the splash
 * screen's colour, its texts and the project's default protocol. The other starts past the splash,
 * writes params rows and opens WIN_params to check its title, the rows it lists and its switches.
 * textes turns a view tree into the texts a user would see.
 */
package com.vellalia.vprestamov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start from the manifest's launcher. Run alone, it is the README's start command: it
 * prints what the launcher shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	/** The texts that a view tree shows, in order. */
	public static List<String> textes(View v)
	{
		List<String> out = new ArrayList<String>();
		// A view that is not VISIBLE hides its whole subtree, so its children are never visited.
		if (v.getVisibility() != View.VISIBLE)
		{
			return out;
		}
		// Empty TextViews add nothing. A view's own text comes before its children's texts, in
		// child order.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
		{
			out.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				out.addAll(textes(((ViewGroup) v).getChildAt(i)));
			}
		}
		return out;
	}

	@Test
	public void launcherShowsSplashScreen()
	{
		Activity lanceur = Robolectric.buildActivity(GWDPvPrestaMov.WDLanceur.class).setup().get();
		View racine = ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
		List<String> vus = textes(racine);
		System.out.println("Splash screen: " + vus);
		assertEquals(0xFF36CFB6, ((ColorDrawable) racine.getBackground()).getColor());
		assertTrue(vus.contains(lanceur.getString(R.string.splashscreen_title)));
		assertTrue(vus.contains(lanceur.getString(R.string.splashscreen_message)));
		GWDPvPrestaMov projet = GWDPvPrestaMov.getInstance();
		assertNotNull(projet.getWIN_vPrestaMov().vWD_wvar_protocolo);
		assertEquals("http://", projet.getWIN_vPrestaMov().vWD_wvar_protocolo.getString());
	}

	/** After the splash, the start opens WIN_params: its title, and plane 1 lists the params rows. */
	@Test
	public void startOpensParamsWindow()
	{
		GWDPvPrestaMov projet = App.demarrer();
		App.sql("INSERT INTO params (nombre, valor) VALUES ('servidor', 'srv'), ('usudbremoto', 'u'), ('pswdbremoto', 'p'), ('Param_gps', '1'), ('cambarcode', '0')");
		projet.getWIN_vPrestaMov().vWD_wvar_protocolo.setValeur("https://");
		Activity fenetre = App.ouvrirFenetre().get();
		View racine = fenetre.findViewById(android.R.id.content);
		List<String> vus = textes(racine);
		System.out.println("WIN_params: " + fenetre.getTitle() + " " + vus);
		assertEquals("Valores de entorno", fenetre.getActionBar().getTitle());
		assertTrue(fenetre.getActionBar().isShowing());
		// usudbremoto and pswdbremoto are in the table but absent from the expected texts.
		assertEquals("[servidor, srv, Param_gps, 1, cambarcode, 0]", vus.toString());
		assertTrue(((Switch) racine.findViewWithTag("INT_gps")).isChecked());
		assertFalse(((Switch) racine.findViewWithTag("INT_cb")).isChecked());
		assertTrue(((Switch) racine.findViewWithTag("INT_protocolo")).isChecked());
	}
}
