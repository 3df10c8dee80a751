package com.vellalia.vprestamov.wdgen;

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
}
