package com.vellalia.vprestamov.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIToast;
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
/**
 * Sends vpcartera rows that have updpago=1 to the server, one HTTP request per row, with the
 * fields in the query string. Rows that the server acknowledges with status "1" get estatus=1.
 * Pass 0 to send every pending row, or an idvpcartera to send just that one.
 */
public static void fWD_envia_Movimientos(WDObjet param_idvpcartera)
{
	try {
	// This is paired with finExecProcGlobale in the outer finally, so every exit, including the
	// early return, reaches it.
	initExecProcGlobale("Envia_Movimientos");
	try {
		WDObjet local_server=new WDChaineU();
		WDObjet local_llave_empresa=new WDChaineU();
		WDObjet local_num_registro=new WDChaineU();
		WDObjet local_sql_servidor=new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public String getCodeSQLOriginal()
			{
				// Reads the server value from params, keyed by nombre; more than one matching row
				// is allowed, and the last one read wins.
				return "\tSELECT valor AS valor "+
					"FROM params "+
					"WHERE nombre = 'servidor'";
			}


			@Override
			public Requete initArbre() throws WDInvalidSQLException
			{
				// The tree describes the same SELECT as getCodeSQLOriginal; a change to one needs
				// the same change in the other.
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
				Expression expression=new Expression(9, "=", "nombre = 'servidor'");
				Rubrique rubriqueNombre=new Rubrique();
				rubriqueNombre.setNom("params.nombre");
				rubriqueNombre.setAlias("nombre");
				rubriqueNombre.setNomFichier("params");
				rubriqueNombre.setAliasFichier("params");
				expression.ajouterElement(rubriqueNombre);
				Literal literal=new Literal();
				literal.setValeur("servidor");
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


			// A single-file query: only index 0 names a file, and any other index returns null.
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
				return "sql_servidor";
			}

		});
		WDObjet local_sql_llaveempresa=new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public String getCodeSQLOriginal()
			{
				// Reads the company key from params, keyed by nombre; the caller keeps the last
				// row if several match.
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
		WDObjet local_sql_numregistro=new WDRequeteSQL(new WDDescRequeteWDR() {
			@Override
			public String getCodeSQLOriginal()
			{
				// Reads the register number from params, keyed by nombre; it is sent as "llave"
				// and is not required to be non-empty.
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
		WDObjet local_url=new WDChaineU();
		WDObjet local_ok=new WDBooleen();
		WDObjet local_est=new WDChaineU();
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
				// The tree repeats the WHERE text of getCodeSQLOriginal; keep both in step when
				// changing the filter.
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
				literal.setValeur("1");
				literal.setTypeWL(1);
				expressionUpdpago.ajouterElement(literal);
				expression.ajouterElement(expressionUpdpago);
				Expression expressionOr=new Expression(25, "OR",
						"{param_idvpcartera}=0 or idvpcartera={param_idvpcartera}");
				Expression expressionParamCero=new Expression(9, "=", "{param_idvpcartera}=0");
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
				return "sql_Tabla";
			}

		});
		
		// Clearing these first ensures that a missing params row leaves the value empty rather
		// than stale.
		local_server.setValeur("");
		local_llave_empresa.setValeur("");
		local_num_registro.setValeur("");
		WDAPIHF.hExecuteRequete(local_sql_servidor, new WDEntier4(0));
		// rechercher tous les r\u00e9sultats de la requ\u00eate
		IWDParcours parcours=null;
		try {
			// finParcours in the finally closes the browse even if reading a row throws.
			parcours=WDParcoursFichier.pourTout(local_sql_servidor, null,true);
			// Parcours des enregistrements contenu dans la requ\u00eate
			while (parcours.testParcours()) {
				// The loop keeps the value of the last matching row. If params has no row for this
				// name, the empty value set above remains, and that leads to the early return
				// below.
				local_server.setValeur(local_sql_servidor.get("valor"));
			}
		}
		finally {
			if (parcours!=null) {
				parcours.finParcours();
			}
		}
		// The helper query is released as soon as its value is read, before the next one runs.
		WDAPIHF.hLibereRequete(local_sql_servidor);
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
		
		// This is set only once, before the rows are sent; later it is overwritten by each status
		// read from a response, so it carries over from one row to the next.
		local_est.setValeur("-1");
		
		// Si servidor o llave de empresa est\u00e1n vacias salir del procedimiento
		if (local_server.opEgal("") | local_llave_empresa.opEgal("")) {
			return;
		}
		// The parameter is bound before the query runs. A value of 0 selects every row with
		// updpago=1; any other value selects only that idvpcartera, and only if its updpago is 1.
		// For example, 0 sends all pending rows, while 57 sends row 57 or nothing.
		local_sql_vpcartera.get("param_idvpcartera").setValeur(param_idvpcartera);
		WDAPIHF.hExecuteRequete(local_sql_vpcartera, new WDEntier4(0));
		// rechercher tous les r\u00e9sultats de la requ\u00eate
		parcours=null;
		try {
			parcours=WDParcoursFichier.pourTout(local_sql_vpcartera, null,true);
			// Parcours des enregistrements contenu dans la requ\u00eate
			while (parcours.testParcours()) {
				// Preparar la url con los campos de la tabla vpcartera
				local_url.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(local_server).opPlus("/put_vpMcartera/?llaveempresa=").opPlus(local_llave_empresa));
				
				// "llave" carries the register number read from params.
				local_url.setValeur(local_url.opPlus("&llave=").opPlus(local_num_registro));
				// "db" comes from the same window as the protocol, so that window's instance must
				// exist when this runs.
				local_url.setValeur(local_url.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
				
				local_url.setValeur(local_url.opPlus("&rec_idrec=").opPlus(local_sql_vpcartera.get("rec_idrec")));
				local_url.setValeur(local_url.opPlus("&rec_pago=").opPlus(local_sql_vpcartera.get("rec_pago")));
				local_url.setValeur(local_url.opPlus("&rec_pagopena=").opPlus(local_sql_vpcartera.get("rec_pagopena")));
				local_url.setValeur(local_url.opPlus("&rec_adestiempo=").opPlus(local_sql_vpcartera.get("rec_adestiempo")));
				// Spaces in free-text fields become underscores so they do not break the query
				// string; for example "Calle 5 Norte" is sent as "Calle_5_Norte". No other
				// character is changed here.
				local_url.setValeur(local_url.opPlus("&rec_motivonopago=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("rec_motivonopago"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&callenums=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("callenums"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&col=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("col"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&mpo=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("mpo"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&edo=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("edo"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				// Numeric and coordinate fields are appended as their string form, without the
				// space replacement.
				local_url.setValeur(local_url.opPlus("&cp=").opPlus(local_sql_vpcartera.get("cp")));
				local_url.setValeur(local_url.opPlus("&telcel=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("telcel"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&email=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("email"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&latitud=").opPlus(local_sql_vpcartera.get("latitud")));
				local_url.setValeur(local_url.opPlus("&longitud=").opPlus(local_sql_vpcartera.get("longitud")));
				local_url.setValeur(local_url.opPlus("&upddatos=").opPlus(local_sql_vpcartera.get("upddatos")));
				local_url.setValeur(local_url.opPlus("&updpago=").opPlus(local_sql_vpcartera.get("updpago")));
				local_url.setValeur(local_url.opPlus("&updubica=").opPlus(local_sql_vpcartera.get("updubica")));
				
				local_url.setValeur(local_url.opPlus("&a1_callenums=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("callenums"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a1_col=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("col"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a1_mpo=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("mpo"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a1_edo=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("edo"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a1_cp=").opPlus(local_sql_vpcartera.get("cp")));
				local_url.setValeur(local_url.opPlus("&a1_telcel=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("telcel"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a1_email=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("email"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				
				local_url.setValeur(local_url.opPlus("&a2_callenums=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("callenums"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a2_col=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("col"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a2_mpo=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("mpo"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a2_edo=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("edo"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a2_cp=").opPlus(local_sql_vpcartera.get("cp")));
				local_url.setValeur(local_url.opPlus("&a2_telcel=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("telcel"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&a2_email=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("email"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				
				local_url.setValeur(local_url.opPlus("&folio=").opPlus(local_sql_vpcartera.get("folio")));
				local_url.setValeur(local_url.opPlus("&foliopago=").opPlus(local_sql_vpcartera.get("foliopago")));
				// Date and time go out in their default string conversion; the server must accept
				// that format.
				local_url.setValeur(local_url.opPlus("&fechapago=").opPlus(local_sql_vpcartera.get("fechapago")));
				local_url.setValeur(local_url.opPlus("&horapago=").opPlus(local_sql_vpcartera.get("horapago")));
				local_url.setValeur(local_url.opPlus("&cargo=").opPlus(local_sql_vpcartera.get("cargo")));
				local_url.setValeur(local_url.opPlus("&idcca=").opPlus(local_sql_vpcartera.get("idcca")));
				local_url.setValeur(local_url.opPlus("&liquida=").opPlus(local_sql_vpcartera.get("liquida")));
				local_url.setValeur(local_url.opPlus("&calif=").opPlus(local_sql_vpcartera.get("calif")));
				local_url.setValeur(local_url.opPlus("&rec_cb=").opPlus(WDAPIChaine.remplace(local_sql_vpcartera.get("rec_cb"), 
						new WDChaineU(" "), 
						new WDChaineU("_"))));
				local_url.setValeur(local_url.opPlus("&ordenvisita=").opPlus(local_sql_vpcartera.get("ordenvisita")));
				
				// The '#' replacement runs over the whole URL, server and keys included, because a
				// '#' would start a fragment and cut off every parameter after it.
				local_url.setValeur(WDAPIChaine.remplace(local_url, 
						new WDChaineU("#"), 
						new WDChaineU("_")));
				
				// HTTPRequete reports whether the request succeeded; the response body is read
				// with HTTPDonneResultat only in that case.
				local_ok.setValeur(WDAPIHttp.HTTPRequete(local_url.getString()));
				// si la petici\u00f3n fue correcta, recorrer las ocurrencias del resultado JSON
				if (local_ok.opEgal(true)) {
					WDVarNonAllouee ref_no_asignada=WDVarNonAllouee.ref;
					// inicio de JSON
					WDObjet local_json_objeto=new WDInstance(new WDJSON());
					local_json_objeto.setValeur(WDAPIHttp.HTTPDonneResultat());
					// Occurrences are counted from 1 and the loop includes the last one. An empty
					// result gives 0, so the loop body never runs and local_est keeps its previous
					// value.
					WDObjet local_ocurrencias=new WDEntier4(local_json_objeto.getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet pos_ocurrencia =new WDEntier4(1);
					for(;pos_ocurrencia.opInfEgal(local_ocurrencias);pos_ocurrencia.opInc()) {
						// recorrer los miembros de la ocurrencia
						IWDParcours parcours3=null;
						try {
							// The browse variable is created from the member collection of this
							// occurrence, so its type matches what the browse yields.
							WDObjet variable_miembro=WDParcoursFactory.creerVariableParcours(local_json_objeto.get(pos_ocurrencia).getProp(EWDPropriete.PROP_MEMBRE));
							parcours3=WDParcoursFactory.pourTout(local_json_objeto.get(pos_ocurrencia).getProp(EWDPropriete.PROP_MEMBRE), variable_miembro, null, null, null, 0, 2);
							while (parcours3.testParcours()) {
								// Each member value of the response is taken as a status. "1"
								// marks the local row, "-1" is a rejected or missing key, and
								// anything else is an unidentified error. Every member is handled
								// in turn, so an occurrence with several members can act several
								// times.
								local_est.setValeur(parcours3.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
								if (local_est.opEgal("1")) {
									// The update goes to the vpcartera file itself, found by the
									// current result row's idvpcartera; if no record is found,
									// nothing is written.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"), 
											WDAPIHF.getRubriqueSansCasseNiAccent("idvpcartera"), 
											local_sql_vpcartera.get("idvpcartera"));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vpcartera")).getBoolean()) {
										// Only estatus is written; updpago is left as it is, so
										// the row still satisfies the query's updpago=1 filter on
										// later runs unless updpago is changed.
										WDAPIHF.getFichierSansCasseNiAccent("vpcartera").getRubriqueSansCasseNiAccent("estatus").setValeur(1);
										WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"));
									}
								}
								else {
									if (local_est.opEgal("-1")) {
										// Toasts appear only when a single row was requested (id >
										// 0); a run over all pending rows (id 0) stays silent on
										// errors.
										if (param_idvpcartera.opSup(0)) {
											WDAPIToast.toastAffiche("Llave de acceso al servidor no encontrada u obsoleta...", 
													1);
										}
										
									}
									else {
										if (param_idvpcartera.opSup(0)) {
											WDAPIToast.toastAffiche(((WDObjet)new WDChaineU("Error no identificado:")).opPlus(local_est).opPlus(" Reporte a soporte").getString(), 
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
					
					// Same rule as the status toasts: a failed request is reported only for a
					// single-row call. In a full run, the row keeps updpago=1 and is picked up
					// again next time.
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
		// Releases the main query after every row has been sent.
		WDAPIHF.hLibereRequete(local_sql_vpcartera);
	}
	finally {
		finExecProcGlobale();
	}
	}
	catch (Throwable undeclared$) {
		// Any Throwable, checked ones included, leaves through rethrow$, so the method needs no
		// throws clause.
		throw rethrow$(undeclared$);
	}
}
}
