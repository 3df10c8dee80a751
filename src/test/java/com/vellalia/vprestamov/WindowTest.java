/*
 * Robolectric tests of WIN_params driven through its screen. Before each test the app is started,
 * fixture rows are written and the window's activity is created. Helpers choose a menu item by
 * title, tap a numbered row of MZ_depurar and answer its dialog, and count table rows.
 * App.attendre follows each action so the window's handlers finish before the checks. The tests
 * cover plane two after Depurar, the three toggles, each purge row with both answers, the reset
 * that ends the program, the support mail and the redisplay after returning to the window.
 */
package com.vellalia.vprestamov;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vellalia.vprestamov.wdgen.GWDFWIN_params;
import com.vellalia.vprestamov.wdgen.GWDFWIN_vPrestaMov;
import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.ApplicationListener;

/** WIN_params used on the screen from the app's start: its menu, its toggles, the rows of MZ_depurar. */
@RunWith(RobolectricTestRunner.class)
public class WindowTest
{
	private GWDPvPrestaMov projet;
	private ActivityController<GWDFWIN_params.WDActiviteFenetre> activite;
	private View racine;

	@Before
	public void ouvrir()
	{
		projet = App.demarrer();
		App.sql("INSERT INTO params (nombre, valor) VALUES ('servidor', 'srv'), ('usudbremoto', 'u'), ('INSTALADA', '1'), ('numserie', 'N1')");
		// Saldos 0, -5 and 20: the purge of settled accounts is expected to keep only row 3.
		App.sql("INSERT INTO vpcartera (idvpcartera, saldo) VALUES (1, 0), (2, -5), (3, 20)");
		App.sql("INSERT INTO comis (rlim, pje) VALUES (1, 1)");
		App.sql("INSERT INTO tickets (idtickets) VALUES (1)");
		projet.getWIN_vPrestaMov().vWD_wvar_protocolo.setValeur("http://");
		activite = App.ouvrirFenetre();
		racine = activite.get().findViewById(android.R.id.content);
	}

