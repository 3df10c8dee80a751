/*
 * Holds the main window's global values as runtime objects and fills twelve of them from the
 * params table at startup. lireParametres walks two parallel arrays in step: for each name it
 * reads the first params row whose nombre item equals that name and, when one is found, copies
 * that row's valor into the global at the same index. A global with no matching row keeps its
 * initial value. The printer name, MAC address and access flag are not loaded here.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Main window WIN_vPrestaMov: only its global variables are part of this tree; it is never shown.
 */
public class GWDFWIN_vPrestaMov
{
	public WDObjet vWD_wvar_protocolo = new WDChaineU("http://");
	public WDObjet vWD_wvar_servidor = new WDChaineU();
	public WDObjet vWD_wvar_llaveempresa = new WDChaineU();
	public WDObjet vWD_wvar_numregistro = new WDChaineU();
	public WDObjet vWD_wvar_numserie = new WDChaineU();
	public WDObjet vWD_wvar_email = new WDChaineU();
	public WDObjet vWD_wvar_dominio = new WDChaineU();
	public WDObjet vWD_wvar_usudbremoto = new WDChaineU();
	public WDObjet vWD_wvar_pswdbremoto = new WDChaineU();
	public WDObjet vWD_wvar_db = new WDChaineU();
	public WDObjet vWD_gsW_printername = new WDChaineU();
	public WDObjet vWD_s_mACAddress = new WDChaineU();
	public WDObjet vWD_gbWvar_axes_gps = new WDBooleen();
	public WDObjet vWD_gbWvar_cambarcode = new WDBooleen();
	public WDObjet vWD_gbSAccesoPermitido = new WDBooleen();

	/** Reads back the globals that the windows save in the params row of the same name. */
	void lireParametres()
	{
		// Index i of this array must match index i of noms. A new global needs its name inserted
		// at the same position, or values land in the wrong global.
		WDObjet[] globales = {vWD_wvar_protocolo, vWD_wvar_servidor, vWD_wvar_llaveempresa, vWD_wvar_numregistro, vWD_wvar_numserie,
			vWD_wvar_email, vWD_wvar_dominio, vWD_wvar_usudbremoto, vWD_wvar_pswdbremoto, vWD_wvar_db, vWD_gbWvar_axes_gps, vWD_gbWvar_cambarcode};
		String[] noms = {"protocolo", "servidor", "llaveempresa", "numregistro", "numserie", "email", "dominio", "usudbremoto", "pswdbremoto",
			"db", "Param_gps", "cambarcode"};
		// The loop runs over noms.length, so a name with no global at its index would go past the
		// end of globales.
		for (int i = 0; i < noms.length; i++)
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), new WDChaineU(noms[i]));
			// The check is made per name, so a missing row leaves only that global unchanged.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("params")).getBoolean())
			{
				globales[i].setValeur(WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor"));
			}
		}
	}
}
