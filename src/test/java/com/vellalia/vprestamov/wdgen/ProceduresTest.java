/*
 * Exercises the procedures that upload local rows to a sync server. Setup starts the app with
 * plain HTTP, starts a SyncServer with key KEY, and stores its address, the company key and the
 * registration number in params. It also adds three portfolio rows. Each test calls a procedure,
 * filters the server's recorded requests by path, checks the parameters sent, and then checks
 * which rows reached estatus 1. The expected values show spaces turned into underscores while &
 * and + pass through unchanged. A key mismatch or a missing server leaves rows unmarked and shows
 * a toast.
 */
package com.vellalia.vprestamov.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellalia.vprestamov.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sync.SyncServer;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDVariableEmail;

/** The upload procedures, from the app's start, against the stand-in sync server. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest
{
	private SyncServer serveur;

	@Before
	public void demarrer() throws Exception
	{
		App.demarrer().getWIN_vPrestaMov().vWD_wvar_protocolo.setValeur("http://");
		// Port 0 is passed, and the actual port is read back with getPort wherever the address is
		// needed.
		serveur = new SyncServer(0, "KEY");
		App.sql("INSERT INTO params (nombre, valor) VALUES ('servidor', ?), ('llaveempresa', 'KEY'), ('numregistro', 'NR1')", "127.0.0.1:" + serveur.getPort());
		// Rows 1 and 2 have pending payment and credit flags, and row 3 has none; names and
		// streets contain spaces, & and + to check how each is encoded.
		App.sql("INSERT INTO vpcartera (idvpcartera, nombre, callenums, a1_callenums, a1_nombre, rec_pago, updpago, newcred, rec_cb) VALUES "
			+ "(1, 'Ana & Ruiz', 'Pino 4 & 5', 'Olmo 1', 'Eva Paz & Sol', 100, 1, 1, 'CB1'), (2, 'Luis Sol', 'Roble 9', 'Cedro 2', 'Rosa Gil+Paz', 50.5, 1, 1, 'CB2'), (3, 'Otro', '', '', '', 0, 0, 0, 'CB3')");
	}

	@After
	public void parar()
	{
		// Stops the server after each test so its port is released.
		serveur.stop();
	}

	/**
	 * Keeps the requests received on one path in arrival order, so index 0 is the first one sent.
	 */
	private List<SyncServer.Request> recus(String chemin)
	{
		List<SyncServer.Request> out = new java.util.ArrayList<SyncServer.Request>();
		for (SyncServer.Request r : serveur.getReceived())
		{
			if (r.path.equals(chemin))
			{
				out.add(r);
			}
		}
		return out;
	}

	/**
	 * Toasts are posted to the main looper; idling it first makes the latest toast readable, and
	 * null means none was shown since the last reset.
	 */
	private static String toast()
	{
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	private static String estatus(int id)
	{
		// Reads estatus as text: 1 marks a row as sent, 0 as pending.
		return App.valeur("SELECT estatus FROM vpcartera WHERE idvpcartera=?", String.valueOf(id));
	}

	@Test
	public void enviaMovimientosSendsEachPaymentWithItsOwnGuarantorData()
	{
		// Argument 0 sends every pending payment row: rows 1 and 2 go out, while row 3, with its
		// flags at 0, is neither sent nor marked.
		GWDCPCOL_GlobalProcedures.fWD_envia_Movimientos(new WDEntier4(0));
		List<SyncServer.Request> r = recus("/put_vpMcartera/");
		assertEquals(2, r.size());
		assertEquals("NR1", r.get(0).params.get("llave"));
		// Spaces become underscores while & is kept.
		assertEquals("Pino_4_&_5", r.get(0).params.get("callenums"));
		assertEquals("Olmo_1", r.get(0).params.get("a1_callenums"));
		assertEquals("Cedro_2", r.get(1).params.get("a1_callenums"));
		assertEquals("50.5", r.get(1).params.get("rec_pago"));
		assertEquals("1", estatus(1));
		assertEquals("1", estatus(2));
		assertEquals("0", estatus(3));
	}

	@Test
	public void sendMovctafSendsAndMarksEachPendingRowEvenWhenFoliosRepeat()
	{
		// Two pending rows share folio F1 and both must be sent and marked; the row already at
		// estatus 1 is not resent.
		App.sql("INSERT INTO movctaf (nombre, idcca, folio, estatus) VALUES ('caja uno', 1, 'F1', 0), ('caja dos&tres', 2, 'F1', 0), ('viejo', 3, 'F0', 1)");
		GWDFWIN_vPrestaMov win = GWDPvPrestaMov.getInstance().getWIN_vPrestaMov();
		// The server address and key are also set on the window variables before this procedure
		// runs.
		win.vWD_wvar_servidor.setValeur("127.0.0.1:" + serveur.getPort());
		win.vWD_wvar_llaveempresa.setValeur("KEY");
		// The procedure returns 1 after a successful run.
		assertEquals("1", GWDCPCOL_GlobalProcedures.fWD_send_HTTP_movctaf(new WDChaineU("")).getString());
		List<SyncServer.Request> r = recus("/tpvm_put_movctaf/");
		assertEquals(2, r.size());
		assertEquals("F1", r.get(0).params.get("folio"));
		assertEquals("caja_dos&tres", r.get(1).params.get("nombre"));
		assertEquals("0", App.valeur("SELECT count(*) FROM movctaf WHERE estatus=0"));
	}

	@Test
	public void enviaSolicitudAndPtmoSendCreditsAndMarkThem()
	{
		// Argument 2 sends only row 2; the later call with 0 then sends only row 1, because row 2
		// is already marked, giving two requests in total.
		GWDCPCOL_GlobalProcedures.fWD_envia_Solicitud(new WDEntier4(2));
		List<SyncServer.Request> r = recus("/put_ptmo/");
		assertEquals(1, r.size());
		assertEquals("Rosa_Gil+Paz", r.get(0).params.get("a1nombre"));
		assertEquals("Cedro_2", r.get(0).params.get("a1callenums"));
		assertEquals("1", estatus(2));
		assertEquals("0", estatus(1));
		GWDCPCOL_GlobalProcedures.fWD_envia_ptmo(new WDEntier4(0));
		r = recus("/put_ptmo/");
		assertEquals(2, r.size());
		assertEquals("CB1", r.get(1).params.get("identif"));
		assertEquals("Ana_&_Ruiz", r.get(1).params.get("nombre"));
		assertEquals("1", estatus(1));
	}

	@Test
	public void enviaCteAndAvalsSendWithoutMarkingAndFillTheEmail()
	{
		// Client and reference uploads send without changing estatus and put the request URL into
		// the email message.
		GWDCPCOL_GlobalProcedures.fWD_envia_cte(new WDEntier4(1));
		assertEquals("KEY", recus("/put_cte/").get(0).params.get("l1"));
		assertEquals("Ana_&_Ruiz", recus("/put_cte/").get(0).params.get("l5"));
		assertTrue(WDVariableEmail.getMessage().getString().contains("/put_cte/?l1=KEY"));
		GWDCPCOL_GlobalProcedures.fWD_envia_avals(new WDEntier4(0));
		List<SyncServer.Request> r = recus("/put_avals/");
		assertEquals(2, r.size());
		assertEquals("Eva_Paz_&_Sol", r.get(0).params.get("a1nombre"));
		// The second recipient of the email is a fixed support address.
		assertEquals("soporte@correo.example", WDVariableEmail.getDestinataire().get(1).getString());
		assertTrue(WDVariableEmail.getMessage().getString().contains("/put_avals/"));
		assertEquals("0", estatus(1));
	}

	@Test
	public void wrongKeyMarksNothingAndToastsForASingleRow()
	{
		// A params key that differs from the server's KEY makes sends fail; each procedure's toast
		// has its own prefix, none for payments and Cred: for credits.
		App.sql("UPDATE params SET valor='OLD' WHERE nombre='llaveempresa'");
		GWDCPCOL_GlobalProcedures.fWD_envia_Movimientos(new WDEntier4(1));
		assertEquals("Llave de acceso al servidor no encontrada u obsoleta...", toast());
		GWDCPCOL_GlobalProcedures.fWD_envia_ptmo(new WDEntier4(2));
		assertEquals("Cred:Llave de acceso al servidor no encontrada u obsoleta...", toast());
		assertEquals("0", estatus(1));
		assertEquals("0", estatus(2));
	}

	@Test
	public void noServerToastsTheConnectionMessageAndNoKeySendsNothing()
	{
		// With the server stopped, the reference upload toasts its Refs: connection message.
		serveur.stop();
		GWDCPCOL_GlobalProcedures.fWD_envia_avals(new WDEntier4(1));
		assertEquals("Refs:No se encontró la conexión al servidor...", toast());
		// With an empty company key the request procedure sends nothing and shows no toast, which
		// is checked after resetting the toast record.
		App.sql("UPDATE params SET valor='' WHERE nombre='llaveempresa'");
		ShadowToast.reset();
		GWDCPCOL_GlobalProcedures.fWD_envia_Solicitud(new WDEntier4(1));
		assertNull(toast());
	}
}
