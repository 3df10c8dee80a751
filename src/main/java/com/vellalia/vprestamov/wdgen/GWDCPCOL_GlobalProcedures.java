package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBluetooth;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

// Global procedures that connect to or disconnect from a Bluetooth printer
// and that send print data through a socket.
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	public static void init()
	{
		initDeclarationCollection("COL_GlobalProcedures");
		finDeclarationCollection();
	}

	public static void term()
	{
		initTerminaisonCollection("COL_GlobalProcedures");
		finTerminaisonCollection();
	}

	/**
	 * Defaults to connecting, with no socket to close.
	 */
	public static WDObjet fWD_pRINT_ConnectaDesconecta(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2)
	{
		return fWD_pRINT_ConnectaDesconecta(vWD_wDPARAM1
			, vWD_wDPARAM2, new WDBooleen(true), new WDChaineU(""));
	}

	public static WDObjet fWD_pRINT_ConnectaDesconecta(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2, WDObjet vWD_wDPARAM3)
	{
		return fWD_pRINT_ConnectaDesconecta(vWD_wDPARAM1
			, vWD_wDPARAM2, vWD_wDPARAM3, new WDChaineU(""));
	}

	/**
	 * Connects when the third argument is true and returns the socket name, or returns an error
	 * message when it fails. Otherwise it closes the socket named by the fourth argument and
	 * returns "". Callers must tell a socket name from a message by its content.
	 */
	public static WDObjet fWD_pRINT_ConnectaDesconecta(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2, WDObjet vWD_wDPARAM3, WDObjet vWD_wDPARAM4)
	{
		initExecProcGlobale("PRINT_ConnectaDesconecta");
		try
		{
			vWD_wDPARAM2 = WDParametre.traiterParametre(vWD_wDPARAM2, 2, false, 16);
			vWD_wDPARAM3 = WDParametre.traiterParametre(vWD_wDPARAM3, 3, false, 1);
			vWD_wDPARAM4 = WDParametre.traiterParametre(vWD_wDPARAM4, 4, false, 16);
			try
			{
				if (vWD_wDPARAM3.opEgal(true))
				{
					WDObjet vWD_f_P_phoneList = new WDChaineU();
					WDObjet vWD_f_P_modelDesc = new WDChaineU();
					WDObjet vWD_f_P_deviceName = new WDChaineU();
					WDObjet vWD_f_P_socketName = new WDChaineU();
					WDObjet vWD_f_P_bTEncontrado = new WDBooleen();
					vWD_f_P_bTEncontrado.setValeur(false);
					// A non-empty first argument is used directly as the device address, so the
					// device list is not searched.
					if (vWD_wDPARAM1.opDiff(""))
					{
						// The socket name is "SOCK" followed by the address, and the same address
						// always maps to the same name.
						vWD_f_P_socketName.setValeur((new WDChaineU("SOCK")).opPlus(vWD_wDPARAM1));
						if (!WDAPISocketBT.socketConnecteBluetooth(vWD_f_P_socketName.getString(), "SerialPortServiceClass_UUID", vWD_wDPARAM1.getString(), new WDEntier4(15000)).getBoolean())
						{
							WDObjet __wcswl_1;
							return __wcswl_1 = (new WDChaineU("No se pudo conectar con la impresora ")).opPlus(WDAPIVM.erreurInfo());
						}
						// Sets the transmission mode with "\r\n" as the end marker, matching how
						// print data is framed on this socket.
						WDAPISocket.socketChangeModeTransmission(vWD_f_P_socketName.getString(), 0, "\r\n");
						WDObjet __wcswl_2;
						return __wcswl_2 = vWD_f_P_socketName;
					}
					vWD_f_P_phoneList.setValeur(WDAPIBluetooth.btListePeripherique(0));
					IWDParcours forEachParcours = null;
					try
					{
						// Walks the paired-device list one "\r\n"-separated line at a time.
						forEachParcours = WDParcoursSousChaine.pourTout(vWD_f_P_modelDesc, null, null, vWD_f_P_phoneList, "\r\n", 2);
						while (forEachParcours.testParcours())
						{
							vWD_f_P_deviceName.setValeur(WDAPIChaine.extraitChaine(forEachParcours.getVariableParcours(), 1));
							// This overwrites the first argument with each line's address,
							// including on lines that do not match.
							vWD_wDPARAM1.setValeur(WDAPIChaine.extraitChaine(forEachParcours.getVariableParcours(), 2));
							if (vWD_wDPARAM2.opEgal(WDAPIBluetooth.btInfoPeripherique(vWD_f_P_deviceName.getInt(), 1)))
							{
								vWD_f_P_bTEncontrado.setValeur(true);
								// Upserts the printer name and address into "params". The update
								// path runs only when a row with this name already exists.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), vWD_wDPARAM2);
								if (WDAPIHF.hTrouve().opEgal(true))
								{
									WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(vWD_wDPARAM1);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_wDPARAM2);
									WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(vWD_wDPARAM1);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("params"));
								}
								GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_gsW_printername.setValeur(vWD_wDPARAM2);
								GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_s_mACAddress.setValeur(vWD_wDPARAM1);
								// The first device whose name matches wins.
								break;
							}
						}
					}
					finally
					{
						if (forEachParcours != null)
						{
							// Ends the walk even on break or exception.
							forEachParcours.finParcours();
						}
					}
					if (vWD_f_P_bTEncontrado.getBoolean())
					{
						vWD_f_P_socketName.setValeur((new WDChaineU("SOCK")).opPlus(vWD_wDPARAM1));
						if (!WDAPISocketBT.socketConnecteBluetooth(vWD_f_P_socketName.getString(), "SerialPortServiceClass_UUID", vWD_wDPARAM1.getString(), new WDEntier4(15000)).getBoolean())
						{
							WDObjet __wcswl_3;
							return __wcswl_3 = (new WDChaineU("No se pudo conectar con la impresora ")).opPlus(WDAPIVM.erreurInfo());
						}
						WDAPISocket.socketChangeModeTransmission(vWD_f_P_socketName.getString(), 0, "\r\n");
						WDObjet __wcswl_4;
						return __wcswl_4 = vWD_f_P_socketName;
					}
					WDObjet __wcswl_5;
					return __wcswl_5 = new WDChaineU("No se encontro dispositivo");
				}
				else
				{
					WDAPISocket.socketFerme(vWD_wDPARAM4.getString());
					WDObjet __wcswl_6;
					return __wcswl_6 = new WDChaineU("");
				}
			}
			catch (WDException __wdexception_7)
			{
				WDObjet __wcswl_8;
				return __wcswl_8 = (new WDChaineU("Error Exception ")).opPlus(WDAPIVM.exceptionInfo());
			}
			finally
			{
				WDException.reset();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sends the second argument over the socket named by the first. On failure it shows the error
	 * and returns false.
	 */
	public static WDObjet fWD_pRINT_Imprimir(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2)
	{
		initExecProcGlobale("PRINT_Imprimir");
		try
		{
			vWD_wDPARAM1 = WDParametre.traiterParametre(vWD_wDPARAM1, 1, false, 16);
			vWD_wDPARAM2 = WDParametre.traiterParametre(vWD_wDPARAM2, 2, false, 16);
			if (!WDAPISocket.socketEcrit(vWD_wDPARAM1.getString(), vWD_wDPARAM2).getBoolean())
			{
				WDAPIDialogue.info((new WDChaineU("Error al enviar impresion: ")).opPlus(WDAPIVM.erreurInfo()).getString());
				WDObjet __wcswl_9;
				return __wcswl_9 = new WDBooleen(false);
			}
			WDObjet __wcswl_10;
			return __wcswl_10 = new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
