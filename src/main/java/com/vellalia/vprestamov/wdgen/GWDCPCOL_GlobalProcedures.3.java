package com.vellalia.vprestamov.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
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
import fr.pcsoft.wdjava.json.WDJSON;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	
	// Procédure globale : Send_HTTP_movctaf
	public static WDObjet fWD_send_HTTP_movctaf(final WDObjet vWD_wvar_vsfoliomovctaf)
	{
		// Any throwable from the body is passed to rethrow$ so it can leave a method that declares
		// no checked exceptions.
		try {
		// Paired with finExecProcGlobale in the finally below, so the procedure's execution
		// context is closed even when the body throws.
		initExecProcGlobale("Send_HTTP_movctaf");
		try {
		// Déclaration des variables locales
		final class Local {
			WDObjet vWD_wvar_uri = new WDChaineU();
			WDObjet vWD_wvar_vbresultado = new WDBooleen();
			WDObjet vWD_wvar_resultado = new WDChaineU();
			/**
			 * The query picks movement rows from movctaf. With an empty folio it returns every row
			 * with estatus 0; with a folio such as "A12" it returns every row whose folio is
			 * "A12", whatever its estatus.
			 */
			WDObjet vWD_sql_Tabla = new WDRequeteSQL(new WDDescRequeteWDR() {
				
				@Override
				public String getNomLogique() {
					return "sql_Tabla";
				}
				
				@Override
				public String getAliasFichier(int pos) {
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
					// The query tree built in initArbre describes this same SQL, so a change to
					// one must be made to the other.
					String code = "\tSELECT m.idmovctaf AS idmovctaf,\r\n\t\t\tm.nombre AS nombre,\r\n\t\t\tm.idcca AS idcca,\r\n\t\t\tm.folio AS folio,\r\n\t\t\tm.fecha AS fecha,\r\n\t\t\tm.fp AS fp,\r\n\t\t\tm.importe AS importe,\r\n\t\t\tm.usuario AS usuario,\r\n\t\t\tm.hora AS hora,\r\n\t\t\tm.cargo AS cargo,\r\n\t\t\tm.abono AS abono\r\n\t FROM movctaf m \r\n\t WHERE ((m.estatus=0) AND ({Param_foliomovctaf#0}='')) OR (m.folio={Param_foliomovctaf#0})";
					return code;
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
					WDDescRequeteWDR.Expression exprOu = new WDDescRequeteWDR.Expression(25, "OR", "((m.estatus=0) AND ({Param_foliomovctaf}='')) OR (m.folio={Param_foliomovctaf})");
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
			
			WDObjet vWD_wvar_vsfoliomovctaf;
			
			Local(WDObjet p1) {
				vWD_wvar_vsfoliomovctaf = p1;
			}
			
		}
		// Local holds the procedure's variables; the argument is stored in it so the query
		// parameter and the URL can read it.
		Local locales = new Local(vWD_wvar_vsfoliomovctaf);
		
		// Initialisation
		locales.vWD_wvar_resultado.setValeur("-1");
		// The parameter must be set before hExecuteRequete, which runs the query with it.
		locales.vWD_sql_Tabla.get("Param_foliomovctaf").setValeur(locales.vWD_wvar_vsfoliomovctaf);
		WDAPIHF.hExecuteRequete(locales.vWD_sql_Tabla, new WDEntier4(0));
		IWDParcours parcoursTabla = null;
		// The finally block ends the row loop even if a request or the JSON handling throws.
		try {
			parcoursTabla = WDParcoursFichier.pourTout(locales.vWD_sql_Tabla, null, true);
			while (parcoursTabla.testParcours()) {
				// Each row gets a fresh URI, built from the connection settings held by the main
				// window.
				locales.vWD_wvar_uri.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_servidor).opPlus("/tpvm_put_movctaf/?llaveempresa=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_llaveempresa));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&llave=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_numregistro));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
				// Spaces in nombre become underscores, since no other encoding is applied to the
				// query string.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&nombre=").opPlus(WDAPIChaine.remplace(locales.vWD_sql_Tabla.get("nombre"), new WDChaineU(" "), new WDChaineU("_"))));
				// idalm and idctaf are always sent as 0, and numcta and numautoriz are sent empty.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&idalm=0"));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&idctaf=0"));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&idcca=").opPlus(locales.vWD_sql_Tabla.get("idcca")));
				// The folio sent is the procedure's argument, not the row's folio column.
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&folio=").opPlus(locales.vWD_wvar_vsfoliomovctaf));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&fecha=").opPlus(locales.vWD_sql_Tabla.get("fecha")));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&fp=").opPlus(locales.vWD_sql_Tabla.get("fp")));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&importe=").opPlus(locales.vWD_sql_Tabla.get("importe")));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&usuario=").opPlus(locales.vWD_sql_Tabla.get("usuario")));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&hora=").opPlus(locales.vWD_sql_Tabla.get("hora")));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&numcta="));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&numautoriz="));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&cargo=").opPlus(locales.vWD_sql_Tabla.get("cargo")));
				locales.vWD_wvar_uri.setValeur(locales.vWD_wvar_uri.opPlus("&abono=").opPlus(locales.vWD_sql_Tabla.get("abono")));
				// Every '#' in the whole URI becomes '_', because a '#' would start a URL fragment
				// and cut off the parameters after it.
				locales.vWD_wvar_uri.setValeur(WDAPIChaine.remplace(locales.vWD_wvar_uri, new WDChaineU("#"), new WDChaineU("_")));
				locales.vWD_wvar_vbresultado.setValeur(WDAPIHttp.HTTPRequete(locales.vWD_wvar_uri.getString()));
				// When the request fails, this row's estatus is left unchanged and the loop goes
				// on with the next row.
				if (locales.vWD_wvar_vbresultado.opEgal(true)) {
					WDVarNonAllouee nonAllouee = WDVarNonAllouee.ref;
					// Lecture de la réponse JSON du serveur
					WDObjet vWD_wvar_json = new WDInstance(new WDJSON());
					vWD_wvar_json.setValeur(WDAPIHttp.HTTPDonneResultat());
					// The JSON elements are read with 1-based indexes, from 1 up to this count. An
					// empty response skips the loop.
					WDEntier4 vWD_wvar_nbelements = new WDEntier4(vWD_wvar_json.getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet vWD_wvar_i = new WDEntier4(1);
					while (vWD_wvar_i.opInfEgal(vWD_wvar_nbelements)) {
						IWDParcours parcoursMembres = null;
						// The finally block ends the member loop for each element, even on error.
						try {
							WDObjet vWD_wvar_membre = WDParcoursFactory.creerVariableParcours(vWD_wvar_json.get(vWD_wvar_i).getProp(EWDPropriete.PROP_MEMBRE));
							parcoursMembres = WDParcoursFactory.pourTout(vWD_wvar_json.get(vWD_wvar_i).getProp(EWDPropriete.PROP_MEMBRE), vWD_wvar_membre, null, null, null, 0, 2);
							while (parcoursMembres.testParcours()) {
								// The returned value is overwritten by each member, so it ends up
								// as the last member value read across all rows and elements.
								locales.vWD_wvar_resultado.setValeur(parcoursMembres.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
								// Réponse "1" : le mouvement est marqué comme envoyé
								if (locales.vWD_wvar_resultado.opEgal("1")) {
									// Only the first movctaf record with the argument's folio is
									// found and set to estatus 1. That status keeps it out of
									// later empty-folio runs.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("movctaf"), WDAPIHF.getRubriqueSansCasseNiAccent("folio"), locales.vWD_wvar_vsfoliomovctaf);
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
		// The query is released only after the row loop has ended.
		WDAPIHF.hLibereRequete(locales.vWD_sql_Tabla);
		return locales.vWD_wvar_resultado;
		}
		finally {
			finExecProcGlobale();
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
}
