/*
 * Robolectric tests of the app's data layer through WDAPIHF. Before each test the app is started
 * and fixture rows are written straight into its SQLite database. Named queries then run, and
 * their columns are read row by row. Each expected value follows from those fixture rows. Other
 * tests cover a search-then-modify-or-add on params, raw SQL text and its error report, the
 * globals read back at start, and how mixed string and number values compare.
 */
package com.vellalia.vprestamov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** The data files, the queries and the values, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DataTest
{
	@Before
	public void demarrer()
	{
		App.demarrer();
		// Three params rows. The upsert test counts these 3 plus the row it adds to get 4.
		App.sql("INSERT INTO params (nombre, valor) VALUES ('servidor', 'srv'), ('usudbremoto', 'u'), ('db', 'base1')");
		// Row 1 has rec_pago 100 and saldo 50; row 2 has saldo 0. Deleting saldo<=0 later leaves
		// one row, and the expected pagado of 100 is row 1's rec_pago.
		App.sql("INSERT INTO vpcartera (idvpcartera, nombre, callenums, col, mpo, edo, cp, perpago, diavisita, rec_fecha, rec_pago, saldo, updpago, vencida, promonombre, rutanombre, ordenvisita, fechapago) "
			+ "VALUES (1, 'Ana Ruiz', 'Pino 4', 'Centro', 'Leon', 'Gto', '37000', 1, 2, '20240105', 100, 50, 1, 0, 'P1', 'R1', 2, '20240105'), "
			+ "(2, 'Luis Sol', 'Roble 9', 'Norte', 'Leon', 'Gto', '37100', 2, 3, '20240210', 0, 0, 0, 1, 'P2', 'R2', 1, '20240210')");
		// Dated 20240101 and 20240301, so only m2 lies between the 20240201 and 20240331 bounds
		// set later.
		App.sql("INSERT INTO movctaf (nombre, idcca, folio, fecha, fp, cargo, abono) VALUES ('m1', 1, 'F1', '20240101', '01', 10, 0), ('m2', 2, 'F2', '20240301', '02', 0, 5)");
		App.sql("INSERT INTO cca (idcca, nombre, tipo) VALUES (1, 'Caja', 'A'), (2, 'Banco', 'B')");
		App.sql("INSERT INTO picks (clave, nombre, tipo) VALUES ('01', 'Efectivo', 'f'), ('x', 'Otro', 'g')");
		App.sql("INSERT INTO planc (idplanc, nombre) VALUES (1, 'Plan A')");
	}

	private static List<String> colonne(WDObjet requete, String colonne)
	{
		List<String> out = new ArrayList<String>();
		// The column is read once each time testParcours returns true, then finParcours ends the
		// walk.
		IWDParcours parcours = WDParcoursFichier.pourTout(requete, null, true);
		while (parcours.testParcours())
		{
			out.add(requete.get(colonne).getString());
		}
		parcours.finParcours();
		return out;
	}

	private static WDRequeteSQL executer(String nom)
	{
		// Returns the named query object whose columns the caller reads. The name is the assertion
		// message, so a failed run says which query it was.
		WDRequeteSQL requete = WDAPIHF.getRequete(nom);
		assertTrue(nom, WDAPIHF.hExecuteRequete(new WDChaineU(nom), new WDEntier4(0)).getBoolean());
		return requete;
	}

	@Test
	public void eachRegisteredQueryRunsItsSql()
	{
		assertEquals("[servidor, db]", colonne(executer("win_params_2$query"), "nombre").toString());
		assertEquals(3, colonne(executer("WIN_params_1$Query1"), "nombre").size());
		assertEquals("[20240105, 20240210]", colonne(executer("WIN_Corte_1$Query"), "fechapago").toString());
		assertEquals("[Plan A]", colonne(executer("WIN_vped_1$Query"), "nombre").toString());
		assertEquals("[Caja]", colonne(executer("QRY_lkp_cca"), "nombre").toString());
		// Both cca rows come back, Banco before Caja, while QRY_lkp_cca above gives only Caja.
		assertEquals("[Banco, Caja]", colonne(executer("QRY_lkp_ccas"), "nombre").toString());
		assertEquals("[Efectivo]", colonne(executer("QRY_pick_fp"), "nombre").toString());
		// The expected lists start with an empty entry before the two names from the fixture rows.
		assertEquals("[, P1, P2]", colonne(executer("QRY_pick_promonombre"), "promonombre").toString());
		assertEquals("[, R1, R2]", colonne(executer("QRY_pick_rutanombre"), "rutanombre").toString());
		assertEquals("[100]", colonne(executer("QRY_ctascartera"), "pagado").toString());
		assertEquals("[1]", colonne(executer("QRY_vpcartera_upd"), "idvpcartera").toString());
	}

	@Test
	public void parametersAreBoundNotPasted()
	{
		WDRequeteSQL corte = WDAPIHF.getRequete("QRY_corte_movctaf");
		// Parameters are set on the query object fetched by name, and the run below under the same
		// name is expected to use them.
		corte.get("Param_fechaI").setValeur("20240201");
		corte.get("Param_fechaF").setValeur("20240331");
		assertEquals("[m2]", colonne(executer("QRY_corte_movctaf"), "descripcion").toString());
		// With the start bound empty, both movctaf rows are expected.
		corte.get("Param_fechaI").setValeur("");
		assertEquals(2, colonne(executer("QRY_corte_movctaf"), "nombre").size());

		WDRequeteSQL cartera = WDAPIHF.getRequete("qry_VPCARTERA");
		// Every parameter of the query gets a value before it runs. Only Paramnombre and then
		// Paramrec_pago change between the runs below.
		for (String p : new String[] {"Paramidvrem", "Parampromonombre", "Paramrutanombre", "Paramrec_cb", "Paramfolio", "Paramdomicilio", "Paramrec_fechaI", "Paramrec_fechaF"})
		{
			cartera.get(p).setValeur("");
		}
		cartera.get("Paramdiavisita").setValeur(0);
		cartera.get("Paramperiodo").setValeur(0);
		cartera.get("Paramrec_pago").setValeur(0);
		cartera.get("Paramvencidas").setValeur(-1);
		cartera.get("Paramnombre").setValeur("uis");
		// The fragment uis matches row 2 only. Its domicilio is expected as callenums, col, mpo
		// and edo, then CP and cp, joined by spaces.
		assertEquals("[Roble 9 Norte Leon Gto CP 37100]", colonne(executer("QRY_vpcartera"), "domicilio").toString());
		// A value holding quotes and an OR clause is expected to match no row, being compared as
		// text rather than widening the SQL.
		cartera.get("Paramnombre").setValeur("x' OR '1'='1");
		assertEquals(0, colonne(executer("QRY_vpcartera"), "nombre").size());
		cartera.get("Paramnombre").setValeur("");
		cartera.get("Paramrec_pago").setValeur("1");
		assertEquals("[Ana Ruiz]", colonne(executer("QRY_vpcartera"), "nombre").toString());
	}

	@Test
	public void searchThenModifyOrAddUpsertsParamsRow()
	{
		for (String valor : new String[] {"uno", "dos"})
		{
			// The first pass finds no Param_gps row and adds one with uno. The second pass finds
			// it and changes it to dos, so a single row remains.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("PARAMS"), WDAPIHF.getRubriqueSansCasseNiAccent("Nombre"), new WDChaineU("Param_gps"));
			if (WDAPIHF.hTrouve().opEgal(true))
			{
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(valor);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("nombre").setValeur("Param_gps");
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(valor);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("params"));
			}
		}
		assertEquals("1", App.valeur("SELECT count(*) FROM params WHERE nombre='Param_gps'"));
		assertEquals("dos", App.valeur("SELECT valor FROM params WHERE nombre='Param_gps'"));
		assertEquals(4, Integer.parseInt(App.valeur("SELECT count(*) FROM params")));
	}

	@Test
	public void sqlTextReportsSuccessAndFailure()
	{
		WDSourceDonnees ds = new WDSourceDonnees();
		assertTrue(WDAPIHF.hExecuteRequeteSQL(ds, new WDEntier4(0), new WDChaineU("DELETE FROM vpcartera WHERE saldo<=0")).getBoolean());
		assertEquals("1", App.valeur("SELECT count(*) FROM vpcartera"));
		assertFalse(WDAPIHF.hExecuteRequeteSQL(ds, new WDEntier4(0), new WDChaineU("DELETE FROM nowhere")).getBoolean());
		// The error text of the failed statement is expected to name the missing table.
		assertTrue(WDAPIHF.hErreurInfo(1089).getString().contains("nowhere"));
	}

	@Test
	public void savedGlobalsAreReadBackAtStart()
	{
		// Written after the setup's start, so a second start is needed to read them into the
		// globals. servidor comes from the setup rows.
		App.sql("INSERT INTO params (nombre, valor) VALUES ('protocolo', 'https://'), ('Param_gps', '1')");
		GWDPvPrestaMov projet = App.demarrer();
		assertEquals("https://", projet.getWIN_vPrestaMov().vWD_wvar_protocolo.getString());
		assertEquals("srv", projet.getWIN_vPrestaMov().vWD_wvar_servidor.getString());
		assertTrue(projet.getWIN_vPrestaMov().vWD_gbWvar_axes_gps.getBoolean());
	}

	@Test
	public void valuesCompareAsNumbersWhenOneSideIsNumeric()
	{
		// Against a number, the string compares numerically (10 > 9). Two strings compare as text,
		// where 1 sorts before 9.
		assertTrue(new WDChaineU("10").opSup(9));
		assertFalse(new WDChaineU("10").opSup(new WDChaineU("9")));
		// The integer 1 equals 1.0 numerically, but the strings 1 and 1.0 differ as text. The
		// string 1 equals true, while abc reads as false.
		assertTrue(new WDEntier4(1).opEgal("1.0"));
		assertFalse(new WDChaineU("1").opEgal("1.0"));
		assertTrue(new WDChaineU("1").opEgal(true));
		assertFalse(new WDChaineU("abc").getBoolean());
		assertEquals("ab", new WDChaineU("a").opPlus("b").getString());
		// An integer plus the string 2 adds as numbers, giving 7, whereas two strings concatenate.
		assertEquals("7", new WDEntier4(5).opPlus(new WDChaineU("2")).getString());
		WDObjet i = new WDEntier4(4);
		i.opInc();
		assertEquals(5, i.getInt());
		// False is expected to compare as 0, so it is less than or equal to the integer 0.
		assertTrue(new WDBooleen(false).opInfEgal(new WDEntier4(0)));
	}
}
