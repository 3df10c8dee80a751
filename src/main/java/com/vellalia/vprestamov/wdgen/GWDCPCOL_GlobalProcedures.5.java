package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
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

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{

	/**
	 * Code: Envia_cte
	 * Sends the pending new clients of vpcartera to the server.
	 * 
	 * @param AF_idvpcartera_1_ idvpcartera of the client to send, or 0 to send all of them
	 */	
	public static void fWD_envia_cte(
		WDObjet AF_idvpcartera_1_)
	{
		try
		{
		initExecProcGlobale("Envia_cte");
		try
		{
			// Declare local data.
			WDObjet AL_vlServidor = new WDChaineU();			
			WDObjet AL_vlLlaveEmpresa = new WDChaineU();
			WDObjet AL_vlNumRegistro = new WDChaineU();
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
					return	"\tSELECT valor AS valor FROM params WHERE nombre = 'servidor'";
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
							WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression(9, "=", "nombre = 'servidor'");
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
			WDObjet AL_vlURL = new WDChaineU();
			WDObjet AL_vlResultado = new WDBooleen();			
			WDObjet AL_vlEstado = new WDChaineU();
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
										rubrique0.setNom("vpcartera.estatus");
										rubrique0.setAlias("estatus");
										rubrique0.setNomFichier("vpcartera");
										rubrique0.setAliasFichier("vpcartera");
										expression2.ajouterElement(rubrique0);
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
			AL_vlLlaveEmpresa.setValeur("");
			AL_vlNumRegistro.setValeur("");			
			WDAPIHF.hExecuteRequete( AL_qServidor ,new WDEntier4(0));
			IWDParcours parcours0 = null;
			try {
				parcours0 = WDParcoursFichier.pourTout(AL_qServidor,null, true);
				while(parcours0.testParcours())
				{
					AL_vlServidor.setValeur( ((WDObjet)AL_qServidor.get("valor")) );
				}
			} finally {	if (parcours0!=null) { parcours0.finParcours(); }}
			WDAPIHF.hLibereRequete(AL_qServidor);
			// // Obtiene la llave de empresa...
			WDAPIHF.hExecuteRequete( AL_qLlaveEmpresa ,new WDEntier4(0));
			IWDParcours parcours1 = null;
			try {
				parcours1 = WDParcoursFichier.pourTout(AL_qLlaveEmpresa,null, true);
				while(parcours1.testParcours())
				{
					AL_vlLlaveEmpresa.setValeur( ((WDObjet)AL_qLlaveEmpresa.get("valor")) );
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
					AL_vlNumRegistro.setValeur( ((WDObjet)AL_qNumRegistro.get("valor")) );
				}
			} finally {	if (parcours2!=null) { parcours2.finParcours(); }}
			WDAPIHF.hLibereRequete(AL_qNumRegistro);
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
				WDAPIHF.hExecuteRequete( AI_sql_Tabla ,new WDEntier4(0));
				IWDParcours parcours3 = null;
				try {
					parcours3 = WDParcoursFichier.pourTout(AI_sql_Tabla,null, true);
					while(parcours3.testParcours())
					{
						// // Constrimos el URL a ser llamado...
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)(((WDObjet)(((WDObjet)(((WDObjet)(((WDObjet)(((WDObjet)(((WDObjet)(((WDObjet)((WDObjet)GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo).opPlus(AL_vlServidor))).opPlus("/put_cte/?l1="))).opPlus(AL_vlLlaveEmpresa))).opPlus("&l2="))).opPlus(AL_vlNumRegistro))).opPlus("&l3="))).opPlus((WDObjet)GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db))).opPlus("&l4="))).opPlus((WDObjet)AI_sql_Tabla.get("rec_cb"))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l5="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("nombre"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l6="))).opPlus((WDObjet)AI_sql_Tabla.get("idplanc")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l7="))).opPlus((WDObjet)AI_sql_Tabla.get("folio")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l8="))).opPlus((WDObjet)AI_sql_Tabla.get("fecha")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l9="))).opPlus((WDObjet)AI_sql_Tabla.get("horapago")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l10="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("callenums"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l11="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("col"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l12="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("mpo"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l13="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("edo"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l14="))).opPlus((WDObjet)AI_sql_Tabla.get("cp")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l15="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("telcel"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l16="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("email"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l17="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("refdom"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l18="))).opPlus((WDObjet)AI_sql_Tabla.get("latitud")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l19="))).opPlus((WDObjet)AI_sql_Tabla.get("longitud")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l20="))).opPlus((WDObjet)AI_sql_Tabla.get("fechanacim")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l21="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("lugarnacim"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l22="))).opPlus((WDObjet)AI_sql_Tabla.get("tiempodom")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l23="))).opPlus((WDObjet)AI_sql_Tabla.get("tipocasa")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l24="))).opPlus((WDObjet)AI_sql_Tabla.get("edocivil")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l25="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("nombrecony"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l26="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("ocupacioncony"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l27="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("telcelcony"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l28="))).opPlus((WDObjet)AI_sql_Tabla.get("ttiempolab")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l29="))).opPlus((WDObjet)AI_sql_Tabla.get("ttipoempr")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l30="))).opPlus((WDObjet)AI_sql_Tabla.get("ttiempoempr")) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l31="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("tgiro"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l32="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("tobserva"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l33="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("nomempr"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l34="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("tcallenums"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l35="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("tcol"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l36="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("tmpo"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l37="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("tedo"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l38="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("tcp"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						AL_vlURL.setValeur( ((WDObjet)(((WDObjet)AL_vlURL).opPlus("&l39="))).opPlus(WDAPIChaine.remplace((WDObjet)AI_sql_Tabla.get("ttel"), ((WDObjet)new WDChaineU(" ")), ((WDObjet)new WDChaineU("_")))) );
						// Reemplaza cualquier # que pudiera existir en alguna dirección o razón...
						AL_vlURL.setValeur( ((WDObjet)WDAPIChaine.remplace( ((WDObjet)AL_vlURL), ((WDObjet)new WDChaineU("#")), ((WDObjet)new WDChaineU("_")))) );
						// Realiza solicitud...
						AL_vlResultado.setValeur( WDAPIHttp.HTTPRequete( ((WDObjet)AL_vlURL) .getString()) );
						if (AL_vlResultado.opEgal(true))
						{
							// // Procesamos el resultado del envío....
							WDVarNonAllouee vlResultado=WDVarNonAllouee.ref;
							WDObjet vlResultado_=new WDInstance(new WDJSON());
							vlResultado_.setValeur( WDAPIHttp.HTTPDonneResultat() );
							// Number of entries, read once before the loop
							WDObjet vlOcurrencias=new WDEntier4(vlResultado_.getProp(EWDPropriete.PROP_OCCURRENCE));
							WDObjet vlI=new WDEntier4(1);
							for (;  vlI.opInfEgal(vlOcurrencias); )
							{
								IWDParcours parcours4 = null;
								try {
									WDObjet vpTous4 = WDParcoursFactory.creerVariableParcours(vlResultado_.get(vlI).getProp(EWDPropriete.PROP_MEMBRE));
									parcours4 = WDParcoursFactory.pourTout(vlResultado_.get(vlI).getProp(EWDPropriete.PROP_MEMBRE),vpTous4,null,null,null,0,2);
									while(parcours4.testParcours())
									{
										AL_vlEstado.setValeur( ((WDObjet)parcours4.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR)) );
										// // Estatus de salida...
										if (AL_vlEstado.opEgal("1"))
										{
											// OK
										}
										else if (AL_vlEstado.opEgal("-1"))
										{
											if ( AF_idvpcartera_1_.opSup( 0) )
											{
												WDAPIToast.toastAffiche("Cliente:Llave de acceso al servidor no encontrada u obsoleta...", 1);
											}
										}
										else
										{
											if ( AF_idvpcartera_1_.opSup( 0) )
											{
												WDAPIToast.toastAffiche(((WDObjet)(((WDObjet)new WDChaineU("Cliente:Error no identificado:")).opPlus(AL_vlEstado))).opPlus(" Reporte a soporte").getString(), 1);
											}
										}
									}
								} finally {	if (parcours4!=null) { parcours4.finParcours(); }}										
								vlI.opInc();
							}
						}
						else
						{
							// Reportar problema de red
							WDAPIVM.erreurInfo(1);
							if ( AF_idvpcartera_1_.opSup( 0) )
							{
								WDAPIToast.toastAffiche("Cliente:No se encontró la conexión al servidor...", 1);
							}
						}
					
					}
				} finally {	if (parcours3!=null) { parcours3.finParcours(); }}			
				WDVariableEmail.getDestinataire().get(1).setValeur("soporte@correo.example");
				WDVariableEmail.getNbDestinataire().setValeur(1);
				WDVariableEmail.getSujet().setValeur( WDAPIExe.exeInfo("Nom") );
				WDVariableEmail.getMessage().setValeur( ((WDObjet)AL_vlURL) );
				WDAPIHF.hLibereRequete(AI_sql_Tabla);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		}
		catch (Throwable e)
		{
			throw rethrow$(e);
		}
	}

}
