/*
 * Describes the vPrestaMov application to the runtime. One lazily created instance, reached
 * through the launcher activity, supplies the project name, the root package and the splash
 * screen. initProjet opens or creates the SQLite database, maps image paths to drawables and
 * declares the project's queries. It then loads the main window's globals from params and runs the
 * global procedures' init. The first window opened is WIN_params.
 */
package com.vellalia.vprestamov.wdgen;

import android.app.Activity;

import com.vellalia.vprestamov.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/**
 * Project vPrestaMov: its windows, its start and its launcher activity.
 */
public class GWDPvPrestaMov extends WDProjet implements IWDEnsembleElement
{
	private static GWDPvPrestaMov ms_instance = null;

	private final GWDFWIN_vPrestaMov mWD_WIN_vPrestaMov = new GWDFWIN_vPrestaMov();

	public GWDFWIN_params mWD_WIN_params;

	public static GWDPvPrestaMov getInstance()
	{
		// Created on the first call; later calls return the same object, so the main window's
		// globals kept in it live as long as the process.
		if (ms_instance == null)
		{
			ms_instance = new GWDPvPrestaMov();
		}
		return ms_instance;
	}

	public GWDFWIN_vPrestaMov getWIN_vPrestaMov()
	{
		return mWD_WIN_vPrestaMov;
	}

	@Override
	public String getNomProjet()
	{
		return "vPrestaMov";
	}

	@Override
	public String getPackageRacine()
	{
		return "com.vellalia.vprestamov";
	}

	@Override
	public IWDSplashScreen getSplashScreen()
	{
		return new WDSplashScreenGen();
	}

	@Override
	protected void initProjet()
	{
		// This must come first: the query declarations and lireParametres below work on the
		// database opened here. On a first install its tables come from the schema resource.
		WDAPIHF.ouvrirBase(ApplicationContext.getInstance().getContext(), "vprestamov.db", R.raw.schema);
		// Maps the design-time path string to a packaged drawable, so code naming that file gets
		// the bundled image.
		ResourceLoader.registerResource("C:\\imesis\\vPrestaMov\\iOS_ZR_Arrow.png", R.drawable.ios_zr_arrow, "");
		ResourceLoader.registerResource("C:\\imesis\\vPrestaMov\\email2.png", R.drawable.email2, "");
		ResourceLoader.registerResource("C:\\imesis\\vPrestaMov\\IOB10120b.png", R.drawable.iob10120b, "");
		ResourceLoader.registerResource("C:\\imesis\\vPrestaMov\\Templates\\WM\\180 BanQoo\\BanQoo_Break_Pict.png?E2_", R.drawable.banqoo_break_pict, "");
		// Each query is stored under its normalized logical name, so hExecuteRequete can later
		// find it from a name held in a value.
		WDAPIHF.declarerRequete(new GWDRQRY_corte_movctaf());
		WDAPIHF.declarerRequete(new GWDRQRY_ctascartera());
		WDAPIHF.declarerRequete(new GWDRQRY_lkp_cca());
		WDAPIHF.declarerRequete(new GWDRQRY_lkp_ccas());
		WDAPIHF.declarerRequete(new GWDRQRY_pick_fp());
		WDAPIHF.declarerRequete(new GWDRQRY_pick_promonombre());
		WDAPIHF.declarerRequete(new GWDRQRY_pick_rutanombre());
		WDAPIHF.declarerRequete(new GWDRQRY_vpcartera());
		WDAPIHF.declarerRequete(new GWDRQRY_vpcartera_upd());
		WDAPIHF.declarerRequete(new GWDRWIN_Corte_1SQuery());
		WDAPIHF.declarerRequete(new GWDRWIN_params_1SQuery1());
		WDAPIHF.declarerRequete(new GWDRWIN_params_2SQuery());
		WDAPIHF.declarerRequete(new GWDRWIN_vped_1SQuery());
		mWD_WIN_vPrestaMov.lireParametres();
		GWDCPCOL_GlobalProcedures.init();
	}

	@Override
	protected void ouvrirPremiereFenetre(Activity lanceur)
	{
		// Kept in mWD_WIN_params so other code can reach the open window.
		mWD_WIN_params = new GWDFWIN_params();
		mWD_WIN_params.ouvrir(lanceur, GWDFWIN_params.WDActiviteFenetre.class);
	}

	/** The launcher activity of the manifest. */
	public static class WDLanceur extends WDActiviteLanceur
	{
		@Override
		protected WDProjet getProjet()
		{
			return GWDPvPrestaMov.getInstance();
		}
	}
}
