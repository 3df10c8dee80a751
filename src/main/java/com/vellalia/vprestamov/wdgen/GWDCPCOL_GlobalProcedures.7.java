package com.vellalia.vprestamov.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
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

/**
 * Global procedures of the vPrestaMov project. Every procedure brackets its body with
 * initExecProcGlobale and finExecProcGlobale, and all throwables go through rethrow$.
 */
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {

  /**
   * Reads the connection settings from "params", then sends every pending new credit
   * of "vpcartera" over HTTP and marks the accepted ones as sent.
   * Toasts are only shown when vWDP_idvpcartera is greater than 0.
   */
  public static void fWD_envia_ptmo(WDObjet vWDP_idvpcartera) {
    try {
      // Opens the execution context under the name "Envia_ptmo". The outer finally closes it with
      // finExecProcGlobale on every exit, including the early return and any exception.
      initExecProcGlobale("Envia_ptmo");
      try {
        WDObjet vWDL_loc_servidor = new WDChaineU();
        WDObjet vWDL_loc_llaveempresa = new WDChaineU();
        WDObjet vWDL_loc_numregistro = new WDChaineU();
        // Reads the "valor" column of the params row named 'servidor'. The two queries below
        // follow the same shape for 'llaveempresa' and 'numregistro'. Only the literal in the
        // WHERE and the logical name differ.
        WDObjet vWDL_sql_servidor = new WDRequeteSQL(new WDDescRequeteWDR() {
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
            // The WHERE compares params.nombre with a string literal. The tree built here and the
            // text in getCodeSQLOriginal describe the same query, so a change to one has to be
            // made in the other too.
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

          // The query reads a single file, so only index 0 has a file alias. Any other index
          // yields null.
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

          // Same single-file rule as getAliasFichier. Only index 0 names "params".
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
        // Same query as sql_servidor, but for the params row named 'llaveempresa'.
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
        // Same query as sql_servidor, but for the params row named 'numregistro'.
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
        WDObjet vWDL_url = new WDChaineU();
        WDObjet vWDL_respuesta = new WDBooleen();
        WDObjet vWDL_errcode = new WDChaineU();
        // Selects the credits to send from vpcartera. Only some of the selected columns are put
        // into the URL further down.
        WDObjet vWDL_sql_tabla = new WDRequeteSQL(new WDDescRequeteWDR() {
          @Override
          public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
            WDDescRequeteWDR.Select s = new WDDescRequeteWDR.Select();
            s.setType(1);
            {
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
            // The filter is (newcred=1 AND estatus=0) AND (param=0 OR idvpcartera=param). With
            // param 0, every new credit still at estatus 0 is sent. With param 57, only credit 57
            // is sent, and only while it is still new and pending.
            WDDescRequeteWDR.Expression cd = new WDDescRequeteWDR.Expression(24, "AND",
                "(newcred=1) AND (estatus=0) AND ({param_idvpcartera}=0 OR idvpcartera={param_idvpcartera})");
            {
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
              WDDescRequeteWDR.Expression cd1 = new WDDescRequeteWDR.Expression(25, "OR",
                  "{param_idvpcartera}=0 OR idvpcartera={param_idvpcartera}");
              {
                // This branch is what lets a 0 argument disable the id filter. Any other value,
                // negative ones included, matches on idvpcartera only.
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
            // The text form of the tree above. {param_idvpcartera#0} is the same parameter that is
            // set by name before execution.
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

        // These start empty so that a missing params row leaves an empty value, which makes the
        // check below stop the procedure.
        vWDL_loc_servidor.setValeur("");
        vWDL_loc_llaveempresa.setValeur("");
        vWDL_loc_numregistro.setValeur("");

        WDAPIHF.hExecuteRequete(vWDL_sql_servidor, new WDEntier4(0));
        // Starts as null so the finally only ends a traversal that was actually opened.
        IWDParcours parcoursServidor = null;
        try {
          parcoursServidor = WDParcoursFichier.pourTout(vWDL_sql_servidor, null, true);
          while (parcoursServidor.testParcours()) {
            // Each row overwrites the previous value. If several params rows share the name, the
            // last one read is kept.
            vWDL_loc_servidor.setValeur(vWDL_sql_servidor.get("valor"));
          }
        } finally {
          if (parcoursServidor != null) {
            parcoursServidor.finParcours();
          }
        }
        // Frees the query as soon as its single value has been copied into loc_servidor.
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
        WDAPIHF.hLibereRequete(vWDL_sql_numregistro);

        vWDL_errcode.setValeur("-1");
        // Without server or company key there is nothing to send
        if (vWDL_loc_servidor.opEgal("") | vWDL_loc_llaveempresa.opEgal("")) {
          // Only server and company key are checked. An empty numregistro still goes out as an
          // empty "llave=" value. The outer finally runs finExecProcGlobale on this return as
          // well.
          return;
        }

        // The parameter has to be set before hExecuteRequete, because it is used when the query
        // runs. 0 selects every pending credit, and a positive id selects one credit.
        vWDL_sql_tabla.get("param_idvpcartera").setValeur(vWDP_idvpcartera);
        WDAPIHF.hExecuteRequete(vWDL_sql_tabla, new WDEntier4(0));
        IWDParcours parcoursTabla = null;
        try {
          // One HTTP request is made per selected credit. A failure on one row does not stop the
          // loop, so the remaining credits are still tried.
          parcoursTabla = WDParcoursFichier.pourTout(vWDL_sql_tabla, null, true);
          while (parcoursTabla.testParcours()) {
            // The URL is rebuilt from scratch for every row. The protocol value is joined to the
            // server with no separator, so it has to carry whatever precedes the host. For
            // example, protocol "P", server "S" and key "K" give "PS/put_ptmo/?llaveempresa=K".
            vWDL_url.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo
                .opPlus(vWDL_loc_servidor).opPlus("/put_ptmo/?llaveempresa=").opPlus(vWDL_loc_llaveempresa));
            // numregistro is sent under the parameter name "llave", not "numregistro".
            vWDL_url.setValeur(vWDL_url.opPlus("&llave=").opPlus(vWDL_loc_numregistro));
            vWDL_url.setValeur(vWDL_url.opPlus("&db=")
                .opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
            vWDL_url.setValeur(vWDL_url.opPlus("&identif=").opPlus(vWDL_sql_tabla.get("rec_cb")));
            // Spaces in names become underscores; for example, "ab cd" is sent as "ab_cd". No
            // other character is encoded, and the other fields are appended as they are.
            vWDL_url.setValeur(vWDL_url.opPlus("&nombre=")
                .opPlus(WDAPIChaine.remplace(vWDL_sql_tabla.get("nombre"), new WDChaineU(" "), new WDChaineU("_"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&idplanc=").opPlus(vWDL_sql_tabla.get("idplanc")));
            vWDL_url.setValeur(vWDL_url.opPlus("&perpago=").opPlus(vWDL_sql_tabla.get("perpago")));
            vWDL_url.setValeur(vWDL_url.opPlus("&numpagos=").opPlus(vWDL_sql_tabla.get("numpagos")));
            vWDL_url.setValeur(vWDL_url.opPlus("&total=").opPlus(vWDL_sql_tabla.get("total")));
            // The "anticipo" parameter carries the rec_pago column. In the same way, "identif"
            // carries rec_cb and "hora" carries horapago.
            vWDL_url.setValeur(vWDL_url.opPlus("&anticipo=").opPlus(vWDL_sql_tabla.get("rec_pago")));
            vWDL_url.setValeur(vWDL_url.opPlus("&aboper=").opPlus(vWDL_sql_tabla.get("aboper")));
            vWDL_url.setValeur(vWDL_url.opPlus("&impcred=").opPlus(vWDL_sql_tabla.get("impcred")));
            vWDL_url.setValeur(vWDL_url.opPlus("&folio=").opPlus(vWDL_sql_tabla.get("folio")));
            vWDL_url.setValeur(vWDL_url.opPlus("&fecha=").opPlus(vWDL_sql_tabla.get("fecha")));
            vWDL_url.setValeur(vWDL_url.opPlus("&hora=").opPlus(vWDL_sql_tabla.get("horapago")));
            vWDL_url.setValeur(vWDL_url.opPlus("&latitud=").opPlus(vWDL_sql_tabla.get("latitud")));
            vWDL_url.setValeur(vWDL_url.opPlus("&longitud=").opPlus(vWDL_sql_tabla.get("longitud")));
            // "a1identif" carries a1reccb, and "a2identif" below carries a2reccb.
            vWDL_url.setValeur(vWDL_url.opPlus("&a1identif=").opPlus(vWDL_sql_tabla.get("a1reccb")));
            vWDL_url.setValeur(vWDL_url.opPlus("&a1nombre=")
                .opPlus(WDAPIChaine.remplace(vWDL_sql_tabla.get("a1_nombre"), new WDChaineU(" "), new WDChaineU("_"))));
            vWDL_url.setValeur(vWDL_url.opPlus("&a2identif=").opPlus(vWDL_sql_tabla.get("a2reccb")));
            vWDL_url.setValeur(vWDL_url.opPlus("&a2nombre=")
                .opPlus(WDAPIChaine.remplace(vWDL_sql_tabla.get("a2_nombre"), new WDChaineU(" "), new WDChaineU("_"))));
            // Runs on the whole URL, including server, keys and every field. A '#' would start a
            // URL fragment and drop the rest of the query string, so "a#b" is sent as "a_b".
            vWDL_url.setValeur(WDAPIChaine.remplace(vWDL_url, new WDChaineU("#"), new WDChaineU("_")));
            // Only the true/false outcome of the request decides between parsing the answer and
            // reporting the failure.
            vWDL_respuesta.setValeur(WDAPIHttp.HTTPRequete(vWDL_url.getString()));
            if (vWDL_respuesta.opEgal(true)) {
              WDObjet vWDL_response = new WDInstance(new WDJSON());
              // The body of the request just made is loaded into a JSON instance. Its entries are
              // read below.
              vWDL_response.setValeur(WDAPIHttp.HTTPDonneResultat());
              // The number of entries in the answer. If it is 0, the loop below does not run and
              // the credit stays pending, so it will be sent again on the next call.
              WDEntier4 vWDL_check = new WDEntier4(vWDL_response.getProp(EWDPropriete.PROP_OCCURRENCE));
              // Entries are indexed from 1 to the count inclusive. An answer with 3 entries is
              // read at indexes 1, 2 and 3.
              WDObjet vWDL_todogcm = new WDEntier4(1);
              // Each entry of the answer carries the result code of the sent credit
              while (vWDL_todogcm.opInfEgal(vWDL_check)) {
                IWDParcours parcoursMembre = null;
                try {
                  // Creates the loop variable over the members of the current entry. Every member
                  // value of the entry is treated as a result code.
                  WDObjet vWDL_membre = WDParcoursFactory.creerVariableParcours(vWDL_response.get(vWDL_todogcm)
                      .getProp(EWDPropriete.PROP_MEMBRE));
                  parcoursMembre = WDParcoursFactory.pourTout(vWDL_response.get(vWDL_todogcm)
                      .getProp(EWDPropriete.PROP_MEMBRE), vWDL_membre, null, null, null, 0, 2);
                  // The codes are handled one member at a time. Any member equal to "1" marks the
                  // credit, even if other members carry errors.
                  while (parcoursMembre.testParcours()) {
                    vWDL_errcode.setValeur(parcoursMembre.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
                    // The code is compared as text: "1" means the server accepted the credit.
                    if (vWDL_errcode.opEgal("1")) {
                      // Looks up the credit of the current query row in the file itself, not a
                      // credit named in the answer. The answer is therefore assumed to be about
                      // the credit just sent.
                      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"),
                          WDAPIHF.getRubriqueSansCasseNiAccent("idvpcartera"), vWDL_sql_tabla.get("idvpcartera"));
                      // If the record is no longer found, nothing is written and no message is
                      // shown.
                      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vpcartera")).getBoolean()) {
                        WDAPIHF.getFichierSansCasseNiAccent("vpcartera")
                            .getRubriqueSansCasseNiAccent("estatus").setValeur(1);
                        // With estatus set to 1, the record no longer matches estatus=0, so the
                        // next call does not send it again.
                        WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"));
                      }
                    } else if (vWDL_errcode.opEgal("-1")) {
                      // Messages are only shown when a single credit with a positive id was
                      // requested. A batch call with 0 stays silent.
                      if (vWDP_idvpcartera.opSup(0)) {
                        WDAPIToast.toastAffiche("Cred:Llave de acceso al servidor no encontrada u obsoleta...", 1);
                      }
                    } else if (vWDP_idvpcartera.opSup(0)) {
                      // Any code other than "1" or "-1" is shown as it was received from the
                      // server.
                      WDAPIToast.toastAffiche(new WDChaineU("Cred:Error no identificado:")
                          .opPlus(vWDL_errcode).opPlus(" Reporte a soporte").getString(), 1);
                    }
                  }
                } finally {
                  if (parcoursMembre != null) {
                    parcoursMembre.finParcours();
                  }
                }
                vWDL_todogcm.opInc();
              }
            } else {
              // A failed request goes through erreurInfo on every call, but the toast is only
              // shown for a single credit with a positive id. The credit keeps estatus 0 and is
              // sent again on the next call.
              WDAPIVM.erreurInfo(1);
              if (vWDP_idvpcartera.opSup(0)) {
                WDAPIToast.toastAffiche("Cred:No se encontr\u00f3 la conexi\u00f3n al servidor...", 1);
              }
            }
          }
        } finally {
          // Ends the traversal even when a request, the JSON parsing or a write throws.
          if (parcoursTabla != null) {
            parcoursTabla.finParcours();
          }
        }
        // Frees the credit query once every row has been tried.
        WDAPIHF.hLibereRequete(vWDL_sql_tabla);
      } finally {
        finExecProcGlobale();
      }
    } catch (Throwable undeclared$) {
      // Lets any Throwable, checked ones included, leave the procedure without a throws clause.
      // The throw is only there for the compiler, because rethrow$ never returns.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so the original throwable propagates unchanged,
    // with no wrapping and no ClassCastException.
    throw (T) thrown;
  }
}
