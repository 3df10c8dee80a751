/*
 * Drives two kinds of device work: a Bluetooth printer link, and the upload of locally stored
 * vpcartera and movctaf records to a server through HTTP GET requests. The print procedures open
 * or close a named socket, then write text to it. To open one they may look up the printer's
 * address among paired devices and save it in the params file. Each upload procedure gets the
 * server, company key and registration number, either from params rows or from main-window
 * variables, and selects rows by a flag and an optional id or folio. It appends each row's fields
 * to a query string, sends one request per row and reads every member value of the JSON reply.
 * Several of them set a record's estatus to 1 when a value is "1", and that field also decides
 * which rows later procedures select.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBluetooth;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.json.WDJSON;

// Global procedures: connecting to a Bluetooth printer and printing through its socket,
// and sending the collected records to the server.
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	/**
	 * Opens and at once closes the collection's declaration phase under the name
	 * "COL_GlobalProcedures". Nothing is declared between the two calls, so the collection adds no
	 * global variables of its own. term uses the same name for the closing phase.
	 */
	public static void init()
	{
		initDeclarationCollection("COL_GlobalProcedures");
		finDeclarationCollection();
	}

	/**
	 * Closing counterpart of init. It opens and at once ends the termination phase for the same
	 * collection name, with nothing released in between, since init declared nothing.
	 */
	public static void term()
	{
		initTerminaisonCollection("COL_GlobalProcedures");
		finTerminaisonCollection();
	}

	/**
	 * Two-argument form. It passes true as the connect flag and an empty string as the socket
	 * name, so a call with only an address and a printer name always connects and never closes
	 * anything.
	 */
	public static WDObjet fWD_pRINT_ConnectaDesconecta(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2)
	{
		return fWD_pRINT_ConnectaDesconecta(vWD_wDPARAM1
			, vWD_wDPARAM2, new WDBooleen(true), new WDChaineU(""));
	}

	/**
	 * Three-argument form. The caller chooses connect (true) or disconnect (false) but gives no
	 * socket name. A disconnect through this form therefore closes the socket named by an empty
	 * string.
	 */
	public static WDObjet fWD_pRINT_ConnectaDesconecta(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2, WDObjet vWD_wDPARAM3)
	{
		return fWD_pRINT_ConnectaDesconecta(vWD_wDPARAM1
			, vWD_wDPARAM2, vWD_wDPARAM3, new WDChaineU(""));
	}

	/**
	 * Connects to or disconnects from a Bluetooth printer. The arguments, in order, are the device
	 * address (may be empty), the printer name, the connect flag and the socket name to close. A
	 * successful connect returns the socket name it opened, which fWD_pRINT_Imprimir and a later
	 * disconnect need. Every failure returns a Spanish message through the same string, so the
	 * caller can only tell success from failure by the text. A disconnect returns an empty string.
	 */
	public static WDObjet fWD_pRINT_ConnectaDesconecta(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2, WDObjet vWD_wDPARAM3, WDObjet vWD_wDPARAM4)
	{
		// Entering the procedure frame here is matched by finExecProcGlobale in the outermost
		// finally. Every return below, the early error returns included, therefore leaves the
		// frame.
		initExecProcGlobale("PRINT_ConnectaDesconecta");
		try
		{
			// Arguments 2 to 4 are normalised to string, boolean and string before use. The
			// address in argument 1 is not, and the device scan below assigns each listed address
			// into that same object.
			vWD_wDPARAM2 = WDParametre.traiterParametre(vWD_wDPARAM2, 2, false, WDParametre.TYPE_CHAINE);
			vWD_wDPARAM3 = WDParametre.traiterParametre(vWD_wDPARAM3, 3, false, WDParametre.TYPE_BOOLEEN);
			vWD_wDPARAM4 = WDParametre.traiterParametre(vWD_wDPARAM4, 4, false, WDParametre.TYPE_CHAINE);
			try
			{
				// A true flag selects the connect branch. Anything else closes the socket named by
				// argument 4 and returns an empty string, without looking at the address or the
				// printer name.
				if (vWD_wDPARAM3.opEgal(true))
				{
					// Scratch values for the connect branch: the full paired-device text, the
					// current line, the device index cut from it, the socket name to open, and a
					// flag set once the wanted printer name is seen.
					WDObjet vWD_f_P_phoneList = new WDChaineU();
					WDObjet vWD_f_P_deviceLine = new WDChaineU();
					WDObjet vWD_f_P_deviceIndex = new WDChaineU();
					WDObjet vWD_f_P_socketName = new WDChaineU();
					WDObjet vWD_f_P_bTEncontrado = new WDBooleen();
					// Starts false, so an empty device list, or a list without the wanted name,
					// ends in the not-found message rather than a connection.
					vWD_f_P_bTEncontrado.setValeur(false);
					// When the caller already supplies an address, the paired-device scan and the
					// params update are both skipped, and the printer name argument is not used on
					// this path.
					if (vWD_wDPARAM1.opDiff(""))
					{
						// Socket names are "SOCK" followed by the address: for an address "X" the
						// socket is "SOCKX". The scan branch builds the name the same way, and the
						// name is returned so the caller can write to it and close it later.
						vWD_f_P_socketName.setValeur((new WDChaineU("SOCK")).opPlus(vWD_wDPARAM1));
						// Connects with the serial port profile service class UUID and the
						// address, passing 15000 as the fourth argument. When the connection fails
						// the procedure returns the message plus the runtime's last error
						// description, and no socket name is handed out.
						if (!WDAPISocketBT.socketConnecteBluetooth(vWD_f_P_socketName.getString(), WDAPISocketBT.SERIAL_PORT_SERVICE_CLASS_UUID, vWD_wDPARAM1.getString(), new WDEntier4(15000)).getBoolean())
						{
							return (new WDChaineU("No se pudo conectar con la impresora ")).opPlus(WDAPIVM.erreurInfo());
						}
						// After a successful connect, the socket's transmission mode is changed
						// with CR LF as the end string before the name is returned. Any later
						// write therefore goes to a socket already in this mode.
						WDAPISocket.socketChangeModeTransmission(vWD_f_P_socketName.getString(), 0, "\r\n");
						return vWD_f_P_socketName;
					}
					// Takes the paired-device list as one text. The loop below splits it on CR LF,
					// one device per line.
					vWD_f_P_phoneList.setValeur(WDAPIBluetooth.btListePeripherique(0));
					IWDParcours forEachParcours = null;
					try
					{
						// Walks each CR LF-separated line into vWD_f_P_deviceLine. An empty list
						// gives no pass, and the found flag stays false.
						forEachParcours = WDParcoursSousChaine.pourTout(vWD_f_P_deviceLine, null, null, vWD_f_P_phoneList, "\r\n", 2);
						while (forEachParcours.testParcours())
						{
							// Field 1 of the line is taken as the device index and field 2 as the
							// address, both through extraitChaine with its default separator. The
							// address overwrites argument 1 on every line, so after a scan with no
							// match it holds the last listed device's address. That value is used
							// only when the flag is set.
							vWD_f_P_deviceIndex.setValeur(WDAPIChaine.extraitChaine(forEachParcours.getVariableParcours(), 1));
							vWD_wDPARAM1.setValeur(WDAPIChaine.extraitChaine(forEachParcours.getVariableParcours(), 2));
							// The wanted printer name is compared with the name the runtime
							// reports for that device index, not with text in the line itself. The
							// first device whose reported name matches wins.
							if (vWD_wDPARAM2.opEgal(WDAPIBluetooth.btInfoPeripherique(vWD_f_P_deviceIndex.getInt(), WDAPIBluetooth.BT_INFO_NOM)))
							{
								vWD_f_P_bTEncontrado.setValeur(true);
								// Looks up the params record whose nombre equals the printer name.
								// Here params is used as a key/value table: nombre holds the key
								// and valor the stored text, the same pair the upload queries
								// read.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), vWD_wDPARAM2);
								// hTrouve without a file argument refers to the most recent
								// lookup, the params search just above, so no other file access
								// may be placed between the two calls.
								if (WDAPIHF.hTrouve().opEgal(true))
								{
									// An entry already exists: only its valor is replaced with the
									// newly found address, and the same record is written back
									// with hModifie.
									WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(vWD_wDPARAM1);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
								}
								else
								{
									// No entry yet: nombre and valor are filled in the params
									// buffer and a new record is added. A later pairing with the
									// same printer name then takes the update path instead of
									// adding another row.
									WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_wDPARAM2);
									WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(vWD_wDPARAM1);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("params"));
								}
								// Copies the chosen printer name and its address into the main
								// window's vWD_gsW_printername and vWD_s_mACAddress, where other
								// code of the window can read them.
								GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_gsW_printername.setValeur(vWD_wDPARAM2);
								GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_s_mACAddress.setValeur(vWD_wDPARAM1);
								// Stops at the first matching device. The finally block below
								// still ends the substring iteration.
								break;
							}
						}
					}
					finally
					{
						// Ends the substring iteration whether the loop ran out, broke on a match
						// or threw, so its state is released on every path.
						if (forEachParcours != null)
						{
							forEachParcours.finParcours();
						}
					}
					// Only a matched name leads to a connection. The address used is the one
					// copied from the matching line, and the socket is named and configured
					// exactly as in the direct-address path.
					if (vWD_f_P_bTEncontrado.getBoolean())
					{
						vWD_f_P_socketName.setValeur((new WDChaineU("SOCK")).opPlus(vWD_wDPARAM1));
						if (!WDAPISocketBT.socketConnecteBluetooth(vWD_f_P_socketName.getString(), WDAPISocketBT.SERIAL_PORT_SERVICE_CLASS_UUID, vWD_wDPARAM1.getString(), new WDEntier4(15000)).getBoolean())
						{
							return (new WDChaineU("No se pudo conectar con la impresora ")).opPlus(WDAPIVM.erreurInfo());
						}
						WDAPISocket.socketChangeModeTransmission(vWD_f_P_socketName.getString(), 0, "\r\n");
						return vWD_f_P_socketName;
					}
					// Reached when no listed device reported the wanted name, including when no
					// device is paired at all. Nothing is written to params or to the window on
					// this path.
					return new WDChaineU("No se encontro dispositivo");
				}
				else
				{
					// Disconnect path. It closes the socket whose name is given, normally the one
					// a previous connect returned, and reports success with an empty string.
					WDAPISocket.socketFerme(vWD_wDPARAM4.getString());
					return new WDChaineU("");
				}
			}
			catch (WDException __wdexception_7)
			{
				// A runtime exception raised during the connect or disconnect work becomes a
				// message starting with "Error Exception " followed by the exception's
				// description. It is returned like the other failure texts, not rethrown.
				return (new WDChaineU("Error Exception ")).opPlus(WDAPIVM.exceptionInfo());
			}
			finally
			{
				// Clears the pending exception state on every path, normal or failed, before the
				// outer finally leaves the procedure frame.
				WDException.reset();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Writes a text to an already open socket. Argument 1 is the socket name returned by
	 * fWD_pRINT_ConnectaDesconecta and argument 2 the text to send. Returns true when the write
	 * succeeds.
	 */
	public static WDObjet fWD_pRINT_Imprimir(WDObjet vWD_wDPARAM1
			, WDObjet vWD_wDPARAM2)
	{
		initExecProcGlobale("PRINT_Imprimir");
		try
		{
			vWD_wDPARAM1 = WDParametre.traiterParametre(vWD_wDPARAM1, 1, false, WDParametre.TYPE_CHAINE);
			vWD_wDPARAM2 = WDParametre.traiterParametre(vWD_wDPARAM2, 2, false, WDParametre.TYPE_CHAINE);
			// On a failed write, an information dialog shows the runtime's last error and the
			// result is false. No retry or reconnect happens here, so deciding to connect again is
			// left to the caller.
			if (!WDAPISocket.socketEcrit(vWD_wDPARAM1.getString(), vWD_wDPARAM2).getBoolean())
			{
				WDAPIDialogue.info((new WDChaineU("Error al enviar impresion: ")).opPlus(WDAPIVM.erreurInfo()).getString());
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}


/**
 * Uploads vpcartera rows flagged updpago=1, one HTTP request per row, and sets estatus to 1 on
 * each row the server answers with "1". Pass 0 to send every such row, or an idvpcartera to send
 * only that one. Toasts appear only in the second case, so batch runs report nothing. Nothing is
 * returned; the outcome shows only in estatus and in those toasts.
 */
public static void fWD_envia_Movimientos(WDObjet param_idvpcartera)
{
	// Any Throwable leaving the body, checked or not, is rethrown unchanged through rethrow$. By
	// then the inner finally has already left the procedure frame.
	try {
	initExecProcGlobale("Envia_Movimientos");
	try {
		// Server host, company key and registration number, each filled from a params row below
		// and starting as empty strings.
		WDObjet local_server=new WDChaineU();
		WDObjet local_llave_empresa=new WDChaineU();
		WDObjet local_num_registro=new WDChaineU();
		// Query on params returning the valor of the row whose nombre is 'servidor'. The SQL text
		// and the tree built by initArbre describe the same query, so an edit to one needs the
		// same edit to the other.
		WDObjet local_sql_servidor=new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public String getCodeSQLOriginal()
			{
				return "\tSELECT valor AS valor "+
					"FROM params "+
					"WHERE nombre = 'servidor'";
			}


			@Override
			public Requete initArbre() throws WDInvalidSQLException
			{
				Select select=new Select();
				select.setType(1);
				// The select list has a single column. Its alias "valor" is the name the reading
				// loop passes to get("valor"), so renaming the alias breaks that read.
				Rubrique rubrique=new Rubrique();
				rubrique.setNom("valor");
				rubrique.setAlias("valor");
				rubrique.setNomFichier("params");
				rubrique.setAliasFichier("params");
				select.ajouterElement(rubrique);
				From from=new From();
				Fichier fichier=new Fichier();
				fichier.setNom("params");
				fichier.setAlias("params");
				from.ajouterElement(fichier);
				Requete mainTree=new Requete(1);
				mainTree.ajouterClause(select);
				mainTree.ajouterClause(from);
				// The WHERE node carries the operator text "=" and the readable condition. Its two
				// children, added in order, are the nombre column and the literal it is compared
				// with.
				Expression expression=new Expression(9, "=", "nombre = 'servidor'");
				Rubrique rubriqueNombre=new Rubrique();
				// Columns inside the condition use the file-qualified name "params.nombre", unlike
				// the unqualified select column, with "params" as both file name and file alias.
				rubriqueNombre.setNom("params.nombre");
				rubriqueNombre.setAlias("nombre");
				rubriqueNombre.setNomFichier("params");
				rubriqueNombre.setAliasFichier("params");
				expression.ajouterElement(rubriqueNombre);
				Literal literal=new Literal();
				// The literal holds the params key as plain text. Changing it changes which params
				// row supplies the value.
				literal.setValeur("servidor");
				literal.setTypeWL(19);
				expression.ajouterElement(literal);
				Where where=new Where();
				where.ajouterElement(expression);
				mainTree.ajouterClause(where);
				// A Limit clause with type, record count and offset all set to 0 closes the tree;
				// every query tree in this collection ends the same way.
				Limit limit=new Limit();
				limit.setType(0);
				limit.setNbEnregs(0);
				limit.setOffset(0);
				mainTree.ajouterClause(limit);
				return mainTree;
			}


			@Override
			public String getAliasFichier(int indice)
			{
				// The query uses one file: index 0 maps to "params" and every other index to null.
				return indice == 0 ? "params" : null;
			}


			@Override
			public String getNomFichier(int indice)
			{
				return indice == 0 ? "params" : null;
			}


			@Override
			public String getNomLogique()
			{
				// Logical name of this query object. The same names are reused by the other
				// procedures for their own local query objects.
				return "sql_servidor";
			}

		});
		// Same shape as the servidor query. Only the key literal 'llaveempresa', the condition
		// text and the logical name differ.
		WDObjet local_sql_llaveempresa=new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public String getCodeSQLOriginal()
			{
				return "\tSELECT valor AS valor "+
					"FROM params "+
					"WHERE nombre = 'llaveempresa'";
			}


			@Override
			public Requete initArbre() throws WDInvalidSQLException
			{
				Select select=new Select();
				select.setType(1);
				Rubrique rubrique=new Rubrique();
				rubrique.setNom("valor");
				rubrique.setAlias("valor");
				rubrique.setNomFichier("params");
				rubrique.setAliasFichier("params");
				select.ajouterElement(rubrique);
				From from=new From();
				Fichier fichier=new Fichier();
				fichier.setNom("params");
				fichier.setAlias("params");
				from.ajouterElement(fichier);
				Requete mainTree=new Requete(1);
				mainTree.ajouterClause(select);
				mainTree.ajouterClause(from);
				Expression expression=new Expression(9, "=", "nombre = 'llaveempresa'");
				Rubrique rubriqueNombre=new Rubrique();
				rubriqueNombre.setNom("params.nombre");
				rubriqueNombre.setAlias("nombre");
				rubriqueNombre.setNomFichier("params");
				rubriqueNombre.setAliasFichier("params");
				expression.ajouterElement(rubriqueNombre);
				Literal literal=new Literal();
				literal.setValeur("llaveempresa");
				literal.setTypeWL(19);
				expression.ajouterElement(literal);
				Where where=new Where();
				where.ajouterElement(expression);
				mainTree.ajouterClause(where);
				Limit limit=new Limit();
				limit.setType(0);
				limit.setNbEnregs(0);
				limit.setOffset(0);
				mainTree.ajouterClause(limit);
				return mainTree;
			}


			@Override
			public String getAliasFichier(int indice)
			{
				return indice == 0 ? "params" : null;
			}


			@Override
			public String getNomFichier(int indice)
			{
				return indice == 0 ? "params" : null;
			}


			@Override
			public String getNomLogique()
			{
				return "sql_llaveempresa";
			}

		});
		// Same shape again for the 'numregistro' key, whose value becomes the llave parameter of
		// each request.
		WDObjet local_sql_numregistro=new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public String getCodeSQLOriginal()
			{
				return "\tSELECT valor AS valor "+
					"FROM params "+
					"WHERE nombre = 'numregistro'";
			}


			@Override
			public Requete initArbre() throws WDInvalidSQLException
			{
				Select select=new Select();
				select.setType(1);
				Rubrique rubrique=new Rubrique();
				rubrique.setNom("valor");
				rubrique.setAlias("valor");
				rubrique.setNomFichier("params");
				rubrique.setAliasFichier("params");
				select.ajouterElement(rubrique);
				From from=new From();
				Fichier fichier=new Fichier();
				fichier.setNom("params");
				fichier.setAlias("params");
				from.ajouterElement(fichier);
				Requete mainTree=new Requete(1);
				mainTree.ajouterClause(select);
				mainTree.ajouterClause(from);
				Expression expression=new Expression(9, "=", "nombre = 'numregistro'");
				Rubrique rubriqueNombre=new Rubrique();
				rubriqueNombre.setNom("params.nombre");
				rubriqueNombre.setAlias("nombre");
				rubriqueNombre.setNomFichier("params");
				rubriqueNombre.setAliasFichier("params");
				expression.ajouterElement(rubriqueNombre);
				Literal literal=new Literal();
				literal.setValeur("numregistro");
				literal.setTypeWL(19);
				expression.ajouterElement(literal);
				Where where=new Where();
				where.ajouterElement(expression);
				mainTree.ajouterClause(where);
				Limit limit=new Limit();
				limit.setType(0);
				limit.setNbEnregs(0);
				limit.setOffset(0);
				mainTree.ajouterClause(limit);
				return mainTree;
			}


			@Override
			public String getAliasFichier(int indice)
			{
				return indice == 0 ? "params" : null;
			}


			@Override
			public String getNomFichier(int indice)
			{
				return indice == 0 ? "params" : null;
			}


			@Override
			public String getNomLogique()
			{
				return "sql_numregistro";
			}

		});
		// URL for the current row. It is rebuilt from the protocol onward at the start of each
		// row, so nothing carries over between rows.
		WDObjet local_url=new WDChaineU();
		// Result of the HTTP call: false when the request itself fails, true when a reply came
		// back.
		WDObjet local_ok=new WDBooleen();
		// Last member value read from a reply. It is compared with "1" and "-1" to choose between
		// marking the row, the key message and the generic error message.
		WDObjet local_est=new WDChaineU();
		// Rows to send are vpcartera rows with updpago=1, either all of them when the parameter is
		// 0 or only the row whose idvpcartera equals it. Example: parameter 0 makes the test 0=0
		// true for every row; parameter 57 keeps only row 57, and only if its updpago is 1.
		WDObjet local_sql_vpcartera=new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public String getCodeSQLOriginal()
			{
				return "\tSELECT idvpcartera, rec_idrec, rec_pago, rec_pagopena, rec_adestiempo, rec_motivonopago,\r\n"+
					"\t\t\tcallenums, col, mpo, edo, cp, telcel, email, latitud, longitud, upddatos, updpago, updubica,\r\n"+
					"\t\t\ta1_callenums, a1_col, a1_mpo, a1_edo, a1_cp, a1_telcel, a1_email,\r\n"+
					"\t\t\ta2_callenums, a2_col, a2_mpo, a2_edo, a2_cp, a2_telcel, a2_email, folio, foliopago, fechapago, horapago, cargo, idcca, liquida, calif, rec_cb, ordenvisita\r\n"+
					"\t FROM vpcartera \r\n"+
					"\t WHERE (updpago=1) and ({param_idvpcartera#0}=0 or idvpcartera={param_idvpcartera#0})";
			}


			@Override
			public Requete initArbre() throws WDInvalidSQLException
			{
				// Every column read later with get(...), in the URL loop or in the estatus update,
				// has to appear in this select list under the same alias.
				Select select=new Select();
				select.setType(1);
				Rubrique rubrique;
				rubrique=new Rubrique();
				rubrique.setNom("idvpcartera");
				rubrique.setAlias("idvpcartera");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("rec_idrec");
				rubrique.setAlias("rec_idrec");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("rec_pago");
				rubrique.setAlias("rec_pago");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("rec_pagopena");
				rubrique.setAlias("rec_pagopena");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("rec_adestiempo");
				rubrique.setAlias("rec_adestiempo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("rec_motivonopago");
				rubrique.setAlias("rec_motivonopago");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("callenums");
				rubrique.setAlias("callenums");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("col");
				rubrique.setAlias("col");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("mpo");
				rubrique.setAlias("mpo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("edo");
				rubrique.setAlias("edo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("cp");
				rubrique.setAlias("cp");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("telcel");
				rubrique.setAlias("telcel");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("email");
				rubrique.setAlias("email");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("latitud");
				rubrique.setAlias("latitud");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("longitud");
				rubrique.setAlias("longitud");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("upddatos");
				rubrique.setAlias("upddatos");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("updpago");
				rubrique.setAlias("updpago");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("updubica");
				rubrique.setAlias("updubica");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a1_callenums");
				rubrique.setAlias("a1_callenums");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a1_col");
				rubrique.setAlias("a1_col");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a1_mpo");
				rubrique.setAlias("a1_mpo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a1_edo");
				rubrique.setAlias("a1_edo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a1_cp");
				rubrique.setAlias("a1_cp");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a1_telcel");
				rubrique.setAlias("a1_telcel");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a1_email");
				rubrique.setAlias("a1_email");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a2_callenums");
				rubrique.setAlias("a2_callenums");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a2_col");
				rubrique.setAlias("a2_col");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a2_mpo");
				rubrique.setAlias("a2_mpo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a2_edo");
				rubrique.setAlias("a2_edo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a2_cp");
				rubrique.setAlias("a2_cp");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a2_telcel");
				rubrique.setAlias("a2_telcel");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("a2_email");
				rubrique.setAlias("a2_email");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("folio");
				rubrique.setAlias("folio");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("foliopago");
				rubrique.setAlias("foliopago");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("fechapago");
				rubrique.setAlias("fechapago");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("horapago");
				rubrique.setAlias("horapago");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("cargo");
				rubrique.setAlias("cargo");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("idcca");
				rubrique.setAlias("idcca");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("liquida");
				rubrique.setAlias("liquida");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("calif");
				rubrique.setAlias("calif");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("rec_cb");
				rubrique.setAlias("rec_cb");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				rubrique=new Rubrique();
				rubrique.setNom("ordenvisita");
				rubrique.setAlias("ordenvisita");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				select.ajouterElement(rubrique);
				From from=new From();
				Fichier fichier=new Fichier();
				fichier.setNom("vpcartera");
				fichier.setAlias("vpcartera");
				from.ajouterElement(fichier);
				Requete mainTree=new Requete(1);
				mainTree.ajouterClause(select);
				mainTree.ajouterClause(from);
				// Root of the WHERE tree: an AND whose first child is updpago=1 and whose second
				// is the OR on the parameter, matching the parenthesised SQL text.
				Expression expression=new Expression(24, "AND",
						"(updpago=1) and ({param_idvpcartera}=0 or idvpcartera={param_idvpcartera})");
				Expression expressionUpdpago=new Expression(9, "=", "updpago=1");
				rubrique=new Rubrique();
				rubrique.setNom("vpcartera.updpago");
				rubrique.setAlias("updpago");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				expressionUpdpago.ajouterElement(rubrique);
				Literal literal=new Literal();
				// The value 1 compared with updpago; only rows with that flag are uploaded by this
				// procedure.
				literal.setValeur("1");
				literal.setTypeWL(1);
				expressionUpdpago.ajouterElement(literal);
				expression.ajouterElement(expressionUpdpago);
				Expression expressionOr=new Expression(25, "OR",
						"{param_idvpcartera}=0 or idvpcartera={param_idvpcartera}");
				Expression expressionParamCero=new Expression(9, "=", "{param_idvpcartera}=0");
				// The parameter node's name has to match the name later given to
				// get("param_idvpcartera").setValeur, which binds the caller's id before the query
				// runs.
				Parametre parametre=new Parametre();
				parametre.setNom("param_idvpcartera");
				expressionParamCero.ajouterElement(parametre);
				literal=new Literal();
				literal.setValeur("0");
				literal.setTypeWL(8);
				expressionParamCero.ajouterElement(literal);
				expressionOr.ajouterElement(expressionParamCero);
				Expression expressionId=new Expression(9, "=", "idvpcartera={param_idvpcartera}");
				rubrique=new Rubrique();
				rubrique.setNom("vpcartera.idvpcartera");
				rubrique.setAlias("idvpcartera");
				rubrique.setNomFichier("vpcartera");
				rubrique.setAliasFichier("vpcartera");
				expressionId.ajouterElement(rubrique);
				// A second node with the same name, so both sides of the OR read the one bound
				// value.
				parametre=new Parametre();
				parametre.setNom("param_idvpcartera");
				expressionId.ajouterElement(parametre);
				expressionOr.ajouterElement(expressionId);
				expression.ajouterElement(expressionOr);
				Where where=new Where();
				where.ajouterElement(expression);
				mainTree.ajouterClause(where);
				Limit limit=new Limit();
				limit.setType(0);
				limit.setNbEnregs(0);
				limit.setOffset(0);
				mainTree.ajouterClause(limit);
				return mainTree;
			}


			@Override
			public String getAliasFichier(int indice)
			{
				return indice == 0 ? "vpcartera" : null;
			}


			@Override
			public String getNomFichier(int indice)
			{
				return indice == 0 ? "vpcartera" : null;
			}


			@Override
			public String getNomLogique()
			{
				// Logical name sql_Tabla. The movctaf query and the vpcartera queries of the other
				// procedures use the same name, each on its own local object.
				return "sql_Tabla";
			}

		});
		
		// The three settings are cleared before reading, so a key absent from params leaves an
		// empty value rather than one left over from before.
		local_server.setValeur("");
		local_llave_empresa.setValeur("");
		local_num_registro.setValeur("");
		// Runs the servidor query, and the loop copies valor from each returned row. With several
		// 'servidor' rows the last one read is kept; with none the value stays empty.
		WDAPIHF.hExecuteRequete(local_sql_servidor, new WDEntier4(0));
		// rechercher tous les r\u00e9sultats de la requ\u00eate
		IWDParcours parcours=null;
		try {
			parcours=WDParcoursFichier.pourTout(local_sql_servidor, null,true);
			// Parcours des enregistrements contenu dans la requ\u00eate
			while (parcours.testParcours()) {
				local_server.setValeur(local_sql_servidor.get("valor"));
			}
		}
		finally {
			if (parcours!=null) {
				// Ends the iteration even when reading a row throws; the query is freed right
				// after.
				parcours.finParcours();
			}
		}
		// Frees the servidor query's result before the next query runs. The copied value stays in
		// local_server.
		WDAPIHF.hLibereRequete(local_sql_servidor);
		// Company key, read the same way; with several rows the last one read wins.
		WDAPIHF.hExecuteRequete(local_sql_llaveempresa, new WDEntier4(0));
		// rechercher tous les r\u00e9sultats de la requ\u00eate
		IWDParcours parcours1=null;
		try {
			parcours1=WDParcoursFichier.pourTout(local_sql_llaveempresa, null,true);
			// Parcours des enregistrements contenu dans la requ\u00eate
			while (parcours1.testParcours()) {
				local_llave_empresa.setValeur(local_sql_llaveempresa.get("valor"));
			}
		}
		finally {
			if (parcours1!=null) {
				parcours1.finParcours();
			}
		}
		WDAPIHF.hLibereRequete(local_sql_llaveempresa);
		// Registration number, read the same way. It is not part of the empty check below, so an
		// empty one still lets rows be sent, with nothing after "&llave=".
		WDAPIHF.hExecuteRequete(local_sql_numregistro, new WDEntier4(0));
		// rechercher tous les r\u00e9sultats de la requ\u00eate
		IWDParcours parcours2=null;
		try {
			parcours2=WDParcoursFichier.pourTout(local_sql_numregistro, null,true);
			// Parcours des enregistrements contenu dans la requ\u00eate
			while (parcours2.testParcours()) {
				local_num_registro.setValeur(local_sql_numregistro.get("valor"));
			}
		}
		finally {
			if (parcours2!=null) {
				parcours2.finParcours();
			}
		}
		WDAPIHF.hLibereRequete(local_sql_numregistro);
		
		// Starting status before any reply is read. Right after this, the procedure returns when
		// either the server or the company key is empty. Both comparisons are evaluated, since the
		// non-short-circuit operator joins them, and no row query is run on that path.
		local_est.setValeur("-1");
		
		// Si servidor o llave de empresa est\u00e1n vacias salir del procedimiento
		if (local_server.opEgal("") | local_llave_empresa.opEgal("")) {
			return;
		}
		// Binds the caller's id to the query parameter. This has to happen before hExecuteRequete,
		// which uses the value bound at that moment.
		local_sql_vpcartera.get("param_idvpcartera").setValeur(param_idvpcartera);
		WDAPIHF.hExecuteRequete(local_sql_vpcartera, new WDEntier4(0));
		// rechercher tous les r\u00e9sultats de la requ\u00eate
		parcours=null;
		try {
			// One pass per selected row. Each pass sends its own request and handles its own reply
			// before the next row is read.
			parcours=WDParcoursFichier.pourTout(local_sql_vpcartera, null,true);
			// Parcours des enregistrements contenu dans la requ\u00eate
			while (parcours.testParcours()) {
				// Preparar la url con los campos de la tabla vpcartera
				local_url.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(local_server).opPlus("/put_vpMcartera/?llaveempresa=").opPlus(local_llave_empresa));
				
				// The registration number is appended as llave without encoding, like the company
				// key and the db name; only values taken from the row go through URLEncode.
				local_url.setValeur(local_url.opPlus("&llave=").opPlus(local_num_registro));
				// The db value comes from the main window's vWD_wvar_db, not from params.
				local_url.setValeur(local_url.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
				
				// These four values are encoded without the space-to-underscore step, so any space
				// in them is left to the encoder alone.
				local_url.setValeur(local_url.opPlus("&rec_idrec=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("rec_idrec"))));
				local_url.setValeur(local_url.opPlus("&rec_pago=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("rec_pago"))));
				local_url.setValeur(local_url.opPlus("&rec_pagopena=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("rec_pagopena"))));
				local_url.setValeur(local_url.opPlus("&rec_adestiempo=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("rec_adestiempo"))));
				// Spaces in free-text fields become underscores so they do not break the query
				// string; for example "Calle 5 Norte" is sent as "Calle_5_Norte". Every value read
				// from the row is then URL-encoded, so "&", "=", "+", "%", "#" or "ñ" reach the
				// server as they are stored.
				local_url.setValeur(local_url.opPlus("&rec_motivonopago=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("rec_motivonopago"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("callenums"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("col"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("mpo"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				// Last field of the main address block. Like callenums, col and mpo, its spaces
				// become underscores before encoding.
				local_url.setValeur(local_url.opPlus("&edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("edo"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				// Numeric and coordinate fields are appended as their encoded string form, without
				// the space replacement.
				local_url.setValeur(local_url.opPlus("&cp=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("cp"))));
				// Phone and email also get the space replacement: a stored "55 1234" is sent as
				// "55_1234".
				local_url.setValeur(local_url.opPlus("&telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("telcel"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("email"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				// Coordinates are encoded as their string form, with no replacement, so a value
				// such as "-99.1" keeps its sign and decimal point as the encoder renders them.
				local_url.setValeur(local_url.opPlus("&latitud=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("latitud"))));
				local_url.setValeur(local_url.opPlus("&longitud=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("longitud"))));
				// The three update flags are sent encoded but not otherwise changed. updpago is
				// always 1 here because of the query filter.
				local_url.setValeur(local_url.opPlus("&upddatos=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("upddatos"))));
				local_url.setValeur(local_url.opPlus("&updpago=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("updpago"))));
				local_url.setValeur(local_url.opPlus("&updubica=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("updubica"))));
				
				// Block of a1_ columns, with the same per-field treatment as the main block: text
				// fields get spaces replaced, the postal code is only encoded.
				local_url.setValeur(local_url.opPlus("&a1_callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a1_callenums"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a1_col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a1_col"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a1_mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a1_mpo"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a1_edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a1_edo"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a1_cp=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("a1_cp"))));
				local_url.setValeur(local_url.opPlus("&a1_telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a1_telcel"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a1_email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a1_email"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				
				// Block of a2_ columns, mirroring the a1_ block field by field and in the same
				// order.
				local_url.setValeur(local_url.opPlus("&a2_callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a2_callenums"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a2_col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a2_col"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a2_mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a2_mpo"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a2_edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a2_edo"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a2_cp=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("a2_cp"))));
				local_url.setValeur(local_url.opPlus("&a2_telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a2_telcel"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&a2_email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("a2_email"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				
				// From folio through ordenvisita the values are only encoded. rec_cb is the one
				// exception, and also has its spaces turned into underscores.
				local_url.setValeur(local_url.opPlus("&folio=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("folio"))));
				local_url.setValeur(local_url.opPlus("&foliopago=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("foliopago"))));
				local_url.setValeur(local_url.opPlus("&fechapago=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("fechapago"))));
				local_url.setValeur(local_url.opPlus("&horapago=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("horapago"))));
				local_url.setValeur(local_url.opPlus("&cargo=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("cargo"))));
				local_url.setValeur(local_url.opPlus("&idcca=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("idcca"))));
				local_url.setValeur(local_url.opPlus("&liquida=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("liquida"))));
				local_url.setValeur(local_url.opPlus("&calif=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("calif"))));
				local_url.setValeur(local_url.opPlus("&rec_cb=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(local_sql_vpcartera.get("rec_cb"), 
						new WDChaineU(" "), 
						new WDChaineU("_")))));
				local_url.setValeur(local_url.opPlus("&ordenvisita=").opPlus(WDAPIHttp.URLEncode(local_sql_vpcartera.get("ordenvisita"))));
				
				// The '#' replacement runs over the whole URL, because a '#' would start a fragment
				// and cut off every parameter after it; only the server and keys can still hold one.
				local_url.setValeur(WDAPIChaine.remplace(local_url, 
						new WDChaineU("#"), 
						new WDChaineU("_")));
				
				// Sends the complete URL. The boolean only says whether a reply was obtained; the
				// reply body is fetched separately below.
				local_ok.setValeur(WDAPIHttp.HTTPRequete(local_url.getString()));
				// si la petici\u00f3n fue correcta, recorrer las ocurrencias del resultado JSON
				if (local_ok.opEgal(true)) {
					// inicio de JSON
					WDObjet local_json_objeto=new WDInstance(new WDJSON());
					// The body of the last request is parsed as JSON into a fresh object for this
					// row, so replies never mix between rows.
					local_json_objeto.setValeur(WDAPIHttp.HTTPDonneResultat());
					// The element count is read once, before the loop. Example: a reply with two
					// elements gives 2, and indexes 1 and 2 are visited; an empty reply gives 0
					// and nothing is checked.
					WDObjet local_ocurrencias=new WDEntier4(local_json_objeto.getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet pos_ocurrencia =new WDEntier4(1);
					for(;pos_ocurrencia.opInfEgal(local_ocurrencias);pos_ocurrencia.opInc()) {
						// recorrer los miembros de la ocurrencia
						IWDParcours parcours3=null;
						try {
							// Creates the iteration variable for the members of element
							// pos_ocurrencia; the member iteration fills it on each step.
							WDObjet variable_miembro=WDParcoursFactory.creerVariableParcours(local_json_objeto.get(pos_ocurrencia).getProp(EWDPropriete.PROP_MEMBRE));
							parcours3=WDParcoursFactory.pourTout(local_json_objeto.get(pos_ocurrencia).getProp(EWDPropriete.PROP_MEMBRE), variable_miembro, null, null, null, 0, 2);
							while (parcours3.testParcours()) {
								// Each member's value overwrites the status, whatever the member's
								// key, so every member of every element is tested in turn.
								// Example: one member with value "1" marks the row; a value "0"
								// shows the generic error toast when a single id was given.
								local_est.setValeur(parcours3.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
								if (local_est.opEgal("1")) {
									// Looks up the vpcartera file record with the idvpcartera of
									// the current query row. The query result itself is not
									// changed, only the file record.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"), 
											WDAPIHF.getRubriqueSansCasseNiAccent("idvpcartera"), 
											local_sql_vpcartera.get("idvpcartera"));
									// When no record has that id the update is skipped; otherwise
									// estatus becomes 1 and hEnregistre writes it back.
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vpcartera")).getBoolean()) {
										// estatus is also tested as estatus=0 by the envia_cte,
										// envia_avals and envia_ptmo queries, so a row marked here
										// is no longer selected by them. This procedure's own
										// query tests updpago only.
										WDAPIHF.getFichierSansCasseNiAccent("vpcartera").getRubriqueSansCasseNiAccent("estatus").setValeur(1);
										WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"));
									}
								}
								else {
									// A "-1" reply gets its own message about the access key. Like
									// every toast in this procedure, it appears only when a single
									// id above 0 was requested.
									if (local_est.opEgal("-1")) {
										if (param_idvpcartera.opSup(0)) {
											WDAPIToast.toastAffiche("Llave de acceso al servidor no encontrada u obsoleta...", 
													1);
										}
										
									}
									else {
										// Any other value is shown together with the code itself.
										// A batch call with id 0 shows nothing.
										if (param_idvpcartera.opSup(0)) {
											WDAPIToast.toastAffiche(new WDChaineU("Error no identificado:").opPlus(local_est).opPlus(" Reporte a soporte").getString(), 
													1);
										}
									}
								}
							}
						}
						finally {
							if (parcours3!=null) {
								parcours3.finParcours();
							}
						}
					}
				}
				else {
					
					// The request failed outright. The row keeps its estatus and still has
					// updpago=1, so it is selected again on the next call.
					if (param_idvpcartera.opSup(0)) {
						WDAPIToast.toastAffiche("No se encontró la conexión al servidor...", 
								1);
					}
				}
			}
		}
		finally {
			if (parcours!=null) {
				parcours.finParcours();
			}
		}
		// Frees the row query once its iteration has ended. The early return above leaves before
		// the row query is ever run.
		WDAPIHF.hLibereRequete(local_sql_vpcartera);
	}
	finally {
		// Always leaves the procedure frame, after the early return as well.
		finExecProcGlobale();
	}
	}
	catch (Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}


	
	// Procédure globale : Send_HTTP_movctaf
	public static WDObjet fWD_send_HTTP_movctaf(final WDObjet vWD_wvar_vsfoliomovctaf)
	{
		// Sends movctaf rows to the server and returns the last status value read from any reply.
		// An empty folio sends every estatus=0 row; a given folio sends the rows with that folio.
		// Unlike the vpcartera procedures, the server, company key and registration number come
		// from main-window variables rather than from params.
		try {
		// Entering the procedure frame; finExecProcGlobale in the matching finally runs before the
		// value is handed back.
		initExecProcGlobale("Send_HTTP_movctaf");
		try {
		// Déclaration des variables locales
		final class Local {
			/**
			 * Local groups all of the procedure's variables in one object, and locales below is
			 * its only instance. The URI, the request result and the status are fields, not plain
			 * locals.
			 */
			WDObjet vWD_wvar_uri = new WDChaineU();
			WDObjet vWD_wvar_vbresultado = new WDBooleen();
			/**
			 * Status returned to the caller. It is set to "-1" before the query runs and then
			 * overwritten by each member value read from a reply.
			 */
			WDObjet vWD_wvar_resultado = new WDChaineU();
			/**
			 * Query on movctaf under the alias "m". Every column, in the tree and in the SQL text,
			 * is qualified with that alias.
			 */
			WDObjet vWD_sql_Tabla = new WDRequeteSQL(new WDDescRequeteWDR() {
				
				@Override
				public String getNomLogique() {
					return "sql_Tabla";
				}
				
				@Override
				public String getAliasFichier(int pos) {
					// Alias "m" for index 0. It has to match setAliasFichier("m") on every column
					// node built in initArbre.
					switch (pos) {
						case 0:
							return "m";
					}
					return null;
				}
				
				@Override
				public String getNomFichier(int pos) {
					switch (pos) {
						case 0:
							return "movctaf";
					}
					return null;
				}
				
				@Override
				public String getCodeSQLOriginal() {
					// The SQL text and the tree describe the same condition: unsent rows when the
					// folio is empty, or rows with the given folio. An edit to one needs the same
					// edit to the other.
					return "\tSELECT m.idmovctaf AS idmovctaf,\r\n\t\t\tm.nombre AS nombre,\r\n\t\t\tm.idcca AS idcca,\r\n\t\t\tm.folio AS folio,\r\n\t\t\tm.fecha AS fecha,\r\n\t\t\tm.fp AS fp,\r\n\t\t\tm.importe AS importe,\r\n\t\t\tm.usuario AS usuario,\r\n\t\t\tm.hora AS hora,\r\n\t\t\tm.cargo AS cargo,\r\n\t\t\tm.abono AS abono\r\n\t FROM movctaf m \r\n\t WHERE ((m.estatus=0) AND ({Param_foliomovctaf#0}='')) OR (m.folio={Param_foliomovctaf#0})";
				}
				
				@Override
				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
					WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
					select.setType(1);
					WDDescRequeteWDR.Rubrique rubIdmovctaf = new WDDescRequeteWDR.Rubrique();
					rubIdmovctaf.setNom("idmovctaf");
					rubIdmovctaf.setAlias("idmovctaf");
					rubIdmovctaf.setNomFichier("movctaf");
					rubIdmovctaf.setAliasFichier("m");
					select.ajouterElement(rubIdmovctaf);
					WDDescRequeteWDR.Rubrique rubNombre = new WDDescRequeteWDR.Rubrique();
					rubNombre.setNom("nombre");
					rubNombre.setAlias("nombre");
					rubNombre.setNomFichier("movctaf");
					rubNombre.setAliasFichier("m");
					select.ajouterElement(rubNombre);
					WDDescRequeteWDR.Rubrique rubIdcca = new WDDescRequeteWDR.Rubrique();
					rubIdcca.setNom("idcca");
					rubIdcca.setAlias("idcca");
					rubIdcca.setNomFichier("movctaf");
					rubIdcca.setAliasFichier("m");
					select.ajouterElement(rubIdcca);
					WDDescRequeteWDR.Rubrique rubFolio = new WDDescRequeteWDR.Rubrique();
					rubFolio.setNom("folio");
					rubFolio.setAlias("folio");
					rubFolio.setNomFichier("movctaf");
					rubFolio.setAliasFichier("m");
					select.ajouterElement(rubFolio);
					WDDescRequeteWDR.Rubrique rubFecha = new WDDescRequeteWDR.Rubrique();
					rubFecha.setNom("fecha");
					rubFecha.setAlias("fecha");
					rubFecha.setNomFichier("movctaf");
					rubFecha.setAliasFichier("m");
					select.ajouterElement(rubFecha);
					WDDescRequeteWDR.Rubrique rubFp = new WDDescRequeteWDR.Rubrique();
					rubFp.setNom("fp");
					rubFp.setAlias("fp");
					rubFp.setNomFichier("movctaf");
					rubFp.setAliasFichier("m");
					select.ajouterElement(rubFp);
					WDDescRequeteWDR.Rubrique rubImporte = new WDDescRequeteWDR.Rubrique();
					rubImporte.setNom("importe");
					rubImporte.setAlias("importe");
					rubImporte.setNomFichier("movctaf");
					rubImporte.setAliasFichier("m");
					select.ajouterElement(rubImporte);
					WDDescRequeteWDR.Rubrique rubUsuario = new WDDescRequeteWDR.Rubrique();
					rubUsuario.setNom("usuario");
					rubUsuario.setAlias("usuario");
					rubUsuario.setNomFichier("movctaf");
					rubUsuario.setAliasFichier("m");
					select.ajouterElement(rubUsuario);
					WDDescRequeteWDR.Rubrique rubHora = new WDDescRequeteWDR.Rubrique();
					rubHora.setNom("hora");
					rubHora.setAlias("hora");
					rubHora.setNomFichier("movctaf");
					rubHora.setAliasFichier("m");
					select.ajouterElement(rubHora);
					WDDescRequeteWDR.Rubrique rubCargo = new WDDescRequeteWDR.Rubrique();
					rubCargo.setNom("cargo");
					rubCargo.setAlias("cargo");
					rubCargo.setNomFichier("movctaf");
					rubCargo.setAliasFichier("m");
					select.ajouterElement(rubCargo);
					WDDescRequeteWDR.Rubrique rubAbono = new WDDescRequeteWDR.Rubrique();
					rubAbono.setNom("abono");
					rubAbono.setAlias("abono");
					rubAbono.setNomFichier("movctaf");
					rubAbono.setAliasFichier("m");
					select.ajouterElement(rubAbono);
					WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
					WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
					fichier.setNom("movctaf");
					fichier.setAlias("m");
					from.ajouterElement(fichier);
					WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
					requete.ajouterClause(select);
					requete.ajouterClause(from);
					// Root of the WHERE tree: an OR whose first child is the AND of estatus=0 with
					// the empty-folio test, and whose second is the folio match.
					WDDescRequeteWDR.Expression exprOu = new WDDescRequeteWDR.Expression(25, "OR", "((m.estatus=0) AND ({Param_foliomovctaf}='')) OR (m.folio={Param_foliomovctaf})");
					// Both parts have to hold together: estatus 0 and an empty folio argument.
					// Example: folio "" selects every row still at estatus 0.
					WDDescRequeteWDR.Expression exprEt = new WDDescRequeteWDR.Expression(24, "AND", "(m.estatus=0) AND ({Param_foliomovctaf}='')");
					WDDescRequeteWDR.Expression exprEstatus = new WDDescRequeteWDR.Expression(9, "=", "m.estatus=0");
					WDDescRequeteWDR.Rubrique rubEstatus = new WDDescRequeteWDR.Rubrique();
					rubEstatus.setNom("movctaf.estatus");
					rubEstatus.setAlias("estatus");
					rubEstatus.setNomFichier("movctaf");
					rubEstatus.setAliasFichier("m");
					exprEstatus.ajouterElement(rubEstatus);
					WDDescRequeteWDR.Literal litZero = new WDDescRequeteWDR.Literal();
					litZero.setValeur("0");
					litZero.setTypeWL(8);
					exprEstatus.ajouterElement(litZero);
					exprEt.ajouterElement(exprEstatus);
					// Tests whether the bound folio is the empty string, compared with an empty
					// literal.
					WDDescRequeteWDR.Expression exprParamVide = new WDDescRequeteWDR.Expression(9, "=", "{Param_foliomovctaf}=''");
					WDDescRequeteWDR.Parametre paramFolio = new WDDescRequeteWDR.Parametre();
					paramFolio.setNom("Param_foliomovctaf");
					exprParamVide.ajouterElement(paramFolio);
					WDDescRequeteWDR.Literal litVide = new WDDescRequeteWDR.Literal();
					litVide.setValeur("");
					litVide.setTypeWL(16);
					exprParamVide.ajouterElement(litVide);
					exprEt.ajouterElement(exprParamVide);
					exprOu.ajouterElement(exprEt);
					// Folio match. With a given folio, matching rows are selected whatever their
					// estatus, so a folio already sent can be sent again. With an empty folio,
					// rows whose own folio is empty also match this side.
					WDDescRequeteWDR.Expression exprFolio = new WDDescRequeteWDR.Expression(9, "=", "m.folio={Param_foliomovctaf}");
					WDDescRequeteWDR.Rubrique rubFolioWhere = new WDDescRequeteWDR.Rubrique();
					rubFolioWhere.setNom("movctaf.folio");
					rubFolioWhere.setAlias("folio");
					rubFolioWhere.setNomFichier("movctaf");
					rubFolioWhere.setAliasFichier("m");
					exprFolio.ajouterElement(rubFolioWhere);
					WDDescRequeteWDR.Parametre paramFolioWhere = new WDDescRequeteWDR.Parametre();
					paramFolioWhere.setNom("Param_foliomovctaf");
					exprFolio.ajouterElement(paramFolioWhere);
					exprOu.ajouterElement(exprFolio);
					WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
					where.ajouterElement(exprOu);
					requete.ajouterClause(where);
					WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
					limit.setType(0);
					limit.setNbEnregs(0);
					limit.setOffset(0);
					requete.ajouterClause(limit);
					return requete;
				}
			});
			
			/**
			 * Holds the folio argument. The constructor stores it, and it is bound to the query
			 * parameter before execution.
			 */
			WDObjet vWD_wvar_vsfoliomovctaf;
			
			Local(WDObjet vsfoliomovctaf) {
				vWD_wvar_vsfoliomovctaf = vsfoliomovctaf;
			}
			
		}
		// The folio passed in is handed to the single Local instance. From here on every variable
		// is reached through locales.
		Local locales = new Local(vWD_wvar_vsfoliomovctaf);
		
		// Initialisation
		locales.vWD_wvar_resultado.setValeur("-1");
		// Binds the folio to Param_foliomovctaf before the query runs. The name has to match the
		// parameter nodes in the tree.
		locales.vWD_sql_Tabla.get("Param_foliomovctaf").setValeur(locales.vWD_wvar_vsfoliomovctaf);
		// Runs the movctaf query; the loop that follows sends one request per selected row.
		WDAPIHF.hExecuteRequete(locales.vWD_sql_Tabla, new WDEntier4(0));
		IWDParcours parcoursTabla = null;
		try {
			parcoursTabla = WDParcoursFichier.pourTout(locales.vWD_sql_Tabla, null, true);
			while (parcoursTabla.testParcours()) {
				// Base of the URI, from the window's protocol, server and company key. This
				// procedure has no empty-server check of its own and uses whatever those variables
				// hold.
				locales.vWD_wvar_uri.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_servidor).opPlus("/tpvm_put_movctaf/?llaveempresa=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_llaveempresa));
				// The window's registration number becomes llave, unencoded, like the other window
				// values.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&llave=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_numregistro));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
				// Spaces in nombre become underscores; each value from the row is URL-encoded.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&nombre=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(locales.vWD_sql_Tabla.get("nombre"), new WDChaineU(" "), new WDChaineU("_")))));
				// idalm and idctaf are always sent as the fixed value 0, whatever the row holds.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&idalm=0"));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&idctaf=0"));
				// Row values from here on are only URL-encoded; nombre was the only one that also
				// had spaces replaced.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&idcca=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("idcca"))));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&folio=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("folio"))));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&fecha=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("fecha"))));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&fp=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("fp"))));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&importe=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("importe"))));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&usuario=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("usuario"))));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&hora=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("hora"))));
				// numcta and numautoriz are always sent with empty values.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&numcta="));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&numautoriz="));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&cargo=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("cargo"))));
				// cargo and abono close the query string, before the whole-URI '#' replacement.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&abono=").opPlus(WDAPIHttp.URLEncode(locales.vWD_sql_Tabla.get("abono"))));
				// Every '#' left in the URI (server or keys: values are encoded) becomes '_', because
				// a '#' would start a URL fragment and cut off the parameters after it.
				locales.vWD_wvar_uri.setValeur(WDAPIChaine.remplace(locales.vWD_wvar_uri, new WDChaineU("#"), new WDChaineU("_")));
				// Sends the URI. When it returns false nothing else happens for this row: no
				// message, and its estatus stays as it was.
				locales.vWD_wvar_vbresultado.setValeur(WDAPIHttp.HTTPRequete(locales.vWD_wvar_uri.getString()));
				if (locales.vWD_wvar_vbresultado.opEgal(true)) {
					// Lecture de la réponse JSON du serveur
					WDObjet vWD_wvar_json = new WDInstance(new WDJSON());
					// Parses the reply body into a fresh JSON object for this row.
					vWD_wvar_json.setValeur(WDAPIHttp.HTTPDonneResultat());
					// Element count, read once; elements 1 through this count, inclusive, are
					// visited.
					WDEntier4 vWD_wvar_nbelements = new WDEntier4(vWD_wvar_json.getProp(EWDPropriete.PROP_OCCURRENCE));
					// Index starts at 1 and is raised after each element's member iteration has
					// ended.
					WDObjet vWD_wvar_i = new WDEntier4(1);
					while (vWD_wvar_i.opInfEgal(vWD_wvar_nbelements)) {
						IWDParcours parcoursMembres = null;
						try {
							WDObjet vWD_wvar_membre = WDParcoursFactory.creerVariableParcours(vWD_wvar_json.get(vWD_wvar_i).getProp(EWDPropriete.PROP_MEMBRE));
							// Iterates the members of element vWD_wvar_i, filling the variable
							// created just above on each step.
							parcoursMembres = WDParcoursFactory.pourTout(vWD_wvar_json.get(vWD_wvar_i).getProp(EWDPropriete.PROP_MEMBRE), vWD_wvar_membre, null, null, null, 0, 2);
							while (parcoursMembres.testParcours()) {
								// The returned status ends up as the last member value of the last
								// reply received. Example: two rows whose replies hold "1" and
								// then "0" return "0"; no selected rows return "-1".
								locales.vWD_wvar_resultado.setValeur(parcoursMembres.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
								// Réponse "1" : le mouvement est marqué comme envoyé
								if (locales.vWD_wvar_resultado.opEgal("1")) {
									// The sent movctaf record is found by its idmovctaf and set
									// to estatus 1. That status keeps it out of later
									// empty-folio runs.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("movctaf"), WDAPIHF.getRubriqueSansCasseNiAccent("idmovctaf"), locales.vWD_sql_Tabla.get("idmovctaf"));
									// When no movctaf record has that idmovctaf, the row is left
									// unmarked and the loop goes on.
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("movctaf")).getBoolean()) {
										WDAPIHF.getFichierSansCasseNiAccent("movctaf").getRubriqueSansCasseNiAccent("estatus").setValeur(1);
										WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("movctaf"));
									}
								}
							}
						}
						finally {
							if (parcoursMembres != null) {
								parcoursMembres.finParcours();
							}
						}
						// Advances to the next element after the finally has closed this element's
						// member iteration.
						vWD_wvar_i.opInc();
					}
				}
			}
		}
		finally {
			if (parcoursTabla != null) {
				parcoursTabla.finParcours();
			}
		}
		// Frees the movctaf query once its iteration has ended.
		WDAPIHF.hLibereRequete(locales.vWD_sql_Tabla);
		// Returns the status object held by locales; the outer finally still leaves the procedure
		// frame after this.
		return locales.vWD_wvar_resultado;
		}
		finally {
			finExecProcGlobale();
		}
		} catch (Throwable undeclared$) {
			// Passes any Throwable through unchanged via rethrow$.
			throw rethrow$(undeclared$);
		}
	}



    /**
     * Sends vpcartera rows flagged newcred=1 to the put_ptmo endpoint with the full set of
     * personal, address, reference and work columns. It sets estatus to 1 on each row the server
     * answers with "1". An id of 0 selects all such rows, whatever their estatus; an id above 0
     * selects that row and enables toasts.
     */
    public static void fWD_envia_Solicitud(WDObjet idVpCartera) {
        try {
            // Entering the procedure frame; finExecProcGlobale in the matching finally leaves it
            // on every path, the early return included.
            initExecProcGlobale("Envia_Solicitud");
            try {
                // Server, company key and registration number read from params; the third one
                // becomes the llave parameter.
                WDObjet vWDVAR_SqlServidor = new WDChaineU();
                WDObjet vWDVAR_SqlLlaveEmpresa = new WDChaineU();
                WDObjet vWDVAR_SqlLlave = new WDChaineU();
                // Query for the 'servidor' params key. Only its literal and logical name differ
                // from the two that follow.
                WDObjet vWDVAR_Sql_Servidor = new WDRequeteSQL(new WDDescRequeteWDR() {
                    public String getAliasFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "params";
                        }
                        return null;
                    }

                    public String getCodeSQLOriginal() {
                        return "\tSELECT valor AS valor FROM params WHERE nombre = 'servidor'";
                    }

                    public Requete initArbre() throws WDInvalidSQLException {
                        Select select = new Select();
                        select.setType(1);
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("valor");
                        rub0.setAlias("valor");
                        rub0.setNomFichier("params");
                        rub0.setAliasFichier("params");
                        select.ajouterElement(rub0);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("params");
                        fic1.setAlias("params");
                        from1.ajouterElement(fic1);
                        Requete requete = new Requete(1);
                        requete.ajouterClause(select);
                        requete.ajouterClause(from1);
                        // The condition node holds the operator text and the readable form; it has
                        // the nombre column and the key literal as its children.
                        Expression cond0 = new Expression(9, "=", "nombre = 'servidor'");
                        Rubrique rub1 = new Rubrique();
                        rub1.setNom("params.nombre");
                        rub1.setAlias("nombre");
                        rub1.setNomFichier("params");
                        rub1.setAliasFichier("params");
                        cond0.ajouterElement(rub1);
                        Literal lit1 = new Literal();
                        lit1.setValeur("servidor");
                        lit1.setTypeWL(19);
                        cond0.ajouterElement(lit1);
                        Where wh1 = new Where();
                        wh1.ajouterElement(cond0);
                        requete.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        requete.ajouterClause(limit0);
                        return requete;
                    }

                    public String getNomFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "params";
                        }
                        return null;
                    }

                    public String getNomLogique() {
                        return "sql_servidor";
                    }
                });
                // Query for the 'llaveempresa' params key, the company key sent as llaveempresa.
                WDObjet vWDVAR_Sql_LlaveEmpresa = new WDRequeteSQL(new WDDescRequeteWDR() {
                    public String getAliasFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "params";
                        }
                        return null;
                    }

                    public String getCodeSQLOriginal() {
                        return "\tSELECT valor AS valor FROM params WHERE nombre = 'llaveempresa'";
                    }

                    public Requete initArbre() throws WDInvalidSQLException {
                        Select select = new Select();
                        select.setType(1);
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("valor");
                        rub0.setAlias("valor");
                        rub0.setNomFichier("params");
                        rub0.setAliasFichier("params");
                        select.ajouterElement(rub0);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("params");
                        fic1.setAlias("params");
                        from1.ajouterElement(fic1);
                        Requete requete = new Requete(1);
                        requete.ajouterClause(select);
                        requete.ajouterClause(from1);
                        Expression cond0 = new Expression(9, "=", "nombre = 'llaveempresa'");
                        Rubrique rub1 = new Rubrique();
                        rub1.setNom("params.nombre");
                        rub1.setAlias("nombre");
                        rub1.setNomFichier("params");
                        rub1.setAliasFichier("params");
                        cond0.ajouterElement(rub1);
                        Literal lit1 = new Literal();
                        lit1.setValeur("llaveempresa");
                        lit1.setTypeWL(19);
                        cond0.ajouterElement(lit1);
                        Where wh1 = new Where();
                        wh1.ajouterElement(cond0);
                        requete.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        requete.ajouterClause(limit0);
                        return requete;
                    }

                    public String getNomFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "params";
                        }
                        return null;
                    }

                    public String getNomLogique() {
                        return "sql_llaveempresa";
                    }
                });
                // Query for the 'numregistro' params key, whose value is sent as llave.
                WDObjet vWDVAR_Sql_NumRegistro = new WDRequeteSQL(new WDDescRequeteWDR() {
                    public String getAliasFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "params";
                        }
                        return null;
                    }

                    public String getCodeSQLOriginal() {
                        return "\tSELECT valor AS valor FROM params WHERE nombre = 'numregistro'";
                    }

                    public Requete initArbre() throws WDInvalidSQLException {
                        Select select = new Select();
                        select.setType(1);
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("valor");
                        rub0.setAlias("valor");
                        rub0.setNomFichier("params");
                        rub0.setAliasFichier("params");
                        select.ajouterElement(rub0);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("params");
                        fic1.setAlias("params");
                        from1.ajouterElement(fic1);
                        Requete requete = new Requete(1);
                        requete.ajouterClause(select);
                        requete.ajouterClause(from1);
                        Expression cond0 = new Expression(9, "=", "nombre = 'numregistro'");
                        Rubrique rub1 = new Rubrique();
                        rub1.setNom("params.nombre");
                        rub1.setAlias("nombre");
                        rub1.setNomFichier("params");
                        rub1.setAliasFichier("params");
                        cond0.ajouterElement(rub1);
                        Literal lit1 = new Literal();
                        lit1.setValeur("numregistro");
                        lit1.setTypeWL(19);
                        cond0.ajouterElement(lit1);
                        Where wh1 = new Where();
                        wh1.ajouterElement(cond0);
                        requete.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        requete.ajouterClause(limit0);
                        return requete;
                    }

                    public String getNomFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "params";
                        }
                        return null;
                    }

                    public String getNomLogique() {
                        return "sql_numregistro";
                    }
                });
                // URL of the current row, rebuilt from the protocol for every row.
                WDObjet vWDVAR_URL = new WDChaineU();
                WDObjet vWDVAR_OK = new WDBooleen();
                // Last member value read from a reply; it starts at "-1" before the row loop.
                WDObjet vWDVAR_resp = new WDChaineU();
                // Rows to send: newcred=1, and either all of them (id 0) or the one matching id.
                // There is no estatus condition, so rows already marked 1 are sent again on an
                // id-0 call.
                WDObjet vWDVAR_Registros = new WDRequeteSQL(new WDDescRequeteWDR() {
                    public String getAliasFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "vpcartera";
                        }
                        return null;
                    }

                    public String getCodeSQLOriginal() {
                        // The SQL text and the tree have to stay in step; every column read later
                        // by get(...) is listed in both.
                        return "\tSELECT idvpcartera, rec_cb, nombre, idplanc, perpago, numpagos, total, aboper, impcred, folio, fecha, horapago, rec_pago, \r\n\t\t\tcallenums, col, mpo, edo, cp, telcel, email, refdom, latitud, longitud, upddatos,\r\n\t\t\ta1reccb, a1_nombre, a1_callenums, a1_col, a1_mpo, a1_edo, a1_cp, a1_telcel, a1_email, ref1refdom, ref1paren, \r\n\t\t\ta2reccb, a2_nombre, a2_callenums, a2_col, a2_mpo, a2_edo, a2_cp, a2_telcel, a2_email, ref2refdom, ref2paren, \r\n\t\t\ttiempodom, tipocasa, fechanacim, lugarnacim, edocivil, nombrecony, ocupacioncony, telcelcony, \r\n\t\t\tttiempolab, ttipoempr, ttiempoempr, tgiro, tobserva, \r\n\t\t\tnomempr, tcallenums, tcol, tmpo, tedo, tcp, ttel\r\n\t FROM vpcartera \r\n\t WHERE (newcred=1) AND ({param_idvpcartera#0}=0 OR idvpcartera={param_idvpcartera#0})";
                    }

                    public Requete initArbre() throws WDInvalidSQLException {
                        Select select = new Select();
                        select.setType(1);
                        // The select list starts with idvpcartera, which the reply handling needs
                        // for the estatus update even though it is not sent.
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("idvpcartera");
                        rub0.setAlias("idvpcartera");
                        rub0.setNomFichier("vpcartera");
                        rub0.setAliasFichier("vpcartera");
                        select.ajouterElement(rub0);
                        Rubrique rub1 = new Rubrique();
                        rub1.setNom("rec_cb");
                        rub1.setAlias("rec_cb");
                        rub1.setNomFichier("vpcartera");
                        rub1.setAliasFichier("vpcartera");
                        select.ajouterElement(rub1);
                        Rubrique rub2 = new Rubrique();
                        rub2.setNom("nombre");
                        rub2.setAlias("nombre");
                        rub2.setNomFichier("vpcartera");
                        rub2.setAliasFichier("vpcartera");
                        select.ajouterElement(rub2);
                        Rubrique rub3 = new Rubrique();
                        rub3.setNom("idplanc");
                        rub3.setAlias("idplanc");
                        rub3.setNomFichier("vpcartera");
                        rub3.setAliasFichier("vpcartera");
                        select.ajouterElement(rub3);
                        Rubrique rub4 = new Rubrique();
                        rub4.setNom("perpago");
                        rub4.setAlias("perpago");
                        rub4.setNomFichier("vpcartera");
                        rub4.setAliasFichier("vpcartera");
                        select.ajouterElement(rub4);
                        Rubrique rub5 = new Rubrique();
                        rub5.setNom("numpagos");
                        rub5.setAlias("numpagos");
                        rub5.setNomFichier("vpcartera");
                        rub5.setAliasFichier("vpcartera");
                        select.ajouterElement(rub5);
                        Rubrique rub6 = new Rubrique();
                        rub6.setNom("total");
                        rub6.setAlias("total");
                        rub6.setNomFichier("vpcartera");
                        rub6.setAliasFichier("vpcartera");
                        select.ajouterElement(rub6);
                        Rubrique rub7 = new Rubrique();
                        rub7.setNom("aboper");
                        rub7.setAlias("aboper");
                        rub7.setNomFichier("vpcartera");
                        rub7.setAliasFichier("vpcartera");
                        select.ajouterElement(rub7);
                        Rubrique rub8 = new Rubrique();
                        rub8.setNom("impcred");
                        rub8.setAlias("impcred");
                        rub8.setNomFichier("vpcartera");
                        rub8.setAliasFichier("vpcartera");
                        select.ajouterElement(rub8);
                        Rubrique rub9 = new Rubrique();
                        rub9.setNom("folio");
                        rub9.setAlias("folio");
                        rub9.setNomFichier("vpcartera");
                        rub9.setAliasFichier("vpcartera");
                        select.ajouterElement(rub9);
                        Rubrique rub10 = new Rubrique();
                        rub10.setNom("fecha");
                        rub10.setAlias("fecha");
                        rub10.setNomFichier("vpcartera");
                        rub10.setAliasFichier("vpcartera");
                        select.ajouterElement(rub10);
                        Rubrique rub11 = new Rubrique();
                        rub11.setNom("horapago");
                        rub11.setAlias("horapago");
                        rub11.setNomFichier("vpcartera");
                        rub11.setAliasFichier("vpcartera");
                        select.ajouterElement(rub11);
                        Rubrique rub12 = new Rubrique();
                        rub12.setNom("rec_pago");
                        rub12.setAlias("rec_pago");
                        rub12.setNomFichier("vpcartera");
                        rub12.setAliasFichier("vpcartera");
                        select.ajouterElement(rub12);
                        Rubrique rub13 = new Rubrique();
                        rub13.setNom("callenums");
                        rub13.setAlias("callenums");
                        rub13.setNomFichier("vpcartera");
                        rub13.setAliasFichier("vpcartera");
                        select.ajouterElement(rub13);
                        Rubrique rub14 = new Rubrique();
                        rub14.setNom("col");
                        rub14.setAlias("col");
                        rub14.setNomFichier("vpcartera");
                        rub14.setAliasFichier("vpcartera");
                        select.ajouterElement(rub14);
                        Rubrique rub15 = new Rubrique();
                        rub15.setNom("mpo");
                        rub15.setAlias("mpo");
                        rub15.setNomFichier("vpcartera");
                        rub15.setAliasFichier("vpcartera");
                        select.ajouterElement(rub15);
                        Rubrique rub16 = new Rubrique();
                        rub16.setNom("edo");
                        rub16.setAlias("edo");
                        rub16.setNomFichier("vpcartera");
                        rub16.setAliasFichier("vpcartera");
                        select.ajouterElement(rub16);
                        Rubrique rub17 = new Rubrique();
                        rub17.setNom("cp");
                        rub17.setAlias("cp");
                        rub17.setNomFichier("vpcartera");
                        rub17.setAliasFichier("vpcartera");
                        select.ajouterElement(rub17);
                        Rubrique rub18 = new Rubrique();
                        rub18.setNom("telcel");
                        rub18.setAlias("telcel");
                        rub18.setNomFichier("vpcartera");
                        rub18.setAliasFichier("vpcartera");
                        select.ajouterElement(rub18);
                        Rubrique rub19 = new Rubrique();
                        rub19.setNom("email");
                        rub19.setAlias("email");
                        rub19.setNomFichier("vpcartera");
                        rub19.setAliasFichier("vpcartera");
                        select.ajouterElement(rub19);
                        Rubrique rub20 = new Rubrique();
                        rub20.setNom("refdom");
                        rub20.setAlias("refdom");
                        rub20.setNomFichier("vpcartera");
                        rub20.setAliasFichier("vpcartera");
                        select.ajouterElement(rub20);
                        Rubrique rub21 = new Rubrique();
                        rub21.setNom("latitud");
                        rub21.setAlias("latitud");
                        rub21.setNomFichier("vpcartera");
                        rub21.setAliasFichier("vpcartera");
                        select.ajouterElement(rub21);
                        Rubrique rub22 = new Rubrique();
                        rub22.setNom("longitud");
                        rub22.setAlias("longitud");
                        rub22.setNomFichier("vpcartera");
                        rub22.setAliasFichier("vpcartera");
                        select.ajouterElement(rub22);
                        Rubrique rub23 = new Rubrique();
                        rub23.setNom("upddatos");
                        rub23.setAlias("upddatos");
                        rub23.setNomFichier("vpcartera");
                        rub23.setAliasFichier("vpcartera");
                        select.ajouterElement(rub23);
                        Rubrique rub24 = new Rubrique();
                        rub24.setNom("a1reccb");
                        rub24.setAlias("a1reccb");
                        rub24.setNomFichier("vpcartera");
                        rub24.setAliasFichier("vpcartera");
                        select.ajouterElement(rub24);
                        Rubrique rub25 = new Rubrique();
                        rub25.setNom("a1_nombre");
                        rub25.setAlias("a1_nombre");
                        rub25.setNomFichier("vpcartera");
                        rub25.setAliasFichier("vpcartera");
                        select.ajouterElement(rub25);
                        Rubrique rub26 = new Rubrique();
                        rub26.setNom("a1_callenums");
                        rub26.setAlias("a1_callenums");
                        rub26.setNomFichier("vpcartera");
                        rub26.setAliasFichier("vpcartera");
                        select.ajouterElement(rub26);
                        Rubrique rub27 = new Rubrique();
                        rub27.setNom("a1_col");
                        rub27.setAlias("a1_col");
                        rub27.setNomFichier("vpcartera");
                        rub27.setAliasFichier("vpcartera");
                        select.ajouterElement(rub27);
                        Rubrique rub28 = new Rubrique();
                        rub28.setNom("a1_mpo");
                        rub28.setAlias("a1_mpo");
                        rub28.setNomFichier("vpcartera");
                        rub28.setAliasFichier("vpcartera");
                        select.ajouterElement(rub28);
                        Rubrique rub29 = new Rubrique();
                        rub29.setNom("a1_edo");
                        rub29.setAlias("a1_edo");
                        rub29.setNomFichier("vpcartera");
                        rub29.setAliasFichier("vpcartera");
                        select.ajouterElement(rub29);
                        Rubrique rub30 = new Rubrique();
                        rub30.setNom("a1_cp");
                        rub30.setAlias("a1_cp");
                        rub30.setNomFichier("vpcartera");
                        rub30.setAliasFichier("vpcartera");
                        select.ajouterElement(rub30);
                        Rubrique rub31 = new Rubrique();
                        rub31.setNom("a1_telcel");
                        rub31.setAlias("a1_telcel");
                        rub31.setNomFichier("vpcartera");
                        rub31.setAliasFichier("vpcartera");
                        select.ajouterElement(rub31);
                        Rubrique rub32 = new Rubrique();
                        rub32.setNom("a1_email");
                        rub32.setAlias("a1_email");
                        rub32.setNomFichier("vpcartera");
                        rub32.setAliasFichier("vpcartera");
                        select.ajouterElement(rub32);
                        Rubrique rub33 = new Rubrique();
                        rub33.setNom("ref1refdom");
                        rub33.setAlias("ref1refdom");
                        rub33.setNomFichier("vpcartera");
                        rub33.setAliasFichier("vpcartera");
                        select.ajouterElement(rub33);
                        Rubrique rub34 = new Rubrique();
                        rub34.setNom("ref1paren");
                        rub34.setAlias("ref1paren");
                        rub34.setNomFichier("vpcartera");
                        rub34.setAliasFichier("vpcartera");
                        select.ajouterElement(rub34);
                        Rubrique rub35 = new Rubrique();
                        rub35.setNom("a2reccb");
                        rub35.setAlias("a2reccb");
                        rub35.setNomFichier("vpcartera");
                        rub35.setAliasFichier("vpcartera");
                        select.ajouterElement(rub35);
                        Rubrique rub36 = new Rubrique();
                        rub36.setNom("a2_nombre");
                        rub36.setAlias("a2_nombre");
                        rub36.setNomFichier("vpcartera");
                        rub36.setAliasFichier("vpcartera");
                        select.ajouterElement(rub36);
                        Rubrique rub37 = new Rubrique();
                        rub37.setNom("a2_callenums");
                        rub37.setAlias("a2_callenums");
                        rub37.setNomFichier("vpcartera");
                        rub37.setAliasFichier("vpcartera");
                        select.ajouterElement(rub37);
                        Rubrique rub38 = new Rubrique();
                        rub38.setNom("a2_col");
                        rub38.setAlias("a2_col");
                        rub38.setNomFichier("vpcartera");
                        rub38.setAliasFichier("vpcartera");
                        select.ajouterElement(rub38);
                        Rubrique rub39 = new Rubrique();
                        rub39.setNom("a2_mpo");
                        rub39.setAlias("a2_mpo");
                        rub39.setNomFichier("vpcartera");
                        rub39.setAliasFichier("vpcartera");
                        select.ajouterElement(rub39);
                        Rubrique rub40 = new Rubrique();
                        rub40.setNom("a2_edo");
                        rub40.setAlias("a2_edo");
                        rub40.setNomFichier("vpcartera");
                        rub40.setAliasFichier("vpcartera");
                        select.ajouterElement(rub40);
                        Rubrique rub41 = new Rubrique();
                        rub41.setNom("a2_cp");
                        rub41.setAlias("a2_cp");
                        rub41.setNomFichier("vpcartera");
                        rub41.setAliasFichier("vpcartera");
                        select.ajouterElement(rub41);
                        Rubrique rub42 = new Rubrique();
                        rub42.setNom("a2_telcel");
                        rub42.setAlias("a2_telcel");
                        rub42.setNomFichier("vpcartera");
                        rub42.setAliasFichier("vpcartera");
                        select.ajouterElement(rub42);
                        Rubrique rub43 = new Rubrique();
                        rub43.setNom("a2_email");
                        rub43.setAlias("a2_email");
                        rub43.setNomFichier("vpcartera");
                        rub43.setAliasFichier("vpcartera");
                        select.ajouterElement(rub43);
                        Rubrique rub44 = new Rubrique();
                        rub44.setNom("ref2refdom");
                        rub44.setAlias("ref2refdom");
                        rub44.setNomFichier("vpcartera");
                        rub44.setAliasFichier("vpcartera");
                        select.ajouterElement(rub44);
                        Rubrique rub45 = new Rubrique();
                        rub45.setNom("ref2paren");
                        rub45.setAlias("ref2paren");
                        rub45.setNomFichier("vpcartera");
                        rub45.setAliasFichier("vpcartera");
                        select.ajouterElement(rub45);
                        Rubrique rub46 = new Rubrique();
                        rub46.setNom("tiempodom");
                        rub46.setAlias("tiempodom");
                        rub46.setNomFichier("vpcartera");
                        rub46.setAliasFichier("vpcartera");
                        select.ajouterElement(rub46);
                        Rubrique rub47 = new Rubrique();
                        rub47.setNom("tipocasa");
                        rub47.setAlias("tipocasa");
                        rub47.setNomFichier("vpcartera");
                        rub47.setAliasFichier("vpcartera");
                        select.ajouterElement(rub47);
                        Rubrique rub48 = new Rubrique();
                        rub48.setNom("fechanacim");
                        rub48.setAlias("fechanacim");
                        rub48.setNomFichier("vpcartera");
                        rub48.setAliasFichier("vpcartera");
                        select.ajouterElement(rub48);
                        Rubrique rub49 = new Rubrique();
                        rub49.setNom("lugarnacim");
                        rub49.setAlias("lugarnacim");
                        rub49.setNomFichier("vpcartera");
                        rub49.setAliasFichier("vpcartera");
                        select.ajouterElement(rub49);
                        Rubrique rub50 = new Rubrique();
                        rub50.setNom("edocivil");
                        rub50.setAlias("edocivil");
                        rub50.setNomFichier("vpcartera");
                        rub50.setAliasFichier("vpcartera");
                        select.ajouterElement(rub50);
                        Rubrique rub51 = new Rubrique();
                        rub51.setNom("nombrecony");
                        rub51.setAlias("nombrecony");
                        rub51.setNomFichier("vpcartera");
                        rub51.setAliasFichier("vpcartera");
                        select.ajouterElement(rub51);
                        Rubrique rub52 = new Rubrique();
                        rub52.setNom("ocupacioncony");
                        rub52.setAlias("ocupacioncony");
                        rub52.setNomFichier("vpcartera");
                        rub52.setAliasFichier("vpcartera");
                        select.ajouterElement(rub52);
                        Rubrique rub53 = new Rubrique();
                        rub53.setNom("telcelcony");
                        rub53.setAlias("telcelcony");
                        rub53.setNomFichier("vpcartera");
                        rub53.setAliasFichier("vpcartera");
                        select.ajouterElement(rub53);
                        Rubrique rub54 = new Rubrique();
                        rub54.setNom("ttiempolab");
                        rub54.setAlias("ttiempolab");
                        rub54.setNomFichier("vpcartera");
                        rub54.setAliasFichier("vpcartera");
                        select.ajouterElement(rub54);
                        Rubrique rub55 = new Rubrique();
                        rub55.setNom("ttipoempr");
                        rub55.setAlias("ttipoempr");
                        rub55.setNomFichier("vpcartera");
                        rub55.setAliasFichier("vpcartera");
                        select.ajouterElement(rub55);
                        Rubrique rub56 = new Rubrique();
                        rub56.setNom("ttiempoempr");
                        rub56.setAlias("ttiempoempr");
                        rub56.setNomFichier("vpcartera");
                        rub56.setAliasFichier("vpcartera");
                        select.ajouterElement(rub56);
                        Rubrique rub57 = new Rubrique();
                        rub57.setNom("tgiro");
                        rub57.setAlias("tgiro");
                        rub57.setNomFichier("vpcartera");
                        rub57.setAliasFichier("vpcartera");
                        select.ajouterElement(rub57);
                        Rubrique rub58 = new Rubrique();
                        rub58.setNom("tobserva");
                        rub58.setAlias("tobserva");
                        rub58.setNomFichier("vpcartera");
                        rub58.setAliasFichier("vpcartera");
                        select.ajouterElement(rub58);
                        Rubrique rub59 = new Rubrique();
                        rub59.setNom("nomempr");
                        rub59.setAlias("nomempr");
                        rub59.setNomFichier("vpcartera");
                        rub59.setAliasFichier("vpcartera");
                        select.ajouterElement(rub59);
                        Rubrique rub60 = new Rubrique();
                        rub60.setNom("tcallenums");
                        rub60.setAlias("tcallenums");
                        rub60.setNomFichier("vpcartera");
                        rub60.setAliasFichier("vpcartera");
                        select.ajouterElement(rub60);
                        Rubrique rub61 = new Rubrique();
                        rub61.setNom("tcol");
                        rub61.setAlias("tcol");
                        rub61.setNomFichier("vpcartera");
                        rub61.setAliasFichier("vpcartera");
                        select.ajouterElement(rub61);
                        Rubrique rub62 = new Rubrique();
                        rub62.setNom("tmpo");
                        rub62.setAlias("tmpo");
                        rub62.setNomFichier("vpcartera");
                        rub62.setAliasFichier("vpcartera");
                        select.ajouterElement(rub62);
                        Rubrique rub63 = new Rubrique();
                        rub63.setNom("tedo");
                        rub63.setAlias("tedo");
                        rub63.setNomFichier("vpcartera");
                        rub63.setAliasFichier("vpcartera");
                        select.ajouterElement(rub63);
                        Rubrique rub64 = new Rubrique();
                        rub64.setNom("tcp");
                        rub64.setAlias("tcp");
                        rub64.setNomFichier("vpcartera");
                        rub64.setAliasFichier("vpcartera");
                        select.ajouterElement(rub64);
                        Rubrique rub65 = new Rubrique();
                        rub65.setNom("ttel");
                        rub65.setAlias("ttel");
                        rub65.setNomFichier("vpcartera");
                        rub65.setAliasFichier("vpcartera");
                        select.ajouterElement(rub65);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("vpcartera");
                        fic1.setAlias("vpcartera");
                        from1.ajouterElement(fic1);
                        Requete requete = new Requete(1);
                        requete.ajouterClause(select);
                        requete.ajouterClause(from1);
                        // Root AND of newcred=1 and the OR on the parameter, matching the
                        // parenthesised text.
                        Expression cond0 = new Expression(24, "AND", "(newcred=1) AND ({param_idvpcartera}=0 OR idvpcartera={param_idvpcartera})");
                        Expression cond1 = new Expression(9, "=", "newcred=1");
                        Rubrique rub66 = new Rubrique();
                        rub66.setNom("vpcartera.newcred");
                        rub66.setAlias("newcred");
                        rub66.setNomFichier("vpcartera");
                        rub66.setAliasFichier("vpcartera");
                        cond1.ajouterElement(rub66);
                        Literal lit1 = new Literal();
                        lit1.setValeur("1");
                        lit1.setTypeWL(1);
                        cond1.ajouterElement(lit1);
                        cond0.ajouterElement(cond1);
                        Expression cond2 = new Expression(25, "OR", "{param_idvpcartera}=0 OR idvpcartera={param_idvpcartera}");
                        Expression cond3 = new Expression(9, "=", "{param_idvpcartera}=0");
                        // Parameter node named param_idvpcartera. Both it and the one on the other
                        // side of the OR take the value bound by
                        // get("param_idvpcartera").setValeur before execution.
                        Parametre param0 = new Parametre();
                        param0.setNom("param_idvpcartera");
                        cond3.ajouterElement(param0);
                        Literal lit2 = new Literal();
                        lit2.setValeur("0");
                        lit2.setTypeWL(8);
                        cond3.ajouterElement(lit2);
                        cond2.ajouterElement(cond3);
                        Expression cond4 = new Expression(9, "=", "idvpcartera={param_idvpcartera}");
                        Rubrique rub67 = new Rubrique();
                        rub67.setNom("vpcartera.idvpcartera");
                        rub67.setAlias("idvpcartera");
                        rub67.setNomFichier("vpcartera");
                        rub67.setAliasFichier("vpcartera");
                        cond4.ajouterElement(rub67);
                        Parametre param1 = new Parametre();
                        param1.setNom("param_idvpcartera");
                        cond4.ajouterElement(param1);
                        cond2.ajouterElement(cond4);
                        cond0.ajouterElement(cond2);
                        Where wh1 = new Where();
                        wh1.ajouterElement(cond0);
                        requete.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        requete.ajouterClause(limit0);
                        return requete;
                    }

                    public String getNomFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "vpcartera";
                        }
                        return null;
                    }

                    public String getNomLogique() {
                        return "sql_Tabla";
                    }
                });
                // Clears the three settings, so a missing params key leaves its value empty.
                vWDVAR_SqlServidor.setValeur("");
                vWDVAR_SqlLlaveEmpresa.setValeur("");
                vWDVAR_SqlLlave.setValeur("");
                // Runs the servidor query and keeps the valor of the last row returned.
                WDAPIHF.hExecuteRequete(vWDVAR_Sql_Servidor, new WDEntier4(0));
                IWDParcours vWDVAR_ParSq = null;
                try {
                    vWDVAR_ParSq = WDParcoursFichier.pourTout(vWDVAR_Sql_Servidor, null, true);
                    while (vWDVAR_ParSq.testParcours()) {
                        vWDVAR_SqlServidor.setValeur(vWDVAR_Sql_Servidor.get("valor"));
                    }
                } finally {
                    if (vWDVAR_ParSq != null) {
                        vWDVAR_ParSq.finParcours();
                    }
                }
                // Each settings query is freed as soon as its value is copied, before the next one
                // runs.
                WDAPIHF.hLibereRequete(vWDVAR_Sql_Servidor);
                WDAPIHF.hExecuteRequete(vWDVAR_Sql_LlaveEmpresa, new WDEntier4(0));
                IWDParcours vWDVAR_ParSq2 = null;
                try {
                    vWDVAR_ParSq2 = WDParcoursFichier.pourTout(vWDVAR_Sql_LlaveEmpresa, null, true);
                    while (vWDVAR_ParSq2.testParcours()) {
                        vWDVAR_SqlLlaveEmpresa.setValeur(vWDVAR_Sql_LlaveEmpresa.get("valor"));
                    }
                } finally {
                    if (vWDVAR_ParSq2 != null) {
                        vWDVAR_ParSq2.finParcours();
                    }
                }
                WDAPIHF.hLibereRequete(vWDVAR_Sql_LlaveEmpresa);
                WDAPIHF.hExecuteRequete(vWDVAR_Sql_NumRegistro, new WDEntier4(0));
                IWDParcours vWDVAR_ParSq_1 = null;
                try {
                    vWDVAR_ParSq_1 = WDParcoursFichier.pourTout(vWDVAR_Sql_NumRegistro, null, true);
                    while (vWDVAR_ParSq_1.testParcours()) {
                        // The registration number fills vWDVAR_SqlLlave, the value sent as llave.
                        vWDVAR_SqlLlave.setValeur(vWDVAR_Sql_NumRegistro.get("valor"));
                    }
                } finally {
                    if (vWDVAR_ParSq_1 != null) {
                        vWDVAR_ParSq_1.finParcours();
                    }
                }
                WDAPIHF.hLibereRequete(vWDVAR_Sql_NumRegistro);
                // Starting status before any reply is read.
                vWDVAR_resp.setValeur("-1");
                // Returns when the server or the company key is empty; both tests are evaluated.
                // An empty registration number does not stop the upload.
                if (vWDVAR_SqlServidor.opEgal("") | vWDVAR_SqlLlaveEmpresa.opEgal("")) {
                    return;
                }
                // Binds the id before execution; with 0 every newcred row is selected.
                vWDVAR_Registros.get("param_idvpcartera").setValeur(idVpCartera);
                WDAPIHF.hExecuteRequete(vWDVAR_Registros, new WDEntier4(0));
                IWDParcours vWDVAR_ParSq_2 = null;
                try {
                    // One request per selected row; each reply is handled before the next row.
                    vWDVAR_ParSq_2 = WDParcoursFichier.pourTout(vWDVAR_Registros, null, true);
                    while (vWDVAR_ParSq_2.testParcours()) {
                        // The endpoint is put_ptmo, the same path used by fWD_envia_ptmo, with
                        // llaveempresa, llave and db unencoded.
                        vWDVAR_URL.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(vWDVAR_SqlServidor).opPlus("/put_ptmo/?llaveempresa=").opPlus(vWDVAR_SqlLlaveEmpresa));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&llave=").opPlus(vWDVAR_SqlLlave));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
                        // The server parameter names differ from the column names: rec_cb is sent
                        // as identif, rec_pago as anticipo and horapago as hora.
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&identif=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("rec_cb"))));
                        // Spaces in the name become underscores before encoding: "Ana Luz" is sent
                        // as "Ana_Luz".
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&nombre=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("nombre"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&idplanc=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("idplanc"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&perpago=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("perpago"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&numpagos=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("numpagos"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&total=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("total"))));
                        // rec_pago is sent under the name anticipo, encoded only.
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&anticipo=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("rec_pago"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&aboper=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("aboper"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&impcred=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("impcred"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&folio=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("folio"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&fecha=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("fecha"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&hora=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("horapago"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("callenums"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("col"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("mpo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("edo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&cp=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("cp"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("telcel"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("email"), new WDChaineU(" "), new WDChaineU("_")))));
                        // refdom is free text and gets the space replacement like the address
                        // fields.
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&refdom=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("refdom"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&latitud=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("latitud"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&longitud=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("longitud"))));
                        // a1reccb and a2reccb are sent as a1identif and a2identif; the a1_ and a2_
                        // columns drop their underscore in the parameter name, so a1_col is sent
                        // as a1col.
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1identif=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("a1reccb"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1nombre=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_nombre"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_callenums"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_col"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_mpo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_edo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1cp=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("a1_cp"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_telcel"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_email"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref1refdom=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("ref1refdom"), new WDChaineU(" "), new WDChaineU("_")))));
                        // Relationship fields ref1paren and ref2paren are only encoded, without
                        // the space replacement.
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref1paren=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("ref1paren"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2identif=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("a2reccb"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2nombre=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_nombre"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_callenums"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_col"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_mpo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_edo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2cp=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("a2_cp"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_telcel"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_email"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref2refdom=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("ref2refdom"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref2paren=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("ref2paren"))));
                        // tiempodom, tipocasa, fechanacim and edocivil are encoded only, while
                        // lugarnacim and the spouse fields also get spaces replaced.
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tiempodom=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("tiempodom"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tipocasa=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("tipocasa"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&fechanacim=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("fechanacim"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&lugarnacim=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("lugarnacim"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&edocivil=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("edocivil"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&nombrecony=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("nombrecony"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ocupacioncony=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("ocupacioncony"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&telcelcony=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("telcelcony"), new WDChaineU(" "), new WDChaineU("_")))));
                        // The three work-period fields are encoded only; tgiro, tobserva and the
                        // employer address fields get the space replacement.
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttiempolab=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("ttiempolab"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttipoempr=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("ttipoempr"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttiempoempr=").opPlus(WDAPIHttp.URLEncode(vWDVAR_Registros.get("ttiempoempr"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tgiro=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("tgiro"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tobserva=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("tobserva"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&nomempr=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("nomempr"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tcallenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("tcallenums"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tcol=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("tcol"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tmpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("tmpo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tedo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("tedo"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tcp=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("tcp"), new WDChaineU(" "), new WDChaineU("_")))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDVAR_Registros.get("ttel"), new WDChaineU(" "), new WDChaineU("_")))));
                        // Runs on the whole URL after all fields are appended. Encoded values no
                        // longer contain '#', so only the unencoded server, key and db parts can
                        // still be changed by it.
                        vWDVAR_URL.setValeur(WDAPIChaine.remplace(vWDVAR_URL, new WDChaineU("#"), new WDChaineU("_")));
                        // Sends the URL; false means no reply was obtained.
                        vWDVAR_OK.setValeur(WDAPIHttp.HTTPRequete(vWDVAR_URL.getString()));
                        if (vWDVAR_OK.opEgal(true)) {
                            WDObjet vWDVAR_JSONdeValores = new WDInstance(new WDJSON());
                            vWDVAR_JSONdeValores.setValeur(WDAPIHttp.HTTPDonneResultat());
                            // Element count of the reply, read once; elements 1 through that count
                            // are visited.
                            WDEntier4 vWDVAR_ocurrencias = new WDEntier4(vWDVAR_JSONdeValores.getProp(EWDPropriete.PROP_OCCURRENCE));
                            // each occurrence of the server's answer holds the status code in its members
                            for (WDObjet recordPointer = new WDEntier4(1); recordPointer.opInfEgal(vWDVAR_ocurrencias); recordPointer.opInc()) {
                                IWDParcours jsonCursor1 = null;
                                try {
                                    WDObjet jsonVariable1 = WDParcoursFactory.creerVariableParcours(vWDVAR_JSONdeValores.get(recordPointer).getProp(EWDPropriete.PROP_MEMBRE));
                                    jsonCursor1 = WDParcoursFactory.pourTout(vWDVAR_JSONdeValores.get(recordPointer).getProp(EWDPropriete.PROP_MEMBRE), jsonVariable1, null, null, null, 0, 2);
                                    while (jsonCursor1.testParcours()) {
                                        // Each member value overwrites the status, so every member
                                        // of every element is checked in turn.
                                        vWDVAR_resp.setValeur(jsonCursor1.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
                                        if (vWDVAR_resp.opEgal("1")) {
                                            // Looks up the vpcartera file record by the current
                                            // row's idvpcartera; only the file record changes, not
                                            // the query row.
                                            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"), WDAPIHF.getRubriqueSansCasseNiAccent("idvpcartera"), vWDVAR_Registros.get("idvpcartera"));
                                            // Sets estatus to 1 only when the record exists, then
                                            // writes it with hEnregistre. This takes the row out
                                            // of the estatus=0 selections of envia_cte,
                                            // envia_avals and envia_ptmo.
                                            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vpcartera")).getBoolean()) {
                                                WDAPIHF.getFichierSansCasseNiAccent("vpcartera").getRubriqueSansCasseNiAccent("estatus").setValeur(1);
                                                WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"));
                                            }
                                        } else if (vWDVAR_resp.opEgal("-1")) {
                                            if (idVpCartera.opSup(0)) {
                                                // "-1" reply: the access-key message, only for a
                                                // single-id call.
                                                WDAPIToast.toastAffiche("Llave de acceso al servidor no encontrada u obsoleta...", 1);
                                            }
                                        } else if (idVpCartera.opSup(0)) {
                                            // Any other value is shown with the code, again only
                                            // when an id above 0 was given.
                                            WDAPIToast.toastAffiche(new WDChaineU("Error no identificado:").opPlus(vWDVAR_resp).opPlus(" Reporte a soporte").getString(), 1);
                                        }
                                    }
                                } finally {
                                    if (jsonCursor1 != null) {
                                        jsonCursor1.finParcours();
                                    }
                                }
                            }
                        } else {
                            WDAPIVM.erreurInfo(1);
                            // Request failure: the row is left untouched, and a single-id call
                            // shows the connection message.
                            if (idVpCartera.opSup(0)) {
                                WDAPIToast.toastAffiche("No se encontró la conexión al servidor...", 1);
                            }
                        }
                    }
                } finally {
                    if (vWDVAR_ParSq_2 != null) {
                        vWDVAR_ParSq_2.finParcours();
                    }
                }
                // Frees the row query after its iteration has ended.
                WDAPIHF.hLibereRequete(vWDVAR_Registros);
            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchanged via rethrow$.
            throw rethrow$(undeclared$);
        }
    }



	/**
	 * Code: Envia_cte
	 * Sends the pending new clients of vpcartera to the server.
	 * 
	 * @param AF_idvpcartera_1_ idvpcartera of the client to send, or 0 to send all of them
	 */	
	public static void fWD_envia_cte(
		WDObjet AF_idvpcartera_1_)
	{
		// Sends vpcartera rows with newcred=1 and estatus=0 to the put_cte endpoint, using
		// positional parameter names l1 to l39 instead of column names. A "1" reply changes
		// nothing in the file, so rows stay at estatus 0 here. The last URL built is placed in the
		// shared email variable's message.
		try
		{
		// Entering the procedure frame; the outer finally leaves it, and the catch rethrows
		// unchanged.
		initExecProcGlobale("Envia_cte");
		try
		{
			// Declare local data.
			WDObjet AL_vlServidor = new WDChaineU();			
			// Company key and registration number, sent as l1 and l2.
			WDObjet AL_vlLlaveEmpresa = new WDChaineU();
			WDObjet AL_vlNumRegistro = new WDChaineU();
			// Query for the 'servidor' params key. The two that follow differ only in key literal
			// and logical name.
			WDObjet AL_qServidor = new WDRequeteSQL(new WDDescRequeteWDR()
			{
				public String getNomLogique()
				{
					return "sql_servidor";
				}

				public String getNomFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "params";
						default			: return null;
					}
				}

				public String getAliasFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "params";
						default			: return null;
					}
				}

				public String getCodeSQLOriginal()
				{
					// The SQL text has to say the same as the tree below.
					return	"\tSELECT valor AS valor FROM params WHERE nombre = 'servidor'";
				}

				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
				{
					// Select
					WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
					// Select list of one column aliased "valor", the name read by get("valor").
					select0.setType(1);
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("valor");
						rubrique0.setAlias("valor");
						rubrique0.setNomFichier("params");
						rubrique0.setAliasFichier("params");
						select0.ajouterElement(rubrique0);
					}
					// From
					WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();
					{
						// from.Fichier
						WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
						fichier0.setNom("params");
						fichier0.setAlias("params");
						from0.ajouterElement(fichier0);
					}
					// Requete
					WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
					requete0.ajouterClause(select0);
					requete0.ajouterClause(from0);
					{
						// requete.Where
						WDDescRequeteWDR.Where where0 = new WDDescRequeteWDR.Where();
						{
							// where.Expression
							WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(9, "=", "nombre = 'servidor'");
							{
								// expression.Rubrique
								WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
								// Condition column qualified as params.nombre, compared with the
								// key literal.
								rubrique0.setNom("params.nombre");
								rubrique0.setAlias("nombre");
								rubrique0.setNomFichier("params");
								rubrique0.setAliasFichier("params");
								expression0.ajouterElement(rubrique0);
							}
							{
								// expression.Literal
								WDDescRequeteWDR.Literal literal0 = new WDDescRequeteWDR.Literal();
								literal0.setValeur("servidor");
								literal0.setTypeWL(19);
								expression0.ajouterElement(literal0);
							}
							where0.ajouterElement(expression0);
						}
						requete0.ajouterClause(where0);
					}
					{
						// requete.Limit
						WDDescRequeteWDR.Limit limit0 = new WDDescRequeteWDR.Limit();
						limit0.setType(0);
						limit0.setNbEnregs(0);
						limit0.setOffset(0);
						requete0.ajouterClause(limit0);
					}
					return requete0;
				}
			});			
			// Query for the 'llaveempresa' key.
			WDObjet AL_qLlaveEmpresa = new WDRequeteSQL(new WDDescRequeteWDR()
			{
				public String getNomLogique()
				{
					return "sql_llaveempresa";
				}

				public String getNomFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "params";
						default			: return null;
					}
				}

				public String getAliasFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "params";
						default			: return null;
					}
				}

				public String getCodeSQLOriginal()
				{
					return	"\tSELECT valor AS valor FROM params WHERE nombre = 'llaveempresa'";
				}

				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
				{
					// Select
					WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
					select0.setType(1);
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("valor");
						rubrique0.setAlias("valor");
						rubrique0.setNomFichier("params");
						rubrique0.setAliasFichier("params");
						select0.ajouterElement(rubrique0);
					}
					// From
					WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();
					{
						// from.Fichier
						WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
						fichier0.setNom("params");
						fichier0.setAlias("params");
						from0.ajouterElement(fichier0);
					}
					// Requete
					WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
					requete0.ajouterClause(select0);
					requete0.ajouterClause(from0);
					{
						// requete.Where
						WDDescRequeteWDR.Where where0 = new WDDescRequeteWDR.Where();
						{
							// where.Expression
							WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(9, "=", "nombre = 'llaveempresa'");
							{
								// expression.Rubrique
								WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
								rubrique0.setNom("params.nombre");
								rubrique0.setAlias("nombre");
								rubrique0.setNomFichier("params");
								rubrique0.setAliasFichier("params");
								expression0.ajouterElement(rubrique0);
							}
							{
								// expression.Literal
								WDDescRequeteWDR.Literal literal0 = new WDDescRequeteWDR.Literal();
								literal0.setValeur("llaveempresa");
								literal0.setTypeWL(19);
								expression0.ajouterElement(literal0);
							}
							where0.ajouterElement(expression0);
						}
						requete0.ajouterClause(where0);
					}
					{
						// requete.Limit
						WDDescRequeteWDR.Limit limit0 = new WDDescRequeteWDR.Limit();
						limit0.setType(0);
						limit0.setNbEnregs(0);
						limit0.setOffset(0);
						requete0.ajouterClause(limit0);
					}
					return requete0;
				}
			});			
			// Query for the 'numregistro' key.
			WDObjet AL_qNumRegistro = new WDRequeteSQL(new WDDescRequeteWDR()
			{
				public String getNomLogique()
				{
					return "sql_numregistro";
				}

				public String getNomFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "params";
						default			: return null;
					}
				}

				public String getAliasFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "params";
						default			: return null;
					}
				}

				public String getCodeSQLOriginal()
				{
					return	"\tSELECT valor AS valor FROM params WHERE nombre = 'numregistro'";
				}

				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
				{
					// Select
					WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
					select0.setType(1);
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("valor");
						rubrique0.setAlias("valor");
						rubrique0.setNomFichier("params");
						rubrique0.setAliasFichier("params");
						select0.ajouterElement(rubrique0);
					}
					// From
					WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();
					{
						// from.Fichier
						WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
						fichier0.setNom("params");
						fichier0.setAlias("params");
						from0.ajouterElement(fichier0);
					}
					// Requete
					WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
					requete0.ajouterClause(select0);
					requete0.ajouterClause(from0);
					{
						// requete.Where
						WDDescRequeteWDR.Where where0 = new WDDescRequeteWDR.Where();
						{
							// where.Expression
							WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(9, "=", "nombre = 'numregistro'");
							{
								// expression.Rubrique
								WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
								rubrique0.setNom("params.nombre");
								rubrique0.setAlias("nombre");
								rubrique0.setNomFichier("params");
								rubrique0.setAliasFichier("params");
								expression0.ajouterElement(rubrique0);
							}
							{
								// expression.Literal
								WDDescRequeteWDR.Literal literal0 = new WDDescRequeteWDR.Literal();
								literal0.setValeur("numregistro");
								literal0.setTypeWL(19);
								expression0.ajouterElement(literal0);
							}
							where0.ajouterElement(expression0);
						}
						requete0.ajouterClause(where0);
					}
					{
						// requete.Limit
						WDDescRequeteWDR.Limit limit0 = new WDDescRequeteWDR.Limit();
						limit0.setType(0);
						limit0.setNbEnregs(0);
						limit0.setOffset(0);
						requete0.ajouterClause(limit0);
					}
					return requete0;
				}
			});			
			// Last URL built. It survives the row loop and ends up as the email message body; with
			// no rows it stays empty.
			WDObjet AL_vlURL = new WDChaineU();
			// Whether the current request obtained a reply.
			WDObjet AL_vlResultado = new WDBooleen();			
			// Last member value read from a reply; it starts at "-1".
			WDObjet AL_vlEstado = new WDChaineU();
			// Row query. Besides newcred=1 it requires estatus=0, so rows already marked 1 by
			// envia_ptmo, envia_Solicitud or envia_Movimientos are not sent here. The order in
			// which the caller runs these procedures therefore decides what this one sends.
			WDObjet AI_sql_Tabla = new WDRequeteSQL(new WDDescRequeteWDR()
			{
				public String getNomLogique()
				{
					return "sql_Tabla";
				}

				public String getNomFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "vpcartera";
						default			: return null;
					}
				}

				public String getAliasFichier(int no_)
				{
					switch (no_)
					{
						case 0			: return "vpcartera";
						default			: return null;
					}
				}

				public String getCodeSQLOriginal()
				{
					// Same column list as the other vpcartera queries, with estatus=0 added to the
					// condition.
					return	"\tSELECT idvpcartera, rec_cb, nombre, idplanc, perpago, numpagos, total, aboper, impcred, folio, fecha, horapago, rec_pago, \r\n\t\t\tcallenums, col, mpo, edo, cp, telcel, email, refdom, latitud, longitud, upddatos,\r\n\t\t\ta1reccb, a1_nombre, a1_callenums, a1_col, a1_mpo, a1_edo, a1_cp, a1_telcel, a1_email, ref1refdom, ref1paren, \r\n\t\t\ta2reccb, a2_nombre, a2_callenums, a2_col, a2_mpo, a2_edo, a2_cp, a2_telcel, a2_email, ref2refdom, ref2paren, \r\n\t\t\ttiempodom, tipocasa, fechanacim, lugarnacim, edocivil, nombrecony, ocupacioncony, telcelcony, \r\n\t\t\tttiempolab, ttipoempr, ttiempoempr, tgiro, tobserva, \r\n\t\t\tnomempr, tcallenums, tcol, tmpo, tedo, tcp, ttel\r\n\t FROM vpcartera \r\n\t WHERE (newcred=1) AND (estatus=0) and ({param_idvpcartera#0}=0 OR idvpcartera={param_idvpcartera#0})";
				}

				public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
				{
					// Select
					WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select();
					select0.setType(1);
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						// idvpcartera is selected although this procedure never reads it.
						rubrique0.setNom("idvpcartera");
						rubrique0.setAlias("idvpcartera");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("rec_cb");
						rubrique0.setAlias("rec_cb");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("nombre");
						rubrique0.setAlias("nombre");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("idplanc");
						rubrique0.setAlias("idplanc");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("perpago");
						rubrique0.setAlias("perpago");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("numpagos");
						rubrique0.setAlias("numpagos");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("total");
						rubrique0.setAlias("total");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("aboper");
						rubrique0.setAlias("aboper");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("impcred");
						rubrique0.setAlias("impcred");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("folio");
						rubrique0.setAlias("folio");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("fecha");
						rubrique0.setAlias("fecha");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("horapago");
						rubrique0.setAlias("horapago");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("rec_pago");
						rubrique0.setAlias("rec_pago");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("callenums");
						rubrique0.setAlias("callenums");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("col");
						rubrique0.setAlias("col");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("mpo");
						rubrique0.setAlias("mpo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("edo");
						rubrique0.setAlias("edo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("cp");
						rubrique0.setAlias("cp");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("telcel");
						rubrique0.setAlias("telcel");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("email");
						rubrique0.setAlias("email");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("refdom");
						rubrique0.setAlias("refdom");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("latitud");
						rubrique0.setAlias("latitud");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("longitud");
						rubrique0.setAlias("longitud");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("upddatos");
						rubrique0.setAlias("upddatos");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1reccb");
						rubrique0.setAlias("a1reccb");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_nombre");
						rubrique0.setAlias("a1_nombre");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_callenums");
						rubrique0.setAlias("a1_callenums");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_col");
						rubrique0.setAlias("a1_col");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_mpo");
						rubrique0.setAlias("a1_mpo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_edo");
						rubrique0.setAlias("a1_edo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_cp");
						rubrique0.setAlias("a1_cp");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_telcel");
						rubrique0.setAlias("a1_telcel");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a1_email");
						rubrique0.setAlias("a1_email");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ref1refdom");
						rubrique0.setAlias("ref1refdom");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ref1paren");
						rubrique0.setAlias("ref1paren");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2reccb");
						rubrique0.setAlias("a2reccb");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_nombre");
						rubrique0.setAlias("a2_nombre");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_callenums");
						rubrique0.setAlias("a2_callenums");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_col");
						rubrique0.setAlias("a2_col");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_mpo");
						rubrique0.setAlias("a2_mpo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_edo");
						rubrique0.setAlias("a2_edo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_cp");
						rubrique0.setAlias("a2_cp");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_telcel");
						rubrique0.setAlias("a2_telcel");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("a2_email");
						rubrique0.setAlias("a2_email");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ref2refdom");
						rubrique0.setAlias("ref2refdom");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ref2paren");
						rubrique0.setAlias("ref2paren");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tiempodom");
						rubrique0.setAlias("tiempodom");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tipocasa");
						rubrique0.setAlias("tipocasa");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("fechanacim");
						rubrique0.setAlias("fechanacim");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("lugarnacim");
						rubrique0.setAlias("lugarnacim");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("edocivil");
						rubrique0.setAlias("edocivil");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("nombrecony");
						rubrique0.setAlias("nombrecony");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ocupacioncony");
						rubrique0.setAlias("ocupacioncony");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("telcelcony");
						rubrique0.setAlias("telcelcony");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ttiempolab");
						rubrique0.setAlias("ttiempolab");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ttipoempr");
						rubrique0.setAlias("ttipoempr");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ttiempoempr");
						rubrique0.setAlias("ttiempoempr");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tgiro");
						rubrique0.setAlias("tgiro");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tobserva");
						rubrique0.setAlias("tobserva");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("nomempr");
						rubrique0.setAlias("nomempr");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tcallenums");
						rubrique0.setAlias("tcallenums");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tcol");
						rubrique0.setAlias("tcol");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tmpo");
						rubrique0.setAlias("tmpo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tedo");
						rubrique0.setAlias("tedo");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("tcp");
						rubrique0.setAlias("tcp");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					{
						// select.Rubrique
						WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
						rubrique0.setNom("ttel");
						rubrique0.setAlias("ttel");
						rubrique0.setNomFichier("vpcartera");
						rubrique0.setAliasFichier("vpcartera");
						select0.ajouterElement(rubrique0);
					}
					// From
					WDDescRequeteWDR.From from0 = new WDDescRequeteWDR.From();
					{
						// from.Fichier
						WDDescRequeteWDR.Fichier fichier0 = new WDDescRequeteWDR.Fichier();
						// Single file vpcartera, alias identical to the name.
						fichier0.setNom("vpcartera");
						fichier0.setAlias("vpcartera");
						from0.ajouterElement(fichier0);
					}
					// Requete
					WDDescRequeteWDR.Requete requete0 = new WDDescRequeteWDR.Requete(1);
					requete0.ajouterClause(select0);
					requete0.ajouterClause(from0);
					{
						// requete.Where
						WDDescRequeteWDR.Where where0 = new WDDescRequeteWDR.Where();
						{
							// where.Expression
							WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(24, "AND", "(newcred=1) AND (estatus=0) and ({param_idvpcartera}=0 OR idvpcartera={param_idvpcartera})");
							{
								// expression.Expression
								WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "(newcred=1) AND (estatus=0)");
								{
									// expression.Expression
									WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "newcred=1");
									{
										// expression.Rubrique
										WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
										// First part of the inner AND: newcred=1.
										rubrique0.setNom("vpcartera.newcred");
										rubrique0.setAlias("newcred");
										rubrique0.setNomFichier("vpcartera");
										rubrique0.setAliasFichier("vpcartera");
										expression2.ajouterElement(rubrique0);
									}
									{
										// expression.Literal
										WDDescRequeteWDR.Literal literal0 = new WDDescRequeteWDR.Literal();
										literal0.setValeur("1");
										literal0.setTypeWL(1);
										expression2.ajouterElement(literal0);
									}
									expression1.ajouterElement(expression2);
								}
								{
									// expression.Expression
									WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "estatus=0");
									{
										// expression.Rubrique
										WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
										// Second part of the inner AND: estatus=0, keeping only
										// rows not yet marked.
										rubrique0.setNom("vpcartera.estatus");
										rubrique0.setAlias("estatus");
										rubrique0.setNomFichier("vpcartera");
										rubrique0.setAliasFichier("vpcartera");
										expression2.ajouterElement(rubrique0);
									}
									{
										// expression.Literal
										WDDescRequeteWDR.Literal literal0 = new WDDescRequeteWDR.Literal();
										// The value 0 compared with estatus.
										literal0.setValeur("0");
										literal0.setTypeWL(8);
										expression2.ajouterElement(literal0);
									}
									expression1.ajouterElement(expression2);
								}
								expression0.ajouterElement(expression1);
							}
							{
								// expression.Expression
								WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(25, "OR", "{param_idvpcartera}=0 OR idvpcartera={param_idvpcartera}");
								{
									// expression.Expression
									WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "{param_idvpcartera}=0");
									{
										// expression.Parametre
										WDDescRequeteWDR.Parametre parametre0 = new WDDescRequeteWDR.Parametre();
										// Parameter node named param_idvpcartera. The value is
										// bound by get("param_idvpcartera").setValeur before
										// execution; the same name is used on both sides of the
										// OR.
										parametre0.setNom("param_idvpcartera");
										expression2.ajouterElement(parametre0);
									}
									{
										// expression.Literal
										WDDescRequeteWDR.Literal literal0 = new WDDescRequeteWDR.Literal();
										literal0.setValeur("0");
										literal0.setTypeWL(8);
										expression2.ajouterElement(literal0);
									}
									expression1.ajouterElement(expression2);
								}
								{
									// expression.Expression
									WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "idvpcartera={param_idvpcartera}");
									{
										// expression.Rubrique
										WDDescRequeteWDR.Rubrique rubrique0 = new WDDescRequeteWDR.Rubrique();
										// With an id above 0, only that row is selected, and only
										// if it also has newcred=1 and estatus=0.
										rubrique0.setNom("vpcartera.idvpcartera");
										rubrique0.setAlias("idvpcartera");
										rubrique0.setNomFichier("vpcartera");
										rubrique0.setAliasFichier("vpcartera");
										expression2.ajouterElement(rubrique0);
									}
									{
										// expression.Parametre
										WDDescRequeteWDR.Parametre parametre0 = new WDDescRequeteWDR.Parametre();
										parametre0.setNom("param_idvpcartera");
										expression2.ajouterElement(parametre0);
									}
									expression1.ajouterElement(expression2);
								}
								expression0.ajouterElement(expression1);
							}
							where0.ajouterElement(expression0);
						}
						requete0.ajouterClause(where0);
					}
					{
						// requete.Limit
						WDDescRequeteWDR.Limit limit0 = new WDDescRequeteWDR.Limit();
						limit0.setType(0);
						limit0.setNbEnregs(0);
						limit0.setOffset(0);
						requete0.ajouterClause(limit0);
					}
					return requete0;
				}
			});

			// WLangage code.
			// // Obtiene el servidor donde alojar...
			AL_vlServidor.setValeur("");
			// Clears the settings before reading, so a missing params key leaves an empty value.
			AL_vlLlaveEmpresa.setValeur("");
			AL_vlNumRegistro.setValeur("");			
			// Runs the servidor query; the loop keeps the valor of the last row read.
			WDAPIHF.hExecuteRequete( AL_qServidor ,new WDEntier4(0));
			IWDParcours parcours0 = null;
			try {
				parcours0 = WDParcoursFichier.pourTout(AL_qServidor,null, true);
				while(parcours0.testParcours())
				{
					AL_vlServidor.setValeur( AL_qServidor.get("valor") );
				}
			} finally {	if (parcours0!=null) { parcours0.finParcours(); }}
			// Frees the servidor query before the next one.
			WDAPIHF.hLibereRequete(AL_qServidor);
			// // Obtiene la llave de empresa...
			WDAPIHF.hExecuteRequete( AL_qLlaveEmpresa ,new WDEntier4(0));
			IWDParcours parcours1 = null;
			try {
				parcours1 = WDParcoursFichier.pourTout(AL_qLlaveEmpresa,null, true);
				while(parcours1.testParcours())
				{
					// Company key, last matching row wins.
					AL_vlLlaveEmpresa.setValeur( AL_qLlaveEmpresa.get("valor") );
				}
			} finally {	if (parcours1!=null) { parcours1.finParcours(); }}
			WDAPIHF.hLibereRequete(AL_qLlaveEmpresa);
			// // Obtiene el número de registro...
			WDAPIHF.hExecuteRequete( AL_qNumRegistro ,new WDEntier4(0));
			IWDParcours parcours2 = null;
			try {
				parcours2 = WDParcoursFichier.pourTout(AL_qNumRegistro,null, true);
				while(parcours2.testParcours())
				{
					// Registration number; not part of the empty check below.
					AL_vlNumRegistro.setValeur( AL_qNumRegistro.get("valor") );
				}
			} finally {	if (parcours2!=null) { parcours2.finParcours(); }}
			WDAPIHF.hLibereRequete(AL_qNumRegistro);
			// Starting status before any reply is read.
			AL_vlEstado.setValeur("-1");
			// // Construye el URL de envío de la información
			if (  (AL_vlServidor.opEgal("")) | (AL_vlLlaveEmpresa.opEgal("")) )
			{
				// // Aviso que no hay servidor para hacer copia...
				return;
			}
			else
			{
				// // Obtiene el archivo de información....
				AI_sql_Tabla.get("param_idvpcartera").setValeur(AF_idvpcartera_1_);
				// Runs the row query with the id bound just above. The query only runs on this
				// branch, which is also the only one that frees it.
				WDAPIHF.hExecuteRequete( AI_sql_Tabla ,new WDEntier4(0));
				IWDParcours parcours3 = null;
				try {
					// One request per selected row.
					parcours3 = WDParcoursFichier.pourTout(AI_sql_Tabla,null, true);
					while(parcours3.testParcours())
					{
						// // Constrimos el URL a ser llamado...
						AL_vlURL.setValeur( GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(AL_vlServidor).opPlus("/put_cte/?l1=").opPlus(AL_vlLlaveEmpresa).opPlus("&l2=").opPlus(AL_vlNumRegistro).opPlus("&l3=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db).opPlus("&l4=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("rec_cb"))) );
						// From here: l5 nombre, l6 idplanc, l7 folio, l8 fecha, l9 horapago. Text
						// fields get spaces replaced before encoding.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l5=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("nombre"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l6=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("idplanc"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l7=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("folio"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l8=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("fecha"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l9=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("horapago"))) );
						// l10 to l13 are callenums, col, mpo and edo; l14 is cp, encoded only.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l10=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("callenums"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l11=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("col"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l12=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("mpo"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l13=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("edo"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l14=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("cp"))) );
						// l15 telcel, l16 email and l17 refdom; all three get the space
						// replacement.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l15=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("telcel"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l16=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("email"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l17=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("refdom"), new WDChaineU(" "), new WDChaineU("_")))) );
						// l18 and l19 are latitud and longitud, encoded only.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l18=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("latitud"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l19=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("longitud"))) );
						// l20 fechanacim, l21 lugarnacim (spaces replaced), l22 tiempodom, l23
						// tipocasa and l24 edocivil.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l20=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("fechanacim"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l21=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("lugarnacim"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l22=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("tiempodom"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l23=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("tipocasa"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l24=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("edocivil"))) );
						// l25 to l27 are the spouse name, occupation and phone, all with spaces
						// replaced.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l25=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("nombrecony"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l26=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("ocupacioncony"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l27=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("telcelcony"), new WDChaineU(" "), new WDChaineU("_")))) );
						// l28 to l30 are ttiempolab, ttipoempr and ttiempoempr, encoded only.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l28=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("ttiempolab"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l29=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("ttipoempr"))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l30=").opPlus(WDAPIHttp.URLEncode(AI_sql_Tabla.get("ttiempoempr"))) );
						// l31 to l33 are tgiro, tobserva and nomempr; l34 to l39 are the work
						// address and phone fields, all with spaces replaced.
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l31=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("tgiro"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l32=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("tobserva"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l33=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("nomempr"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l34=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("tcallenums"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l35=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("tcol"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l36=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("tmpo"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l37=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("tedo"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l38=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("tcp"), new WDChaineU(" "), new WDChaineU("_")))) );
						AL_vlURL.setValeur( AL_vlURL.opPlus("&l39=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(AI_sql_Tabla.get("ttel"), new WDChaineU(" "), new WDChaineU("_")))) );
						// Reemplaza cualquier # que quedara fuera de los valores (ya codificados)...
						AL_vlURL.setValeur( WDAPIChaine.remplace( AL_vlURL, new WDChaineU("#"), new WDChaineU("_")) );
						// Realiza solicitud...
						AL_vlResultado.setValeur( WDAPIHttp.HTTPRequete( AL_vlURL .getString()) );
						// Only a reply that came back is parsed; a failure takes the
						// network-problem branch below.
						if (AL_vlResultado.opEgal(true))
						{
							// // Procesamos el resultado del envío....
							WDObjet vlResultado=new WDInstance(new WDJSON());
							// Parses the reply body into a fresh JSON object for this row.
							vlResultado.setValeur( WDAPIHttp.HTTPDonneResultat() );
							// Number of entries, read once before the loop
							WDObjet vlOcurrencias=new WDEntier4(vlResultado.getProp(EWDPropriete.PROP_OCCURRENCE));
							// Index starts at 1 and is raised at the end of each pass, after the
							// member iteration has been ended.
							WDObjet vlI=new WDEntier4(1);
							for (;  vlI.opInfEgal(vlOcurrencias); )
							{
								IWDParcours parcours4 = null;
								try {
									// Creates the member iteration variable for element vlI.
									WDObjet vpTous4 = WDParcoursFactory.creerVariableParcours(vlResultado.get(vlI).getProp(EWDPropriete.PROP_MEMBRE));
									parcours4 = WDParcoursFactory.pourTout(vlResultado.get(vlI).getProp(EWDPropriete.PROP_MEMBRE),vpTous4,null,null,null,0,2);
									while(parcours4.testParcours())
									{
										// Each member's value overwrites the status, so every
										// member is tested.
										AL_vlEstado.setValeur( parcours4.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR) );
										// // Estatus de salida...
										if (AL_vlEstado.opEgal("1"))
										{
											// OK
										}
										else if (AL_vlEstado.opEgal("-1"))
										{
											// "-1" reply: the key message, prefixed "Cliente:",
											// only when an id above 0 was given.
											if ( AF_idvpcartera_1_.opSup( 0) )
											{
												WDAPIToast.toastAffiche("Cliente:Llave de acceso al servidor no encontrada u obsoleta...", 1);
											}
										}
										else
										{
											// Any other value except "1" shows the code, prefixed
											// "Cliente:", only for a single-id call.
											if ( AF_idvpcartera_1_.opSup( 0) )
											{
												WDAPIToast.toastAffiche(new WDChaineU("Cliente:Error no identificado:").opPlus(AL_vlEstado).opPlus(" Reporte a soporte").getString(), 1);
											}
										}
									}
								} finally {	if (parcours4!=null) { parcours4.finParcours(); }}										
								// Next element; ends when vlI passes the count read before the
								// loop.
								vlI.opInc();
							}
						}
						else
						{
							// Reportar problema de red
							WDAPIVM.erreurInfo(1);
							// Connection message for a single-id call; the row is left unchanged.
							if ( AF_idvpcartera_1_.opSup( 0) )
							{
								WDAPIToast.toastAffiche("Cliente:No se encontró la conexión al servidor...", 1);
							}
						}
					
					}
				} finally {	if (parcours3!=null) { parcours3.finParcours(); }}			
				// After the row loop, one recipient, the recipient count, the executable's name as
				// subject and the last URL as message are written into the shared email variable.
				// Nothing in this procedure sends it.
				WDVariableEmail.getDestinataire().get(1).setValeur("soporte@correo.example");
				WDVariableEmail.getNbDestinataire().setValeur(1);
				WDVariableEmail.getSujet().setValeur( WDAPIExe.exeInfo("Nom") );
				WDVariableEmail.getMessage().setValeur( AL_vlURL );
				// Frees the row query. This stays inside the else branch, the only branch that
				// executed it.
				WDAPIHF.hLibereRequete(AI_sql_Tabla);
			}
		}
		finally
		{
			// Leaves the procedure frame on every path, the early return included.
			finExecProcGlobale();
		}
		}
		catch (Throwable e)
		{
			// Rethrows any Throwable unchanged through rethrow$.
			throw rethrow$(e);
		}
	}



	/**
	 * Ejecuta Envia_avals - avales<p>
	 * <i>Type de retour</i> : <code>rien</code><br>
	 *
	 * @wd.name Envia_avals
	 * @wd.precond-description <br>
	 * <i>Paramètre WL nommé<i> : <code>WLIDVPCartera</code><br>
	 */
	public static void fWD_envia_avals(WDObjet WLIDVPCartera) {
	// Sends the a1_ and a2_ reference fields of vpcartera rows with newcred=1 and estatus=0 to the
	// put_avals endpoint. A "1" reply leaves the file untouched. Toasts, prefixed "Refs:", appear
	// only when an id above 0 is passed, and the last URL goes into the shared email variable.
	try {
	// Entering the procedure frame; the matching finally leaves it.
	initExecProcGlobale("Envia_avals");
	try {
		// Inicializa las cadenas de configuracion en base a los parametros de configuracion
		WDObjet vWl_SErv = new WDChaineU();
		WDObjet vWl_LlaveEmp = new WDChaineU();
		WDObjet vWl_NumRegistro = new WDChaineU();
		{
			// Query for the 'servidor' params key, built in the same way as the other procedures'
			// settings queries.
			WDObjet vWR_Select=new WDRequeteSQL(new WDDescRequeteWDR()
				{
				    @Override
 				    public Requete initArbre() throws WDInvalidSQLException
				    {
	    				Select clauseSELECT=new Select();
				    	clauseSELECT.setType( 1 );

	    				// Single column valor, under the alias read by get("valor").
	    				Rubrique rubrique=new Rubrique();
				    	rubrique.setNom( "valor" );
						rubrique.setAlias( "valor" );
	        			rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseSELECT.ajouterElement( rubrique );

				    	From clauseFROM=new From();

				    	Fichier fichier=new Fichier();
				    	fichier.setNom( "params" );
						fichier.setAlias( "params" );
						clauseFROM.ajouterElement( fichier );

				    	Requete requete=new Requete( 1 );
				    	requete.ajouterClause( clauseSELECT );
				    	requete.ajouterClause( clauseFROM );

				    	// Condition nombre = 'servidor', with the column node followed by the
				    	// literal.
				    	Expression clauseExpression=new Expression( 9, "=", "nombre = 'servidor'" );
				        rubrique=new Rubrique();
		    			rubrique.setNom( "params.nombre" );
						rubrique.setAlias( "nombre" );
				        rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseExpression.ajouterElement( rubrique );

				        Literal valeur=new Literal();
			    		valeur.setValeur( "servidor" );
						valeur.setTypeWL( 19 );
						clauseExpression.ajouterElement( valeur );

				    	Where clauseWHERE=new Where();
				    	clauseWHERE.ajouterElement( clauseExpression );
				    	requete.ajouterClause( clauseWHERE );

				    	// Limit clause with type, count and offset all 0, as in every tree here.
				    	Limit clauseLimit=new Limit();
				        clauseLimit.setType( 0 );
				        clauseLimit.setNbEnregs( 0 );
				        clauseLimit.setOffset( 0 );
				        requete.ajouterClause( clauseLimit );

						return requete;
				    }

				    @Override
				    public String getAliasFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getNomFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getCodeSQLOriginal() {
				    	return "\tSELECT valor AS valor FROM params WHERE nombre = 'servidor'";
				    }

				    @Override
				    public String getNomLogique() {
				    	// Logical name of the servidor query.
				    	return "sql_servidor";
				    }

			  }
			);

			// Query for the 'llaveempresa' key.
			WDObjet vWR_Select2=new WDRequeteSQL(new WDDescRequeteWDR()
				{
				    @Override
 				    public Requete initArbre() throws WDInvalidSQLException
				    {
	    				Select clauseSELECT=new Select();
				    	clauseSELECT.setType( 1 );

	    				Rubrique rubrique=new Rubrique();
				    	rubrique.setNom( "valor" );
						rubrique.setAlias( "valor" );
	        			rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseSELECT.ajouterElement( rubrique );

				    	From clauseFROM=new From();

				    	Fichier fichier=new Fichier();
				    	fichier.setNom( "params" );
						fichier.setAlias( "params" );
						clauseFROM.ajouterElement( fichier );

				    	Requete requete=new Requete( 1 );
				    	requete.ajouterClause( clauseSELECT );
				    	requete.ajouterClause( clauseFROM );

				    	Expression clauseExpression=new Expression( 9, "=", "nombre = 'llaveempresa'" );
				        rubrique=new Rubrique();
		    			rubrique.setNom( "params.nombre" );
						rubrique.setAlias( "nombre" );
				        rubrique.setNomFichier( "params" );
						rubrique.setAliasFichier( "params" );
						clauseExpression.ajouterElement( rubrique );

				        Literal valeur=new Literal();
			    		valeur.setValeur( "llaveempresa" );
						valeur.setTypeWL( 19 );
						clauseExpression.ajouterElement( valeur );

				    	Where clauseWHERE=new Where();
				    	clauseWHERE.ajouterElement( clauseExpression );
				    	requete.ajouterClause( clauseWHERE );

				    	Limit clauseLimit=new Limit();
				        clauseLimit.setType( 0 );
				        clauseLimit.setNbEnregs( 0 );
				        clauseLimit.setOffset( 0 );
				        requete.ajouterClause( clauseLimit );

						return requete;
				    }

				    @Override
				    public String getAliasFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getNomFichier(int index) {
				    	switch(index) {
				    		case 0 : return "params";
				    	  	default : return null;
				    	}
				    }

				    @Override
				    public String getCodeSQLOriginal() {
				    	return "\tSELECT valor AS valor FROM params WHERE nombre = 'llaveempresa'";
				    }

				    @Override
				    public String getNomLogique() {
				    	return "sql_llaveempresa";
				    }

			  }
			);
			
			
			// Query for the 'numregistro' key.
			WDObjet vWR_Select3=new WDRequeteSQL(new WDDescRequeteWDR()
			{
			    @Override
			    public Requete initArbre() throws WDInvalidSQLException
			    {
    				Select clauseSELECT=new Select();
			    	clauseSELECT.setType( 1 );

    				Rubrique rubrique=new Rubrique();
			    	rubrique.setNom( "valor" );
					rubrique.setAlias( "valor" );
        			rubrique.setNomFichier( "params" );
					rubrique.setAliasFichier( "params" );
					clauseSELECT.ajouterElement( rubrique );

			    	From clauseFROM=new From();

			    	Fichier fichier=new Fichier();
			    	fichier.setNom( "params" );
					fichier.setAlias( "params" );
					clauseFROM.ajouterElement( fichier );

			    	Requete requete=new Requete( 1 );
			    	requete.ajouterClause( clauseSELECT );
			    	requete.ajouterClause( clauseFROM );

			    	Expression clauseExpression=new Expression( 9, "=", "nombre = 'numregistro'" );
			        rubrique=new Rubrique();
	    			rubrique.setNom( "params.nombre" );
					rubrique.setAlias( "nombre" );
			        rubrique.setNomFichier( "params" );
					rubrique.setAliasFichier( "params" );
					clauseExpression.ajouterElement( rubrique );

			        Literal valeur=new Literal();
		    		valeur.setValeur( "numregistro" );
					valeur.setTypeWL( 19 );
					clauseExpression.ajouterElement( valeur );

			    	Where clauseWHERE=new Where();
			    	clauseWHERE.ajouterElement( clauseExpression );
			    	requete.ajouterClause( clauseWHERE );

			    	Limit clauseLimit=new Limit();
			        clauseLimit.setType( 0 );
			        clauseLimit.setNbEnregs( 0 );
			        clauseLimit.setOffset( 0 );
			        requete.ajouterClause( clauseLimit );

					return requete;
			    }

			    @Override
			    public String getAliasFichier(int index) {
			    	switch(index) {
			    		case 0 : return "params";
			    	  	default : return null;
			    	}
			    }

			    @Override
			    public String getNomFichier(int index) {
			    	switch(index) {
			    		case 0 : return "params";
			    	  	default : return null;
			    	}
			    }

			    @Override
			    public String getCodeSQLOriginal() {
			    	return "\tSELECT valor AS valor FROM params WHERE nombre = 'numregistro'";
			    }

			    @Override
			    public String getNomLogique() {
			    	return "sql_numregistro";
			    }

		    }
		);
			
		
			// URL of the current row. After the loop it holds the last URL built, and that text
			// becomes the email message.
			WDObjet v_Str = new WDChaineU();
			// Whether the current request obtained a reply.
			WDObjet v_Estatus = new WDBooleen();
			WDObjet v_Estado = new WDChaineU();

			
			// Row query with newcred=1, estatus=0 and the id filter. It selects the same columns
			// as the credit queries, although only some of them are sent here.
			WDObjet lWR_Select=new WDRequeteSQL(new WDDescRequeteWDR()
			{
			    @Override
			    public Requete initArbre() throws WDInvalidSQLException
			    {
					Select clauseSELECT=new Select();
					clauseSELECT.setType( 1 );

					// Columns are added one by one; every name read later by get(...) has to be
					// here under the same alias.
					Rubrique rubrique=new Rubrique();
					rubrique.setNom( "idvpcartera" );
					rubrique.setAlias( "idvpcartera" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "rec_cb" );
					rubrique.setAlias( "rec_cb" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "nombre" );
					rubrique.setAlias( "nombre" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "idplanc" );
					rubrique.setAlias( "idplanc" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "perpago" );
					rubrique.setAlias( "perpago" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "numpagos" );
					rubrique.setAlias( "numpagos" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "total" );
					rubrique.setAlias( "total" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "aboper" );
					rubrique.setAlias( "aboper" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "impcred" );
					rubrique.setAlias( "impcred" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "folio" );
					rubrique.setAlias( "folio" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "fecha" );
					rubrique.setAlias( "fecha" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					
					
					rubrique=new Rubrique();
					rubrique.setNom( "horapago" );
					rubrique.setAlias( "horapago" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "rec_pago" );
					rubrique.setAlias( "rec_pago" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "callenums" );
					rubrique.setAlias( "callenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "col" );
					rubrique.setAlias( "col" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "mpo" );
					rubrique.setAlias( "mpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "edo" );
					rubrique.setAlias( "edo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "cp" );
					rubrique.setAlias( "cp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "telcel" );
					rubrique.setAlias( "telcel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "email" );
					rubrique.setAlias( "email" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "refdom" );
					rubrique.setAlias( "refdom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "latitud" );
					rubrique.setAlias( "latitud" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "longitud" );
					rubrique.setAlias( "longitud" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "upddatos" );
					rubrique.setAlias( "upddatos" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1reccb" );
					rubrique.setAlias( "a1reccb" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1_nombre" );
					rubrique.setAlias( "a1_nombre" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1_callenums" );
					rubrique.setAlias( "a1_callenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a1_col" );
					rubrique.setAlias( "a1_col" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "a1_mpo" );
					rubrique.setAlias( "a1_mpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a1_edo" );
					rubrique.setAlias( "a1_edo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a1_cp" );
					rubrique.setAlias( "a1_cp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "a1_telcel" );
					rubrique.setAlias( "a1_telcel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a1_email" );
					rubrique.setAlias( "a1_email" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref1refdom" );
					rubrique.setAlias( "ref1refdom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref1paren" );
					rubrique.setAlias( "ref1paren" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2reccb" );
					rubrique.setAlias( "a2reccb" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a2_nombre" );
					rubrique.setAlias( "a2_nombre" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a2_callenums" );
					rubrique.setAlias( "a2_callenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "a2_col" );
					rubrique.setAlias( "a2_col" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "a2_mpo" );
					rubrique.setAlias( "a2_mpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2_edo" );
					rubrique.setAlias( "a2_edo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2_cp" );
					rubrique.setAlias( "a2_cp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "a2_telcel" );
					rubrique.setAlias( "a2_telcel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "a2_email" );
					rubrique.setAlias( "a2_email" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref2refdom" );
					rubrique.setAlias( "ref2refdom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ref2paren" );
					rubrique.setAlias( "ref2paren" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tiempodom" );
					rubrique.setAlias( "tiempodom" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tipocasa" );
					rubrique.setAlias( "tipocasa" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "fechanacim" );
					rubrique.setAlias( "fechanacim" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "lugarnacim" );
					rubrique.setAlias( "lugarnacim" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "edocivil" );
					rubrique.setAlias( "edocivil" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					
					rubrique=new Rubrique();
					rubrique.setNom( "nombrecony" );
					rubrique.setAlias( "nombrecony" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ocupacioncony" );
					rubrique.setAlias( "ocupacioncony" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "telcelcony" );
					rubrique.setAlias( "telcelcony" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "ttiempolab" );
					rubrique.setAlias( "ttiempolab" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "ttipoempr" );
					rubrique.setAlias( "ttipoempr" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "ttiempoempr" );
					rubrique.setAlias( "ttiempoempr" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tgiro" );
					rubrique.setAlias( "tgiro" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tobserva" );
					rubrique.setAlias( "tobserva" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "nomempr" );
					rubrique.setAlias( "nomempr" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "tcallenums" );
					rubrique.setAlias( "tcallenums" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );
					
					rubrique=new Rubrique();
					rubrique.setNom( "tcol" );
					rubrique.setAlias( "tcol" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );					

					rubrique=new Rubrique();
					rubrique.setNom( "tmpo" );
					rubrique.setAlias( "tmpo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tedo" );
					rubrique.setAlias( "tedo" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );

					rubrique=new Rubrique();
					rubrique.setNom( "tcp" );
					rubrique.setAlias( "tcp" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					rubrique=new Rubrique();
					rubrique.setNom( "ttel" );
					rubrique.setAlias( "ttel" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseSELECT.ajouterElement( rubrique );


					From clauseFROM=new From();

					Fichier fichier=new Fichier();
					fichier.setNom( "vpcartera" );
					fichier.setAlias( "vpcartera" );
					clauseFROM.ajouterElement( fichier );

					Requete requete=new Requete( 1 );
					requete.ajouterClause( clauseSELECT );
					requete.ajouterClause( clauseFROM );

					// Root AND of the inner AND and the OR on the id parameter.
					Expression expressionLibre=new Expression( 24, "AND", "(newcred=1) AND (estatus=0) AND ({param_idvpcartera}=0 OR idvpcartera={param_idvpcartera})" );
					// Inner AND: newcred=1 together with estatus=0.
					Expression expressionLibre2=new Expression( 24, "AND", "(newcred=1) AND (estatus=0)" );
					Expression clauseExpression=new Expression( 9, "=", "newcred=1" );

					rubrique=new Rubrique();
					rubrique.setNom( "vpcartera.newcred" );
					rubrique.setAlias( "newcred" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseExpression.ajouterElement( rubrique );

					Literal valeur=new Literal();
					valeur.setValeur( "1" );
					valeur.setTypeWL( 1 );
					clauseExpression.ajouterElement( valeur );

					expressionLibre2.ajouterElement( clauseExpression );

					// estatus=0 keeps out rows already marked 1 by envia_ptmo, envia_Solicitud or
					// envia_Movimientos.
					Expression clauseExpression2=new Expression( 9, "=", "estatus=0" );

					rubrique=new Rubrique();
					rubrique.setNom( "vpcartera.estatus" );
					rubrique.setAlias( "estatus" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseExpression2.ajouterElement( rubrique );

					valeur=new Literal();
					valeur.setValeur( "0" );
					valeur.setTypeWL( 8 );
					clauseExpression2.ajouterElement( valeur );

					expressionLibre2.ajouterElement( clauseExpression2 );

					expressionLibre.ajouterElement( expressionLibre2 );

					// OR of "parameter is 0" and "idvpcartera equals parameter"; example: 0 keeps
					// every row passing the AND, 12 keeps only row 12.
					Expression expressionLibre3=new Expression( 25, "OR", "{param_idvpcartera}=0 OR idvpcartera={param_idvpcartera}" );
					Expression clauseExpression3=new Expression( 9, "=", "{param_idvpcartera}=0" );

					// Parameter node named param_idvpcartera; it and the second one are bound by
					// get("param_idvpcartera").setValeur before execution.
					Parametre parametre=new Parametre();
					parametre.setNom( "param_idvpcartera" );
					clauseExpression3.ajouterElement( parametre );

					valeur=new Literal();
					valeur.setValeur( "0" );
					valeur.setTypeWL( 8 );
					clauseExpression3.ajouterElement( valeur );

					expressionLibre3.ajouterElement( clauseExpression3 );

					Expression clauseExpression4=new Expression( 9, "=", "idvpcartera={param_idvpcartera}" );

					rubrique=new Rubrique();
					rubrique.setNom( "vpcartera.idvpcartera" );
					rubrique.setAlias( "idvpcartera" );
					rubrique.setNomFichier( "vpcartera" );
					rubrique.setAliasFichier( "vpcartera" );
					clauseExpression4.ajouterElement( rubrique );

					Parametre parametre2=new Parametre();
					parametre2.setNom( "param_idvpcartera" );
					clauseExpression4.ajouterElement( parametre2 );

					expressionLibre3.ajouterElement( clauseExpression4 );

					expressionLibre.ajouterElement( expressionLibre3 );

					Where clauseWHERE=new Where();
					clauseWHERE.ajouterElement( expressionLibre );
					requete.ajouterClause( clauseWHERE );

					Limit clauseLimit=new Limit();
					clauseLimit.setType( 0 );
					clauseLimit.setNbEnregs( 0 );
					clauseLimit.setOffset( 0 );
					requete.ajouterClause( clauseLimit );

					return requete;
			    }

			    public String getAliasFichier(int index) {
			    	switch(index) {
			    		case 0 : return "vpcartera";
			    	  	default : return null;
			    	}
			    }

			    public String getNomFichier(int index) {
			    	switch(index) {
			    		case 0 : return "vpcartera";
			    	  	default : return null;
			    	}
			    }

			    // Logical name sql_Tabla, on an object local to this procedure.
			    public String getNomLogique() {
			    	return "sql_Tabla";
			    }

			    public String getCodeSQLOriginal() {
			    	// The SQL text matches the tree, with estatus=0 and the id filter.
			    	return "\tSELECT idvpcartera, rec_cb, nombre, idplanc, perpago, numpagos, total, aboper, impcred, folio, fecha, horapago, rec_pago, \r\n" + 
			    			"\t\t\tcallenums, col, mpo, edo, cp, telcel, email, refdom, latitud, longitud, upddatos,\r\n" +
			    			"\t\t\ta1reccb, a1_nombre, a1_callenums, a1_col, a1_mpo, a1_edo, a1_cp, a1_telcel, a1_email, ref1refdom, ref1paren, \r\n" +
			    			"\t\t\ta2reccb, a2_nombre, a2_callenums, a2_col, a2_mpo, a2_edo, a2_cp, a2_telcel, a2_email, ref2refdom, ref2paren, \r\n" +
			    			"\t\t\ttiempodom, tipocasa, fechanacim, lugarnacim, edocivil, nombrecony, ocupacioncony, telcelcony, \r\n" +
			    			"\t\t\tttiempolab, ttipoempr, ttiempoempr, tgiro, tobserva, \r\n" +
			    			"\t\t\tnomempr, tcallenums, tcol, tmpo, tedo, tcp, ttel\r\n" + 
			    			"\t FROM vpcartera \r\n\t " +
			    			"WHERE (newcred=1) AND (estatus=0) AND ({param_idvpcartera#0}=0 OR idvpcartera={param_idvpcartera#0})";
			    }
			}
			);
			
			// Clears the settings before reading them.
			vWl_SErv.setValeur("");
			vWl_LlaveEmp.setValeur("");
			vWl_NumRegistro.setValeur("");
			
			
			// Runs the servidor query; the last row's valor is kept.
			WDAPIHF.hExecuteRequete(vWR_Select,new WDEntier4(0));
			IWDParcours parcoursServidor=null;
			try {
				parcoursServidor=WDParcoursFichier.pourTout(vWR_Select, null, true);
				while(parcoursServidor.testParcours()) {
					vWl_SErv.setValeur(vWR_Select .get("valor"));
				}
			}
			finally {
				if (parcoursServidor!=null) {
					parcoursServidor.finParcours();
				}
			}
			// Frees the servidor query before the next one runs.
			fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( vWR_Select );
			
			
			// Company key, read the same way.
			WDAPIHF.hExecuteRequete(vWR_Select2,new WDEntier4(0));
			IWDParcours parcoursLlaveEmp=null;
			try {
				parcoursLlaveEmp=WDParcoursFichier.pourTout(vWR_Select2, null, true);
				while(parcoursLlaveEmp.testParcours()) {
					vWl_LlaveEmp.setValeur(vWR_Select2 .get("valor"));
				}
			}
			finally {
				if (parcoursLlaveEmp!=null) {
					parcoursLlaveEmp.finParcours();
				}
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( vWR_Select2 );
			
			// Registration number, read the same way; it is not checked for emptiness.
			WDAPIHF.hExecuteRequete(vWR_Select3,new WDEntier4(0));
			IWDParcours parcoursNumRegistro=null;
			try {
				parcoursNumRegistro=WDParcoursFichier.pourTout(vWR_Select3, null, true);
				while(parcoursNumRegistro.testParcours()) {
					vWl_NumRegistro.setValeur(vWR_Select3 .get("valor"));
				}
			}
			finally {
				if (parcoursNumRegistro!=null) {
					parcoursNumRegistro.finParcours();
				}
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( vWR_Select3 );
			
			
			
			
			// v_Estado starts at "-1". After the loops it holds the last member value read, across
			// all rows.
			v_Estado.setValeur("-1");
			
			// When the server or the company key is empty nothing is sent and the procedure falls
			// through to its end. The row query is never run, and the email variable is not
			// touched.
			if (vWl_SErv.opEgal("") | vWl_LlaveEmp.opEgal("")) {
			}
			else {
				// Binds the id before execution; 0 selects every eligible row.
				lWR_Select.get("param_idvpcartera").setValeur(WLIDVPCartera);
				
				WDAPIHF.hExecuteRequete(lWR_Select,new WDEntier4(0));
				IWDParcours parcoursCartera=null;
				
				try {
					// One request per selected row.
					parcoursCartera=WDParcoursFichier.pourTout(lWR_Select, null, true);
					while(parcoursCartera.testParcours()) {						
						// URL para enviar solo los datos de avales
						v_Str.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(vWl_SErv).opPlus("/put_avals/?llaveempresa=").opPlus(vWl_LlaveEmp));
						v_Str.setValeur(v_Str.opPlus("&llave=").opPlus(vWl_NumRegistro));
						v_Str.setValeur(v_Str.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
						// rec_cb is sent as identif, encoded only.
						v_Str.setValeur(v_Str.opPlus("&identif=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("rec_cb"))));
						// Values are appended URL-encoded. Spaces in text fields first become "_",
						// so a value "Los Pinos" is sent as "Los_Pinos". Identifiers, folio, plan,
						// date, time, postal codes and relationship fields keep their spaces.
						v_Str.setValeur(v_Str.opPlus("&nombre=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("nombre"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&folio=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("folio"))));
						v_Str.setValeur(v_Str.opPlus("&idplanc=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("idplanc"))));		
						v_Str.setValeur(v_Str.opPlus("&fecha=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("fecha"))));		
						v_Str.setValeur(v_Str.opPlus("&hora=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("horapago"))));
						// a1reccb is sent as a1identif; the a1_ columns drop their underscore in
						// the parameter name.
						v_Str.setValeur(v_Str.opPlus("&a1identif=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("a1reccb"))));
						v_Str.setValeur(v_Str.opPlus("&a1nombre=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a1_nombre"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a1callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a1_callenums"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a1col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a1_col"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a1mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a1_mpo"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a1edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a1_edo"),new WDChaineU(" "),new WDChaineU("_")))));
						// a1_cp is encoded only; the other a1_ text fields have spaces replaced.
						v_Str.setValeur(v_Str.opPlus("&a1cp=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("a1_cp"))));
						v_Str.setValeur(v_Str.opPlus("&a1telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a1_telcel"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a1email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a1_email"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&ref1refdom=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("ref1refdom"),new WDChaineU(" "),new WDChaineU("_")))));
						// ref1paren is encoded only, without the space replacement.
						v_Str.setValeur(v_Str.opPlus("&ref1paren=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("ref1paren"))));		
						// The a2_ block mirrors the a1_ block in order and treatment.
						v_Str.setValeur(v_Str.opPlus("&a2identif=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("a2reccb"))));
						v_Str.setValeur(v_Str.opPlus("&a2nombre=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a2_nombre"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a2callenums=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a2_callenums"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a2col=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a2_col"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a2mpo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a2_mpo"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a2edo=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a2_edo"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a2cp=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("a2_cp"))));
						v_Str.setValeur(v_Str.opPlus("&a2telcel=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a2_telcel"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&a2email=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("a2_email"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&ref2refdom=").opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(lWR_Select.get("ref2refdom"),new WDChaineU(" "),new WDChaineU("_")))));
						v_Str.setValeur(v_Str.opPlus("&ref2paren=").opPlus(WDAPIHttp.URLEncode(lWR_Select.get("ref2paren"))));
						// A '#' would start a URL fragment and drop every parameter after it, so it
						// is replaced across the whole URL. Values are already encoded, so a street
						// value "Calle 5 #12" is sent as "Calle_5_%2312".
						v_Str.setValeur(WDAPIChaine.remplace(v_Str,new WDChaineU("#"),new WDChaineU("_")));
						
						// Sends the URL; false leads to the connection message branch.
						v_Estatus.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete(v_Str .getString()));
						if (v_Estatus.opEgal(true)) {
							WDObjet lJson=new WDInstance(new WDJSON());
							// Parses the reply body into a fresh JSON object.
							lJson.setValeur(WDAPIHttp.HTTPDonneResultat());
							// Results are indexed from 1 up to the occurrence count, inclusive.
							// With a count of 0 the loop does not run, and v_Estado keeps the value
							// it had before.
							WDEntier4 lNbResultados=new WDEntier4(lJson.getProp(EWDPropriete.PROP_OCCURRENCE));
							// Recorre cada resultado y revisa el valor de sus miembros
							for(WDObjet lIndice_Resultados=new WDEntier4(1); lIndice_Resultados.opInfEgal(lNbResultados); lIndice_Resultados.opInc()) {
								IWDParcours lParcoursMiembros = null;
								try {
									WDObjet lVariableMiembro=WDParcoursFactory.creerVariableParcours(lJson.get(lIndice_Resultados).getProp(EWDPropriete.PROP_MEMBRE));
									lParcoursMiembros = WDParcoursFactory.pourTout(lJson.get(lIndice_Resultados).getProp(EWDPropriete.PROP_MEMBRE), lVariableMiembro, null, null, null, 0, 2);
									while(lParcoursMiembros.testParcours()) {
										// Each member value overwrites v_Estado, so every member
										// is tested in turn.
										v_Estado.setValeur(lParcoursMiembros.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
										// "1" is accepted with no action; this procedure writes
										// nothing to vpcartera.
										if (v_Estado.opEgal("1")) {
										}
										else {
											if (v_Estado.opEgal("-1")) {
												// "-1" reply: the key message, prefixed "Refs:",
												// only for a single-id call.
												if (WLIDVPCartera.opSup(0)) {
													WDAPIToast.toastAffiche("Refs:Llave de acceso al servidor no encontrada u obsoleta...",1);
												}
											}
											else {
												// Any other value shows the code, only for a
												// single-id call.
												if (WLIDVPCartera.opSup(0)) {
													WDAPIToast.toastAffiche(new WDChaineU("Refs:Error no identificado:").opPlus(v_Estado).opPlus(" Reporte a soporte").getString(),1);
												}
											}
										}
									}
								}
								finally {
									if (lParcoursMiembros!=null) {
										lParcoursMiembros.finParcours();
									}
								}
							}
						}
						else {
							// Request failure: the runtime's error information is asked for, and a
							// single-id call shows the connection message.
							WDAPIVM.erreurInfo(1);  
							if (WLIDVPCartera.opSup(0)) {
								WDAPIToast.toastAffiche("Refs:No se encontró la conexión al servidor...",1); 
							}
							
						}
					}
				}
				finally {
					if (parcoursCartera!=null) {
						parcoursCartera.finParcours();
					}
				}
				// Puts one recipient, the count 1, the executable's name as subject and the last
				// URL built as message into the shared email variable. No send follows in this
				// procedure.
				WDVariableEmail.getDestinataire().get((1)).setValeur("soporte@correo.example");
				WDVariableEmail.getNbDestinataire().setValeur(1);
				WDVariableEmail.getSujet().setValeur(WDAPIExe.exeInfo("Nom"));
				WDVariableEmail.getMessage().setValeur(v_Str);
				// Frees the row query, inside the branch that executed it.
				fr.pcsoft.wdjava.api.WDAPIHF.hLibereRequete( lWR_Select );
			}
		}
	}
	finally {
	// Leaves the procedure frame on every path.
	finExecProcGlobale();
	}
	} catch (Throwable undeclared$) {
		// Rethrows any Throwable unchanged.
		throw rethrow$(undeclared$);
	}
	}



  /**
   * Reads the connection settings from "params", then sends every pending new credit
   * of "vpcartera" over HTTP and marks the accepted ones as sent.
   * Toasts are only shown when vWDP_idvpcartera is greater than 0.
   */
  public static void fWD_envia_ptmo(WDObjet vWDP_idvpcartera) {
    // Outer try; any Throwable from the body is rethrown unchanged through rethrow$.
    try {
      // Entering the procedure frame; finExecProcGlobale in the matching finally leaves it.
      initExecProcGlobale("Envia_ptmo");
      try {
        // Server, company key and registration number from params.
        WDObjet vWDL_loc_servidor = new WDChaineU();
        WDObjet vWDL_loc_llaveempresa = new WDChaineU();
        WDObjet vWDL_loc_numregistro = new WDChaineU();
        // Query for the 'servidor' params key.
        WDObjet vWDL_sql_servidor = new WDRequeteSQL(new WDDescRequeteWDR() {
          @Override
          public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
            // Single column valor, under the alias read by get("valor").
            WDDescRequeteWDR.Select s = new WDDescRequeteWDR.Select();
            s.setType(1);
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("valor");
              rubrique.setAlias("valor");
              rubrique.setNomFichier("params");
              rubrique.setAliasFichier("params");
              s.ajouterElement(rubrique);
            }
            WDDescRequeteWDR.From f = new WDDescRequeteWDR.From();
            {
              WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
              fichier.setNom("params");
              fichier.setAlias("params");
              f.ajouterElement(fichier);
            }
            WDDescRequeteWDR.Requete req = new WDDescRequeteWDR.Requete(1);
            req.ajouterClause(s);
            req.ajouterClause(f);
            // Condition nombre = 'servidor', with the column node added before the literal.
            WDDescRequeteWDR.Expression cd = new WDDescRequeteWDR.Expression(9, "=", "nombre = 'servidor'");
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("params.nombre");
              rubrique.setAlias("nombre");
              rubrique.setNomFichier("params");
              rubrique.setAliasFichier("params");
              cd.ajouterElement(rubrique);
              WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
              literal.setValeur("servidor");
              literal.setTypeWL(19);
              cd.ajouterElement(literal);
            }
            WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
            where.ajouterElement(cd);
            req.ajouterClause(where);
            WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
            limit.setType(0);
            limit.setNbEnregs(0);
            limit.setOffset(0);
            req.ajouterClause(limit);
            return req;
          }

          // Index 0 maps to "params"; any other index gives null.
          @Override
          public String getAliasFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "params";
          }

          @Override
          public String getCodeSQLOriginal() {
            return "\tSELECT valor AS valor FROM params WHERE nombre = 'servidor'";
          }

          @Override
          public String getNomFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "params";
          }

          @Override
          public String getNomLogique() {
            return "sql_servidor";
          }
        });
        // Query for the 'llaveempresa' key, same shape.
        WDObjet vWDL_sql_llaveempresa = new WDRequeteSQL(new WDDescRequeteWDR() {
          @Override
          public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
            WDDescRequeteWDR.Select s = new WDDescRequeteWDR.Select();
            s.setType(1);
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("valor");
              rubrique.setAlias("valor");
              rubrique.setNomFichier("params");
              rubrique.setAliasFichier("params");
              s.ajouterElement(rubrique);
            }
            WDDescRequeteWDR.From f = new WDDescRequeteWDR.From();
            {
              WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
              fichier.setNom("params");
              fichier.setAlias("params");
              f.ajouterElement(fichier);
            }
            WDDescRequeteWDR.Requete req = new WDDescRequeteWDR.Requete(1);
            req.ajouterClause(s);
            req.ajouterClause(f);
            WDDescRequeteWDR.Expression cd = new WDDescRequeteWDR.Expression(9, "=", "nombre = 'llaveempresa'");
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("params.nombre");
              rubrique.setAlias("nombre");
              rubrique.setNomFichier("params");
              rubrique.setAliasFichier("params");
              cd.ajouterElement(rubrique);
              WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
              literal.setValeur("llaveempresa");
              literal.setTypeWL(19);
              cd.ajouterElement(literal);
            }
            WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
            where.ajouterElement(cd);
            req.ajouterClause(where);
            WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
            limit.setType(0);
            limit.setNbEnregs(0);
            limit.setOffset(0);
            req.ajouterClause(limit);
            return req;
          }

          @Override
          public String getAliasFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "params";
          }

          @Override
          public String getCodeSQLOriginal() {
            return "\tSELECT valor AS valor FROM params WHERE nombre = 'llaveempresa'";
          }

          @Override
          public String getNomFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "params";
          }

          @Override
          public String getNomLogique() {
            return "sql_llaveempresa";
          }
        });
        // Query for the 'numregistro' key, same shape.
        WDObjet vWDL_sql_numregistro = new WDRequeteSQL(new WDDescRequeteWDR() {
          @Override
          public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
            WDDescRequeteWDR.Select s = new WDDescRequeteWDR.Select();
            s.setType(1);
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("valor");
              rubrique.setAlias("valor");
              rubrique.setNomFichier("params");
              rubrique.setAliasFichier("params");
              s.ajouterElement(rubrique);
            }
            WDDescRequeteWDR.From f = new WDDescRequeteWDR.From();
            {
              WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
              fichier.setNom("params");
              fichier.setAlias("params");
              f.ajouterElement(fichier);
            }
            WDDescRequeteWDR.Requete req = new WDDescRequeteWDR.Requete(1);
            req.ajouterClause(s);
            req.ajouterClause(f);
            WDDescRequeteWDR.Expression cd = new WDDescRequeteWDR.Expression(9, "=", "nombre = 'numregistro'");
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("params.nombre");
              rubrique.setAlias("nombre");
              rubrique.setNomFichier("params");
              rubrique.setAliasFichier("params");
              cd.ajouterElement(rubrique);
              WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
              literal.setValeur("numregistro");
              literal.setTypeWL(19);
              cd.ajouterElement(literal);
            }
            WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
            where.ajouterElement(cd);
            req.ajouterClause(where);
            WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
            limit.setType(0);
            limit.setNbEnregs(0);
            limit.setOffset(0);
            req.ajouterClause(limit);
            return req;
          }

          @Override
          public String getAliasFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "params";
          }

          @Override
          public String getCodeSQLOriginal() {
            return "\tSELECT valor AS valor FROM params WHERE nombre = 'numregistro'";
          }

          @Override
          public String getNomFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "params";
          }

          @Override
          public String getNomLogique() {
            return "sql_numregistro";
          }
        });
        // URL of the current row, rebuilt from the protocol each time.
        WDObjet vWDL_url = new WDChaineU();
        WDObjet vWDL_respuesta = new WDBooleen();
        // Last member value read from a reply; it starts at "-1".
        WDObjet vWDL_errcode = new WDChaineU();
        // Row query: newcred=1, estatus=0 and the id filter. Rows this procedure marks with
        // estatus 1 are therefore not sent again on later calls.
        WDObjet vWDL_sql_tabla = new WDRequeteSQL(new WDDescRequeteWDR() {
          @Override
          public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
            WDDescRequeteWDR.Select s = new WDDescRequeteWDR.Select();
            s.setType(1);
            {
              // idvpcartera is selected so the reply handling can find the file record to mark.
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("idvpcartera");
              rubrique.setAlias("idvpcartera");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("rec_cb");
              rubrique.setAlias("rec_cb");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("nombre");
              rubrique.setAlias("nombre");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("idplanc");
              rubrique.setAlias("idplanc");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("perpago");
              rubrique.setAlias("perpago");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("numpagos");
              rubrique.setAlias("numpagos");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("total");
              rubrique.setAlias("total");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("aboper");
              rubrique.setAlias("aboper");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("impcred");
              rubrique.setAlias("impcred");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("folio");
              rubrique.setAlias("folio");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("fecha");
              rubrique.setAlias("fecha");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("horapago");
              rubrique.setAlias("horapago");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("rec_pago");
              rubrique.setAlias("rec_pago");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("callenums");
              rubrique.setAlias("callenums");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("col");
              rubrique.setAlias("col");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("mpo");
              rubrique.setAlias("mpo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("edo");
              rubrique.setAlias("edo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("cp");
              rubrique.setAlias("cp");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("telcel");
              rubrique.setAlias("telcel");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("email");
              rubrique.setAlias("email");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("refdom");
              rubrique.setAlias("refdom");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("latitud");
              rubrique.setAlias("latitud");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("longitud");
              rubrique.setAlias("longitud");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("upddatos");
              rubrique.setAlias("upddatos");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1reccb");
              rubrique.setAlias("a1reccb");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_nombre");
              rubrique.setAlias("a1_nombre");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_callenums");
              rubrique.setAlias("a1_callenums");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_col");
              rubrique.setAlias("a1_col");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_mpo");
              rubrique.setAlias("a1_mpo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_edo");
              rubrique.setAlias("a1_edo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_cp");
              rubrique.setAlias("a1_cp");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_telcel");
              rubrique.setAlias("a1_telcel");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a1_email");
              rubrique.setAlias("a1_email");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ref1refdom");
              rubrique.setAlias("ref1refdom");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ref1paren");
              rubrique.setAlias("ref1paren");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2reccb");
              rubrique.setAlias("a2reccb");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_nombre");
              rubrique.setAlias("a2_nombre");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_callenums");
              rubrique.setAlias("a2_callenums");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_col");
              rubrique.setAlias("a2_col");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_mpo");
              rubrique.setAlias("a2_mpo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_edo");
              rubrique.setAlias("a2_edo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_cp");
              rubrique.setAlias("a2_cp");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_telcel");
              rubrique.setAlias("a2_telcel");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("a2_email");
              rubrique.setAlias("a2_email");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ref2refdom");
              rubrique.setAlias("ref2refdom");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ref2paren");
              rubrique.setAlias("ref2paren");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tiempodom");
              rubrique.setAlias("tiempodom");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tipocasa");
              rubrique.setAlias("tipocasa");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("fechanacim");
              rubrique.setAlias("fechanacim");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("lugarnacim");
              rubrique.setAlias("lugarnacim");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("edocivil");
              rubrique.setAlias("edocivil");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("nombrecony");
              rubrique.setAlias("nombrecony");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ocupacioncony");
              rubrique.setAlias("ocupacioncony");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("telcelcony");
              rubrique.setAlias("telcelcony");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ttiempolab");
              rubrique.setAlias("ttiempolab");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ttipoempr");
              rubrique.setAlias("ttipoempr");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ttiempoempr");
              rubrique.setAlias("ttiempoempr");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tgiro");
              rubrique.setAlias("tgiro");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tobserva");
              rubrique.setAlias("tobserva");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("nomempr");
              rubrique.setAlias("nomempr");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tcallenums");
              rubrique.setAlias("tcallenums");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tcol");
              rubrique.setAlias("tcol");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tmpo");
              rubrique.setAlias("tmpo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tedo");
              rubrique.setAlias("tedo");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("tcp");
              rubrique.setAlias("tcp");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            {
              WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
              rubrique.setNom("ttel");
              rubrique.setAlias("ttel");
              rubrique.setNomFichier("vpcartera");
              rubrique.setAliasFichier("vpcartera");
              s.ajouterElement(rubrique);
            }
            WDDescRequeteWDR.From f = new WDDescRequeteWDR.From();
            {
              WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
              fichier.setNom("vpcartera");
              fichier.setAlias("vpcartera");
              f.ajouterElement(fichier);
            }
            WDDescRequeteWDR.Requete req = new WDDescRequeteWDR.Requete(1);
            req.ajouterClause(s);
            req.ajouterClause(f);
            // Root AND of the inner AND and the OR on the parameter.
            WDDescRequeteWDR.Expression cd = new WDDescRequeteWDR.Expression(24, "AND",
                "(newcred=1) AND (estatus=0) AND ({param_idvpcartera}=0 OR idvpcartera={param_idvpcartera})");
            {
              // Inner AND: newcred=1 together with estatus=0.
              WDDescRequeteWDR.Expression cd1 = new WDDescRequeteWDR.Expression(24, "AND",
                  "(newcred=1) AND (estatus=0)");
              {
                WDDescRequeteWDR.Expression cd2 = new WDDescRequeteWDR.Expression(9, "=", "newcred=1");
                WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                rubrique.setNom("vpcartera.newcred");
                rubrique.setAlias("newcred");
                rubrique.setNomFichier("vpcartera");
                rubrique.setAliasFichier("vpcartera");
                cd2.ajouterElement(rubrique);
                WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
                literal.setValeur("1");
                literal.setTypeWL(1);
                cd2.ajouterElement(literal);
                cd1.ajouterElement(cd2);
              }
              {
                // estatus=0 is what the success path's update to 1 takes the row out of.
                WDDescRequeteWDR.Expression cd2 = new WDDescRequeteWDR.Expression(9, "=", "estatus=0");
                WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                rubrique.setNom("vpcartera.estatus");
                rubrique.setAlias("estatus");
                rubrique.setNomFichier("vpcartera");
                rubrique.setAliasFichier("vpcartera");
                cd2.ajouterElement(rubrique);
                WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
                literal.setValeur("0");
                literal.setTypeWL(8);
                cd2.ajouterElement(literal);
                cd1.ajouterElement(cd2);
              }
              cd.ajouterElement(cd1);
            }
            {
              // OR of "parameter is 0" and "idvpcartera equals parameter".
              WDDescRequeteWDR.Expression cd1 = new WDDescRequeteWDR.Expression(25, "OR",
                  "{param_idvpcartera}=0 OR idvpcartera={param_idvpcartera}");
              {
                // Parameter node named param_idvpcartera, matching the name bound by
                // get(...).setValeur before execution.
                WDDescRequeteWDR.Expression cd2 = new WDDescRequeteWDR.Expression(9, "=", "{param_idvpcartera}=0");
                WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
                parametre.setNom("param_idvpcartera");
                cd2.ajouterElement(parametre);
                WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
                literal.setValeur("0");
                literal.setTypeWL(8);
                cd2.ajouterElement(literal);
                cd1.ajouterElement(cd2);
              }
              {
                WDDescRequeteWDR.Expression cd2 = new WDDescRequeteWDR.Expression(9, "=",
                    "idvpcartera={param_idvpcartera}");
                WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
                rubrique.setNom("vpcartera.idvpcartera");
                rubrique.setAlias("idvpcartera");
                rubrique.setNomFichier("vpcartera");
                rubrique.setAliasFichier("vpcartera");
                cd2.ajouterElement(rubrique);
                WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
                parametre.setNom("param_idvpcartera");
                cd2.ajouterElement(parametre);
                cd1.ajouterElement(cd2);
              }
              cd.ajouterElement(cd1);
            }
            WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
            where.ajouterElement(cd);
            req.ajouterClause(where);
            WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
            limit.setType(0);
            limit.setNbEnregs(0);
            limit.setOffset(0);
            req.ajouterClause(limit);
            return req;
          }

          @Override
          public String getAliasFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "vpcartera";
          }

          @Override
          public String getCodeSQLOriginal() {
            // The SQL text has to stay in step with the tree above.
            return "\tSELECT idvpcartera, rec_cb, nombre, idplanc, perpago, numpagos, total, aboper, impcred, folio, fecha, horapago, rec_pago, \r\n\t\t\tcallenums, col, mpo, edo, cp, telcel, email, refdom, latitud, longitud, upddatos,\r\n\t\t\ta1reccb, a1_nombre, a1_callenums, a1_col, a1_mpo, a1_edo, a1_cp, a1_telcel, a1_email, ref1refdom, ref1paren, \r\n\t\t\ta2reccb, a2_nombre, a2_callenums, a2_col, a2_mpo, a2_edo, a2_cp, a2_telcel, a2_email, ref2refdom, ref2paren, \r\n\t\t\ttiempodom, tipocasa, fechanacim, lugarnacim, edocivil, nombrecony, ocupacioncony, telcelcony, \r\n\t\t\tttiempolab, ttipoempr, ttiempoempr, tgiro, tobserva, \r\n\t\t\tnomempr, tcallenums, tcol, tmpo, tedo, tcp, ttel\r\n\t FROM vpcartera \r\n\t WHERE (newcred=1) AND (estatus=0) AND ({param_idvpcartera#0}=0 OR idvpcartera={param_idvpcartera#0})";
          }

          @Override
          public String getNomFichier(int i) {
            if (i != 0) {
              return null;
            }
            return "vpcartera";
          }

          @Override
          public String getNomLogique() {
            return "sql_Tabla";
          }
        });

        // Clears the settings before reading them.
        vWDL_loc_servidor.setValeur("");
        vWDL_loc_llaveempresa.setValeur("");
        vWDL_loc_numregistro.setValeur("");

        // Runs the servidor query; the last row's valor is kept.
        WDAPIHF.hExecuteRequete(vWDL_sql_servidor, new WDEntier4(0));
        IWDParcours parcoursServidor = null;
        try {
          parcoursServidor = WDParcoursFichier.pourTout(vWDL_sql_servidor, null, true);
          while (parcoursServidor.testParcours()) {
            vWDL_loc_servidor.setValeur(vWDL_sql_servidor.get("valor"));
          }
        } finally {
          if (parcoursServidor != null) {
            parcoursServidor.finParcours();
          }
        }
        // Frees the servidor query before the next one runs.
        WDAPIHF.hLibereRequete(vWDL_sql_servidor);

        WDAPIHF.hExecuteRequete(vWDL_sql_llaveempresa, new WDEntier4(0));
        IWDParcours parcoursLlaveempresa = null;
        try {
          parcoursLlaveempresa = WDParcoursFichier.pourTout(vWDL_sql_llaveempresa, null, true);
          while (parcoursLlaveempresa.testParcours()) {
            vWDL_loc_llaveempresa.setValeur(vWDL_sql_llaveempresa.get("valor"));
          }
        } finally {
          if (parcoursLlaveempresa != null) {
            parcoursLlaveempresa.finParcours();
          }
        }
        // Frees the company key query after its value has been copied.
        WDAPIHF.hLibereRequete(vWDL_sql_llaveempresa);

        WDAPIHF.hExecuteRequete(vWDL_sql_numregistro, new WDEntier4(0));
        IWDParcours parcoursNumregistro = null;
        try {
          parcoursNumregistro = WDParcoursFichier.pourTout(vWDL_sql_numregistro, null, true);
          while (parcoursNumregistro.testParcours()) {
            vWDL_loc_numregistro.setValeur(vWDL_sql_numregistro.get("valor"));
          }
        } finally {
          if (parcoursNumregistro != null) {
            parcoursNumregistro.finParcours();
          }
        }
        // Frees the registration number query.
        WDAPIHF.hLibereRequete(vWDL_sql_numregistro);

        vWDL_errcode.setValeur("-1");
        // Without server or company key there is nothing to send
        if (vWDL_loc_servidor.opEgal("") | vWDL_loc_llaveempresa.opEgal("")) {
          return;
        }

        // Binds the id before execution; 0 selects every eligible row.
        vWDL_sql_tabla.get("param_idvpcartera").setValeur(vWDP_idvpcartera);
        // Runs the row query; the loop below sends one request per row.
        WDAPIHF.hExecuteRequete(vWDL_sql_tabla, new WDEntier4(0));
        IWDParcours parcoursTabla = null;
        try {
          parcoursTabla = WDParcoursFichier.pourTout(vWDL_sql_tabla, null, true);
          while (parcoursTabla.testParcours()) {
            // Endpoint put_ptmo, with the company key, registration number and db appended
            // unencoded.
            vWDL_url.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo
                .opPlus(vWDL_loc_servidor).opPlus("/put_ptmo/?llaveempresa=").opPlus(vWDL_loc_llaveempresa));
            vWDL_url.setValeur(vWDL_url.opPlus("&llave=").opPlus(vWDL_loc_numregistro));
            vWDL_url.setValeur(vWDL_url.opPlus("&db=")
                .opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
            // rec_cb is sent as identif, encoded only.
            vWDL_url.setValeur(vWDL_url.opPlus("&identif=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("rec_cb"))));
            // Spaces in names become underscores; for example, "ab cd" is sent as "ab_cd". Every
            // value from the row is URL-encoded.
            vWDL_url.setValeur(vWDL_url.opPlus("&nombre=")
                .opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDL_sql_tabla.get("nombre"), new WDChaineU(" "), new WDChaineU("_")))));
            vWDL_url.setValeur(vWDL_url.opPlus("&idplanc=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("idplanc"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&perpago=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("perpago"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&numpagos=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("numpagos"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&total=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("total"))));
            // rec_pago is sent under the name anticipo and horapago under hora; this procedure
            // sends fewer columns than envia_Solicitud.
            vWDL_url.setValeur(vWDL_url.opPlus("&anticipo=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("rec_pago"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&aboper=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("aboper"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&impcred=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("impcred"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&folio=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("folio"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&fecha=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("fecha"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&hora=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("horapago"))));
            // Coordinates are encoded only.
            vWDL_url.setValeur(vWDL_url.opPlus("&latitud=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("latitud"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&longitud=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("longitud"))));
            // Of each reference, only the identifier and the name are sent, as a1identif and
            // a1nombre, then a2identif and a2nombre.
            vWDL_url.setValeur(vWDL_url.opPlus("&a1identif=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("a1reccb"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&a1nombre=")
                .opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDL_sql_tabla.get("a1_nombre"), new WDChaineU(" "), new WDChaineU("_")))));
            vWDL_url.setValeur(vWDL_url.opPlus("&a2identif=").opPlus(WDAPIHttp.URLEncode(vWDL_sql_tabla.get("a2reccb"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&a2nombre=")
                .opPlus(WDAPIHttp.URLEncode(WDAPIChaine.remplace(vWDL_sql_tabla.get("a2_nombre"), new WDChaineU(" "), new WDChaineU("_")))));
            // Runs on the whole URL. A '#' would start a URL fragment and drop the rest of the
            // query string; the fields are encoded, so only the server or keys can still hold one.
            vWDL_url.setValeur(WDAPIChaine.remplace(vWDL_url, new WDChaineU("#"), new WDChaineU("_")));
            // Sends the URL; false takes the connection-message branch.
            vWDL_respuesta.setValeur(WDAPIHttp.HTTPRequete(vWDL_url.getString()));
            if (vWDL_respuesta.opEgal(true)) {
              WDObjet vWDL_response = new WDInstance(new WDJSON());
              // Parses the reply body into a fresh JSON object for this row.
              vWDL_response.setValeur(WDAPIHttp.HTTPDonneResultat());
              // Element count, read once before the loop.
              WDEntier4 vWDL_ocurrencias = new WDEntier4(vWDL_response.getProp(EWDPropriete.PROP_OCCURRENCE));
              WDObjet vWDL_indice = new WDEntier4(1);
              // Each entry of the answer carries the result code of the sent credit
              while (vWDL_indice.opInfEgal(vWDL_ocurrencias)) {
                IWDParcours parcoursMembre = null;
                try {
                  WDObjet vWDL_membre = WDParcoursFactory.creerVariableParcours(vWDL_response.get(vWDL_indice)
                      .getProp(EWDPropriete.PROP_MEMBRE));
                  parcoursMembre = WDParcoursFactory.pourTout(vWDL_response.get(vWDL_indice)
                      .getProp(EWDPropriete.PROP_MEMBRE), vWDL_membre, null, null, null, 0, 2);
                  while (parcoursMembre.testParcours()) {
                    // Each member value overwrites the status, whatever its key.
                    vWDL_errcode.setValeur(parcoursMembre.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
                    if (vWDL_errcode.opEgal("1")) {
                      // Looks up the file record by the current row's idvpcartera.
                      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"),
                          WDAPIHF.getRubriqueSansCasseNiAccent("idvpcartera"), vWDL_sql_tabla.get("idvpcartera"));
                      // Only an existing record is marked: estatus becomes 1 and hEnregistre
                      // writes it. This takes the row out of this query and out of envia_cte and
                      // envia_avals.
                      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vpcartera")).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("vpcartera")
                            .getRubriqueSansCasseNiAccent("estatus").setValeur(1);
                        WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"));
                      }
                    } else if (vWDL_errcode.opEgal("-1")) {
                      // "-1" reply: the key message, prefixed "Cred:", only for a single-id call.
                      if (vWDP_idvpcartera.opSup(0)) {
                        WDAPIToast.toastAffiche("Cred:Llave de acceso al servidor no encontrada u obsoleta...", 1);
                      }
                    } else if (vWDP_idvpcartera.opSup(0)) {
                      // Any other value shows the code, only for a single-id call.
                      WDAPIToast.toastAffiche(new WDChaineU("Cred:Error no identificado:")
                          .opPlus(vWDL_errcode).opPlus(" Reporte a soporte").getString(), 1);
                    }
                  }
                } finally {
                  if (parcoursMembre != null) {
                    parcoursMembre.finParcours();
                  }
                }
                // Next element, after the member iteration has been ended.
                vWDL_indice.opInc();
              }
            } else {
              // Request failure: the row keeps estatus 0 and is sent again on the next call.
              WDAPIVM.erreurInfo(1);
              if (vWDP_idvpcartera.opSup(0)) {
                WDAPIToast.toastAffiche("Cred:No se encontr\u00f3 la conexi\u00f3n al servidor...", 1);
              }
            }
          }
        } finally {
          if (parcoursTabla != null) {
            parcoursTabla.finParcours();
          }
        }
        // Frees the row query after its iteration.
        WDAPIHF.hLibereRequete(vWDL_sql_tabla);
      } finally {
        // Leaves the procedure frame on every path.
        finExecProcGlobale();
      }
    } catch (Throwable undeclared$) {
      // Rethrows any Throwable unchanged via rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T is erased at run time, so the original Throwable is thrown as it is,
    // checked ones included, without wrapping or a throws clause at the call site. The
    // RuntimeException return type only lets callers write "throw rethrow$(e)", so the compiler
    // sees that path end; nothing is ever returned.
    throw (T) thrown;
  }
}