	private void menu(String option)
	{
		Menu menu = shadowOf(activite.get()).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++)
		{
			// Each item whose title equals the option is clicked, and attendre then lets its code
			// run.
			if (menu.getItem(i).getTitle().equals(option))
			{
				assertTrue(shadowOf(activite.get()).clickMenuItem(menu.getItem(i).getItemId()));
			}
		}
		App.attendre();
	}

	/** Taps a row of MZ_depurar and answers its question; returns the question. */
	private String ligne(int numero, boolean oui)
	{
		((ViewGroup) racine.findViewWithTag("MZ_depurar")).getChildAt(numero - 1).performClick();
		// Rows are numbered from 1, hence child numero - 1. This wait lets the row's handler reach
		// its question.
		App.attendre();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button reads Sí. The button tapped decides whether the handler goes on to
		// its SQL.
		assertEquals("Sí", question.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		question.getButton(oui ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		// The second wait lets the handler continue after the answer and finish.
		App.attendre();
		return shadowOf(question).getMessage().toString();
	}

	private static String compte(String table)
	{
		return App.valeur("SELECT count(*) FROM " + table);
	}

	@Test
	public void depurarShowsPlaneTwo()
	{
		menu("Depurar");
		List<String> vus = StartTest.textes(racine);
		// With LOOP_params gone, textes skips its rows, so the params value srv is absent.
		assertEquals(View.GONE, racine.findViewWithTag("LOOP_params").getVisibility());
		assertFalse(vus.contains("srv"));
		assertTrue(vus.containsAll(List.of("Depurar cuentas saldadas", "Depurar todas las cuentas", "Inicializar aplicacion", "Establecer comisiones",
			"Detectar posición GPS", "Lectura CB por cámara", "Protocolo de conexión al servidor", "Desactivado", "http")));
		assertNotNull(((ImageView) racine.findViewWithTag("IMG_Bullet")).getDrawable());
		assertNotNull(shadowOf(activite.get()).getOptionsMenu().getItem(0).getIcon());
	}

	@Test
	public void togglesSaveTheirRowAndSetGlobals()
	{
		menu("Depurar");
		GWDFWIN_vPrestaMov globales = projet.getWIN_vPrestaMov();
		for (String bascule : new String[] {"INT_gps", "INT_cb", "INT_protocolo"})
		{
			// Each toggle is tapped and waited on before the next, so their saves run one after
			// another.
			racine.findViewWithTag(bascule).performClick();
			App.attendre();
		}
		assertEquals("1", App.valeur("SELECT valor FROM params WHERE nombre='Param_gps'"));
		assertEquals("1", App.valeur("SELECT valor FROM params WHERE nombre='cambarcode'"));
		assertEquals("https://", App.valeur("SELECT valor FROM params WHERE nombre='protocolo'"));
		assertTrue(globales.vWD_gbWvar_axes_gps.getBoolean() && globales.vWD_gbWvar_cambarcode.getBoolean());
		assertEquals("El protocolo ha sido establecido en https://", ShadowToast.getTextOfLatestToast());

		racine.findViewWithTag("INT_protocolo").performClick();
		App.attendre();
		assertEquals("http://", App.valeur("SELECT group_concat(valor) FROM params WHERE nombre='protocolo'"));
		assertEquals("http://", globales.vWD_wvar_protocolo.getString());
		assertEquals("El protocolo ha sido establecido en http://", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void depurarRowsAskThenRunTheirSql()
	{
		menu("Depurar");
		// Answering no to rows 1, 2 and 4 leaves both tables unchanged and shows no toast.
		assertEquals("Este proceso elimina las cuentas saldadas. ¿Desea proceder?", ligne(1, false));
		ligne(2, false);
		ligne(4, false);
		assertEquals("3", compte("vpcartera"));
		assertEquals("1", compte("comis"));
		assertEquals(0, ShadowToast.shownToastCount());

		ligne(1, true);
		assertEquals("3", App.valeur("SELECT group_concat(idvpcartera) FROM vpcartera"));
		assertTrue(ShadowToast.showedToast("Cuentas saldadas eliminadas..."));
		ligne(2, true);
		assertEquals("0", compte("vpcartera"));
		assertTrue(ShadowToast.showedToast("Cartera eliminada..."));
		ligne(4, true);
		// The reset replaces the (1, 1) row from setup with six brackets, listed here ordered by
		// rlim.
		assertEquals("54.99:0.0 55.0:9.0 60.0:10.0 65.0:11.0 75.0:11.5 80.0:12.0",
			App.valeur("SELECT group_concat(rlim || ':' || pje, ' ') FROM (SELECT * FROM comis ORDER BY rlim)"));
		assertTrue(ShadowToast.showedToast("Tabuladores de comisiones reestablecidos..."));
	}

	@Test
	public void resetRowClearsDataAndEndsProgram()
	{
		final boolean[] fin = {false};
		// Records the application's shutdown call so the test can check that the program ended.
		ApplicationContext.getInstance().addListener(new ApplicationListener()
		{
			@Override
			public void shutdown()
			{
				fin[0] = true;
			}
		});
		GWDFWIN_vPrestaMov globales = projet.getWIN_vPrestaMov();
		// Set before the reset so the test can see the reset clear them.
		globales.vWD_wvar_servidor.setValeur("srv");
		globales.vWD_gbSAccesoPermitido.setValeur(true);
		menu("Depurar");
		ligne(3, true);
		assertEquals("0", compte("vpcartera"));
		assertEquals("0", compte("tickets"));
		// Of the four params rows from setup, only INSTALADA and numserie are kept.
		assertEquals("INSTALADA,numserie", App.valeur("SELECT group_concat(nombre) FROM (SELECT nombre FROM params ORDER BY nombre)"));
		assertEquals("", globales.vWD_wvar_servidor.getString());
		assertFalse(globales.vWD_gbSAccesoPermitido.getBoolean());
		assertTrue(ShadowToast.showedToast("Cartera eliminada...") && ShadowToast.showedToast("Valores de entorno inicializados...")
			&& ShadowToast.showedToast("Formatos inicializados..."));
		assertTrue(fin[0]);
		assertTrue(activite.get().isFinishing());
	}

	@Test
	public void enviarASoporteHandsMailToMailApp()
	{
		menu("Enviar a soporte");
		Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// Recipient and subject are fixed. The body lists params rows as name -> value with CRLF
		// line ends, then a fixed footer; usudbremoto is not among them.
		assertArrayEquals(new String[] {"correo@empresa.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("vPrestaMov-Valores de entorno", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("servidor -> srv\r\nINSTALADA -> 1\r\nnumserie -> N1\r\n\r\n     \r\nGenerado por empresa.example", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backFromChildWindowRedisplaysLooper()
	{
		App.sql("INSERT INTO params (nombre, valor) VALUES ('db', 'base1')");
		// Replays the lifecycle of a return from another activity. The db row written meanwhile is
		// expected on the looper afterwards.
		activite.pause().stop().restart().start().resume();
		App.attendre();
		assertTrue(StartTest.textes(racine).containsAll(List.of("db", "base1")));
	}
}
