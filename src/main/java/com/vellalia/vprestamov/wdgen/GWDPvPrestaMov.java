package com.vellalia.vprestamov.wdgen;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/**
 * Project vPrestaMov: its windows, its start and its launcher activity.
 */
public class GWDPvPrestaMov extends WDProjet implements IWDEnsembleElement
{
	private static GWDPvPrestaMov ms_instance = null;

	private final GWDFWIN_vPrestaMov mWD_WIN_vPrestaMov = new GWDFWIN_vPrestaMov();

	public static GWDPvPrestaMov getInstance()
	{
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
		// GWDCPCOL_GlobalProcedures.init() joins here once the procedures compile

	}

	@Override
	protected void ouvrirPremiereFenetre(Activity lanceur)
	{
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
