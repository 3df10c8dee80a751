package com.vellalia.vprestamov.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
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
import fr.pcsoft.wdjava.json.WDJSON;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {

    public static void fWD_envia_Solicitud(WDObjet idVpCartera) {
        try {
            initExecProcGlobale("Envia_Solicitud");
            try {
                WDObjet vWDVAR_SqlServidor = new WDChaineU();
                WDObjet vWDVAR_SqlLlaveEmpresa = new WDChaineU();
                WDObjet vWDVAR_SqlLlave = new WDChaineU();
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
                        Select req = new Select();
                        req.setType(1);
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("valor");
                        rub0.setAlias("valor");
                        rub0.setNomFichier("params");
                        rub0.setAliasFichier("params");
                        req.ajouterElement(rub0);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("params");
                        fic1.setAlias("params");
                        from1.ajouterElement(fic1);
                        Requete select0 = new Requete(1);
                        select0.ajouterClause(req);
                        select0.ajouterClause(from1);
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
                        select0.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        select0.ajouterClause(limit0);
                        return select0;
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
                        Select req = new Select();
                        req.setType(1);
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("valor");
                        rub0.setAlias("valor");
                        rub0.setNomFichier("params");
                        rub0.setAliasFichier("params");
                        req.ajouterElement(rub0);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("params");
                        fic1.setAlias("params");
                        from1.ajouterElement(fic1);
                        Requete select0 = new Requete(1);
                        select0.ajouterClause(req);
                        select0.ajouterClause(from1);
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
                        select0.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        select0.ajouterClause(limit0);
                        return select0;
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
                        Select req = new Select();
                        req.setType(1);
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("valor");
                        rub0.setAlias("valor");
                        rub0.setNomFichier("params");
                        rub0.setAliasFichier("params");
                        req.ajouterElement(rub0);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("params");
                        fic1.setAlias("params");
                        from1.ajouterElement(fic1);
                        Requete select0 = new Requete(1);
                        select0.ajouterClause(req);
                        select0.ajouterClause(from1);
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
                        select0.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        select0.ajouterClause(limit0);
                        return select0;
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
                WDObjet vWDVAR_URL = new WDChaineU();
                WDObjet vWDVAR_OK = new WDBooleen();
                WDObjet vWDVAR_resp = new WDChaineU();
                WDObjet vWDVAR_Registros = new WDRequeteSQL(new WDDescRequeteWDR() {
                    public String getAliasFichier(int indice) {
                        switch (indice) {
                            case 0:
                                return "vpcartera";
                        }
                        return null;
                    }

                    public String getCodeSQLOriginal() {
                        return "\tSELECT idvpcartera, rec_cb, nombre, idplanc, perpago, numpagos, total, aboper, impcred, folio, fecha, horapago, rec_pago, \r\n\t\t\tcallenums, col, mpo, edo, cp, telcel, email, refdom, latitud, longitud, upddatos,\r\n\t\t\ta1reccb, a1_nombre, a1_callenums, a1_col, a1_mpo, a1_edo, a1_cp, a1_telcel, a1_email, ref1refdom, ref1paren, \r\n\t\t\ta2reccb, a2_nombre, a2_callenums, a2_col, a2_mpo, a2_edo, a2_cp, a2_telcel, a2_email, ref2refdom, ref2paren, \r\n\t\t\ttiempodom, tipocasa, fechanacim, lugarnacim, edocivil, nombrecony, ocupacioncony, telcelcony, \r\n\t\t\tttiempolab, ttipoempr, ttiempoempr, tgiro, tobserva, \r\n\t\t\tnomempr, tcallenums, tcol, tmpo, tedo, tcp, ttel\r\n\t FROM vpcartera \r\n\t WHERE (newcred=1) AND ({param_idvpcartera#0}=0 OR idvpcartera={param_idvpcartera#0})";
                    }

                    public Requete initArbre() throws WDInvalidSQLException {
                        Select req = new Select();
                        req.setType(1);
                        Rubrique rub0 = new Rubrique();
                        rub0.setNom("idvpcartera");
                        rub0.setAlias("idvpcartera");
                        rub0.setNomFichier("vpcartera");
                        rub0.setAliasFichier("vpcartera");
                        req.ajouterElement(rub0);
                        Rubrique rub1 = new Rubrique();
                        rub1.setNom("rec_cb");
                        rub1.setAlias("rec_cb");
                        rub1.setNomFichier("vpcartera");
                        rub1.setAliasFichier("vpcartera");
                        req.ajouterElement(rub1);
                        Rubrique rub2 = new Rubrique();
                        rub2.setNom("nombre");
                        rub2.setAlias("nombre");
                        rub2.setNomFichier("vpcartera");
                        rub2.setAliasFichier("vpcartera");
                        req.ajouterElement(rub2);
                        Rubrique rub3 = new Rubrique();
                        rub3.setNom("idplanc");
                        rub3.setAlias("idplanc");
                        rub3.setNomFichier("vpcartera");
                        rub3.setAliasFichier("vpcartera");
                        req.ajouterElement(rub3);
                        Rubrique rub4 = new Rubrique();
                        rub4.setNom("perpago");
                        rub4.setAlias("perpago");
                        rub4.setNomFichier("vpcartera");
                        rub4.setAliasFichier("vpcartera");
                        req.ajouterElement(rub4);
                        Rubrique rub5 = new Rubrique();
                        rub5.setNom("numpagos");
                        rub5.setAlias("numpagos");
                        rub5.setNomFichier("vpcartera");
                        rub5.setAliasFichier("vpcartera");
                        req.ajouterElement(rub5);
                        Rubrique rub6 = new Rubrique();
                        rub6.setNom("total");
                        rub6.setAlias("total");
                        rub6.setNomFichier("vpcartera");
                        rub6.setAliasFichier("vpcartera");
                        req.ajouterElement(rub6);
                        Rubrique rub7 = new Rubrique();
                        rub7.setNom("aboper");
                        rub7.setAlias("aboper");
                        rub7.setNomFichier("vpcartera");
                        rub7.setAliasFichier("vpcartera");
                        req.ajouterElement(rub7);
                        Rubrique rub8 = new Rubrique();
                        rub8.setNom("impcred");
                        rub8.setAlias("impcred");
                        rub8.setNomFichier("vpcartera");
                        rub8.setAliasFichier("vpcartera");
                        req.ajouterElement(rub8);
                        Rubrique rub9 = new Rubrique();
                        rub9.setNom("folio");
                        rub9.setAlias("folio");
                        rub9.setNomFichier("vpcartera");
                        rub9.setAliasFichier("vpcartera");
                        req.ajouterElement(rub9);
                        Rubrique rub10 = new Rubrique();
                        rub10.setNom("fecha");
                        rub10.setAlias("fecha");
                        rub10.setNomFichier("vpcartera");
                        rub10.setAliasFichier("vpcartera");
                        req.ajouterElement(rub10);
                        Rubrique rub11 = new Rubrique();
                        rub11.setNom("horapago");
                        rub11.setAlias("horapago");
                        rub11.setNomFichier("vpcartera");
                        rub11.setAliasFichier("vpcartera");
                        req.ajouterElement(rub11);
                        Rubrique rub12 = new Rubrique();
                        rub12.setNom("rec_pago");
                        rub12.setAlias("rec_pago");
                        rub12.setNomFichier("vpcartera");
                        rub12.setAliasFichier("vpcartera");
                        req.ajouterElement(rub12);
                        Rubrique rub13 = new Rubrique();
                        rub13.setNom("callenums");
                        rub13.setAlias("callenums");
                        rub13.setNomFichier("vpcartera");
                        rub13.setAliasFichier("vpcartera");
                        req.ajouterElement(rub13);
                        Rubrique rub14 = new Rubrique();
                        rub14.setNom("col");
                        rub14.setAlias("col");
                        rub14.setNomFichier("vpcartera");
                        rub14.setAliasFichier("vpcartera");
                        req.ajouterElement(rub14);
                        Rubrique rub15 = new Rubrique();
                        rub15.setNom("mpo");
                        rub15.setAlias("mpo");
                        rub15.setNomFichier("vpcartera");
                        rub15.setAliasFichier("vpcartera");
                        req.ajouterElement(rub15);
                        Rubrique rub16 = new Rubrique();
                        rub16.setNom("edo");
                        rub16.setAlias("edo");
                        rub16.setNomFichier("vpcartera");
                        rub16.setAliasFichier("vpcartera");
                        req.ajouterElement(rub16);
                        Rubrique rub17 = new Rubrique();
                        rub17.setNom("cp");
                        rub17.setAlias("cp");
                        rub17.setNomFichier("vpcartera");
                        rub17.setAliasFichier("vpcartera");
                        req.ajouterElement(rub17);
                        Rubrique rub18 = new Rubrique();
                        rub18.setNom("telcel");
                        rub18.setAlias("telcel");
                        rub18.setNomFichier("vpcartera");
                        rub18.setAliasFichier("vpcartera");
                        req.ajouterElement(rub18);
                        Rubrique rub19 = new Rubrique();
                        rub19.setNom("email");
                        rub19.setAlias("email");
                        rub19.setNomFichier("vpcartera");
                        rub19.setAliasFichier("vpcartera");
                        req.ajouterElement(rub19);
                        Rubrique rub20 = new Rubrique();
                        rub20.setNom("refdom");
                        rub20.setAlias("refdom");
                        rub20.setNomFichier("vpcartera");
                        rub20.setAliasFichier("vpcartera");
                        req.ajouterElement(rub20);
                        Rubrique rub21 = new Rubrique();
                        rub21.setNom("latitud");
                        rub21.setAlias("latitud");
                        rub21.setNomFichier("vpcartera");
                        rub21.setAliasFichier("vpcartera");
                        req.ajouterElement(rub21);
                        Rubrique rub22 = new Rubrique();
                        rub22.setNom("longitud");
                        rub22.setAlias("longitud");
                        rub22.setNomFichier("vpcartera");
                        rub22.setAliasFichier("vpcartera");
                        req.ajouterElement(rub22);
                        Rubrique rub23 = new Rubrique();
                        rub23.setNom("upddatos");
                        rub23.setAlias("upddatos");
                        rub23.setNomFichier("vpcartera");
                        rub23.setAliasFichier("vpcartera");
                        req.ajouterElement(rub23);
                        Rubrique rub24 = new Rubrique();
                        rub24.setNom("a1reccb");
                        rub24.setAlias("a1reccb");
                        rub24.setNomFichier("vpcartera");
                        rub24.setAliasFichier("vpcartera");
                        req.ajouterElement(rub24);
                        Rubrique rub25 = new Rubrique();
                        rub25.setNom("a1_nombre");
                        rub25.setAlias("a1_nombre");
                        rub25.setNomFichier("vpcartera");
                        rub25.setAliasFichier("vpcartera");
                        req.ajouterElement(rub25);
                        Rubrique rub26 = new Rubrique();
                        rub26.setNom("a1_callenums");
                        rub26.setAlias("a1_callenums");
                        rub26.setNomFichier("vpcartera");
                        rub26.setAliasFichier("vpcartera");
                        req.ajouterElement(rub26);
                        Rubrique rub27 = new Rubrique();
                        rub27.setNom("a1_col");
                        rub27.setAlias("a1_col");
                        rub27.setNomFichier("vpcartera");
                        rub27.setAliasFichier("vpcartera");
                        req.ajouterElement(rub27);
                        Rubrique rub28 = new Rubrique();
                        rub28.setNom("a1_mpo");
                        rub28.setAlias("a1_mpo");
                        rub28.setNomFichier("vpcartera");
                        rub28.setAliasFichier("vpcartera");
                        req.ajouterElement(rub28);
                        Rubrique rub29 = new Rubrique();
                        rub29.setNom("a1_edo");
                        rub29.setAlias("a1_edo");
                        rub29.setNomFichier("vpcartera");
                        rub29.setAliasFichier("vpcartera");
                        req.ajouterElement(rub29);
                        Rubrique rub30 = new Rubrique();
                        rub30.setNom("a1_cp");
                        rub30.setAlias("a1_cp");
                        rub30.setNomFichier("vpcartera");
                        rub30.setAliasFichier("vpcartera");
                        req.ajouterElement(rub30);
                        Rubrique rub31 = new Rubrique();
                        rub31.setNom("a1_telcel");
                        rub31.setAlias("a1_telcel");
                        rub31.setNomFichier("vpcartera");
                        rub31.setAliasFichier("vpcartera");
                        req.ajouterElement(rub31);
                        Rubrique rub32 = new Rubrique();
                        rub32.setNom("a1_email");
                        rub32.setAlias("a1_email");
                        rub32.setNomFichier("vpcartera");
                        rub32.setAliasFichier("vpcartera");
                        req.ajouterElement(rub32);
                        Rubrique rub33 = new Rubrique();
                        rub33.setNom("ref1refdom");
                        rub33.setAlias("ref1refdom");
                        rub33.setNomFichier("vpcartera");
                        rub33.setAliasFichier("vpcartera");
                        req.ajouterElement(rub33);
                        Rubrique rub34 = new Rubrique();
                        rub34.setNom("ref1paren");
                        rub34.setAlias("ref1paren");
                        rub34.setNomFichier("vpcartera");
                        rub34.setAliasFichier("vpcartera");
                        req.ajouterElement(rub34);
                        Rubrique rub35 = new Rubrique();
                        rub35.setNom("a2reccb");
                        rub35.setAlias("a2reccb");
                        rub35.setNomFichier("vpcartera");
                        rub35.setAliasFichier("vpcartera");
                        req.ajouterElement(rub35);
                        Rubrique rub36 = new Rubrique();
                        rub36.setNom("a2_nombre");
                        rub36.setAlias("a2_nombre");
                        rub36.setNomFichier("vpcartera");
                        rub36.setAliasFichier("vpcartera");
                        req.ajouterElement(rub36);
                        Rubrique rub37 = new Rubrique();
                        rub37.setNom("a2_callenums");
                        rub37.setAlias("a2_callenums");
                        rub37.setNomFichier("vpcartera");
                        rub37.setAliasFichier("vpcartera");
                        req.ajouterElement(rub37);
                        Rubrique rub38 = new Rubrique();
                        rub38.setNom("a2_col");
                        rub38.setAlias("a2_col");
                        rub38.setNomFichier("vpcartera");
                        rub38.setAliasFichier("vpcartera");
                        req.ajouterElement(rub38);
                        Rubrique rub39 = new Rubrique();
                        rub39.setNom("a2_mpo");
                        rub39.setAlias("a2_mpo");
                        rub39.setNomFichier("vpcartera");
                        rub39.setAliasFichier("vpcartera");
                        req.ajouterElement(rub39);
                        Rubrique rub40 = new Rubrique();
                        rub40.setNom("a2_edo");
                        rub40.setAlias("a2_edo");
                        rub40.setNomFichier("vpcartera");
                        rub40.setAliasFichier("vpcartera");
                        req.ajouterElement(rub40);
                        Rubrique rub41 = new Rubrique();
                        rub41.setNom("a2_cp");
                        rub41.setAlias("a2_cp");
                        rub41.setNomFichier("vpcartera");
                        rub41.setAliasFichier("vpcartera");
                        req.ajouterElement(rub41);
                        Rubrique rub42 = new Rubrique();
                        rub42.setNom("a2_telcel");
                        rub42.setAlias("a2_telcel");
                        rub42.setNomFichier("vpcartera");
                        rub42.setAliasFichier("vpcartera");
                        req.ajouterElement(rub42);
                        Rubrique rub43 = new Rubrique();
                        rub43.setNom("a2_email");
                        rub43.setAlias("a2_email");
                        rub43.setNomFichier("vpcartera");
                        rub43.setAliasFichier("vpcartera");
                        req.ajouterElement(rub43);
                        Rubrique rub44 = new Rubrique();
                        rub44.setNom("ref2refdom");
                        rub44.setAlias("ref2refdom");
                        rub44.setNomFichier("vpcartera");
                        rub44.setAliasFichier("vpcartera");
                        req.ajouterElement(rub44);
                        Rubrique rub45 = new Rubrique();
                        rub45.setNom("ref2paren");
                        rub45.setAlias("ref2paren");
                        rub45.setNomFichier("vpcartera");
                        rub45.setAliasFichier("vpcartera");
                        req.ajouterElement(rub45);
                        Rubrique rub46 = new Rubrique();
                        rub46.setNom("tiempodom");
                        rub46.setAlias("tiempodom");
                        rub46.setNomFichier("vpcartera");
                        rub46.setAliasFichier("vpcartera");
                        req.ajouterElement(rub46);
                        Rubrique rub47 = new Rubrique();
                        rub47.setNom("tipocasa");
                        rub47.setAlias("tipocasa");
                        rub47.setNomFichier("vpcartera");
                        rub47.setAliasFichier("vpcartera");
                        req.ajouterElement(rub47);
                        Rubrique rub48 = new Rubrique();
                        rub48.setNom("fechanacim");
                        rub48.setAlias("fechanacim");
                        rub48.setNomFichier("vpcartera");
                        rub48.setAliasFichier("vpcartera");
                        req.ajouterElement(rub48);
                        Rubrique rub49 = new Rubrique();
                        rub49.setNom("lugarnacim");
                        rub49.setAlias("lugarnacim");
                        rub49.setNomFichier("vpcartera");
                        rub49.setAliasFichier("vpcartera");
                        req.ajouterElement(rub49);
                        Rubrique rub50 = new Rubrique();
                        rub50.setNom("edocivil");
                        rub50.setAlias("edocivil");
                        rub50.setNomFichier("vpcartera");
                        rub50.setAliasFichier("vpcartera");
                        req.ajouterElement(rub50);
                        Rubrique rub51 = new Rubrique();
                        rub51.setNom("nombrecony");
                        rub51.setAlias("nombrecony");
                        rub51.setNomFichier("vpcartera");
                        rub51.setAliasFichier("vpcartera");
                        req.ajouterElement(rub51);
                        Rubrique rub52 = new Rubrique();
                        rub52.setNom("ocupacioncony");
                        rub52.setAlias("ocupacioncony");
                        rub52.setNomFichier("vpcartera");
                        rub52.setAliasFichier("vpcartera");
                        req.ajouterElement(rub52);
                        Rubrique rub53 = new Rubrique();
                        rub53.setNom("telcelcony");
                        rub53.setAlias("telcelcony");
                        rub53.setNomFichier("vpcartera");
                        rub53.setAliasFichier("vpcartera");
                        req.ajouterElement(rub53);
                        Rubrique rub54 = new Rubrique();
                        rub54.setNom("ttiempolab");
                        rub54.setAlias("ttiempolab");
                        rub54.setNomFichier("vpcartera");
                        rub54.setAliasFichier("vpcartera");
                        req.ajouterElement(rub54);
                        Rubrique rub55 = new Rubrique();
                        rub55.setNom("ttipoempr");
                        rub55.setAlias("ttipoempr");
                        rub55.setNomFichier("vpcartera");
                        rub55.setAliasFichier("vpcartera");
                        req.ajouterElement(rub55);
                        Rubrique rub56 = new Rubrique();
                        rub56.setNom("ttiempoempr");
                        rub56.setAlias("ttiempoempr");
                        rub56.setNomFichier("vpcartera");
                        rub56.setAliasFichier("vpcartera");
                        req.ajouterElement(rub56);
                        Rubrique rub57 = new Rubrique();
                        rub57.setNom("tgiro");
                        rub57.setAlias("tgiro");
                        rub57.setNomFichier("vpcartera");
                        rub57.setAliasFichier("vpcartera");
                        req.ajouterElement(rub57);
                        Rubrique rub58 = new Rubrique();
                        rub58.setNom("tobserva");
                        rub58.setAlias("tobserva");
                        rub58.setNomFichier("vpcartera");
                        rub58.setAliasFichier("vpcartera");
                        req.ajouterElement(rub58);
                        Rubrique rub59 = new Rubrique();
                        rub59.setNom("nomempr");
                        rub59.setAlias("nomempr");
                        rub59.setNomFichier("vpcartera");
                        rub59.setAliasFichier("vpcartera");
                        req.ajouterElement(rub59);
                        Rubrique rub60 = new Rubrique();
                        rub60.setNom("tcallenums");
                        rub60.setAlias("tcallenums");
                        rub60.setNomFichier("vpcartera");
                        rub60.setAliasFichier("vpcartera");
                        req.ajouterElement(rub60);
                        Rubrique rub61 = new Rubrique();
                        rub61.setNom("tcol");
                        rub61.setAlias("tcol");
                        rub61.setNomFichier("vpcartera");
                        rub61.setAliasFichier("vpcartera");
                        req.ajouterElement(rub61);
                        Rubrique rub62 = new Rubrique();
                        rub62.setNom("tmpo");
                        rub62.setAlias("tmpo");
                        rub62.setNomFichier("vpcartera");
                        rub62.setAliasFichier("vpcartera");
                        req.ajouterElement(rub62);
                        Rubrique rub63 = new Rubrique();
                        rub63.setNom("tedo");
                        rub63.setAlias("tedo");
                        rub63.setNomFichier("vpcartera");
                        rub63.setAliasFichier("vpcartera");
                        req.ajouterElement(rub63);
                        Rubrique rub64 = new Rubrique();
                        rub64.setNom("tcp");
                        rub64.setAlias("tcp");
                        rub64.setNomFichier("vpcartera");
                        rub64.setAliasFichier("vpcartera");
                        req.ajouterElement(rub64);
                        Rubrique rub65 = new Rubrique();
                        rub65.setNom("ttel");
                        rub65.setAlias("ttel");
                        rub65.setNomFichier("vpcartera");
                        rub65.setAliasFichier("vpcartera");
                        req.ajouterElement(rub65);
                        From from1 = new From();
                        Fichier fic1 = new Fichier();
                        fic1.setNom("vpcartera");
                        fic1.setAlias("vpcartera");
                        from1.ajouterElement(fic1);
                        Requete select0 = new Requete(1);
                        select0.ajouterClause(req);
                        select0.ajouterClause(from1);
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
                        select0.ajouterClause(wh1);
                        Limit limit0 = new Limit();
                        limit0.setType(0);
                        limit0.setNbEnregs(0);
                        limit0.setOffset(0);
                        select0.ajouterClause(limit0);
                        return select0;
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
                vWDVAR_SqlServidor.setValeur("");
                vWDVAR_SqlLlaveEmpresa.setValeur("");
                vWDVAR_SqlLlave.setValeur("");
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
                        vWDVAR_SqlLlave.setValeur(vWDVAR_Sql_NumRegistro.get("valor"));
                    }
                } finally {
                    if (vWDVAR_ParSq_1 != null) {
                        vWDVAR_ParSq_1.finParcours();
                    }
                }
                WDAPIHF.hLibereRequete(vWDVAR_Sql_NumRegistro);
                vWDVAR_resp.setValeur("-1");
                if (vWDVAR_SqlServidor.opEgal("") | vWDVAR_SqlLlaveEmpresa.opEgal("")) {
                    return;
                }
                vWDVAR_Registros.get("param_idvpcartera").setValeur(idVpCartera);
                WDAPIHF.hExecuteRequete(vWDVAR_Registros, new WDEntier4(0));
                IWDParcours vWDVAR_ParSq_2 = null;
                try {
                    vWDVAR_ParSq_2 = WDParcoursFichier.pourTout(vWDVAR_Registros, null, true);
                    while (vWDVAR_ParSq_2.testParcours()) {
                        vWDVAR_URL.setValeur(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opPlus(vWDVAR_SqlServidor).opPlus("/put_ptmo/?llaveempresa=").opPlus(vWDVAR_SqlLlaveEmpresa));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&llave=").opPlus(vWDVAR_SqlLlave));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&db=").opPlus(GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&identif=").opPlus(vWDVAR_Registros.get("rec_cb")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&nombre=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("nombre"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&idplanc=").opPlus(vWDVAR_Registros.get("idplanc")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&perpago=").opPlus(vWDVAR_Registros.get("perpago")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&numpagos=").opPlus(vWDVAR_Registros.get("numpagos")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&total=").opPlus(vWDVAR_Registros.get("total")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&anticipo=").opPlus(vWDVAR_Registros.get("rec_pago")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&aboper=").opPlus(vWDVAR_Registros.get("aboper")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&impcred=").opPlus(vWDVAR_Registros.get("impcred")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&folio=").opPlus(vWDVAR_Registros.get("folio")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&fecha=").opPlus(vWDVAR_Registros.get("fecha")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&hora=").opPlus(vWDVAR_Registros.get("horapago")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&callenums=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("callenums"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&col=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("col"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&mpo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("mpo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&edo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("edo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&cp=").opPlus(vWDVAR_Registros.get("cp")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&telcel=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("telcel"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&email=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("email"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&refdom=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("refdom"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&latitud=").opPlus(vWDVAR_Registros.get("latitud")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&longitud=").opPlus(vWDVAR_Registros.get("longitud")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1identif=").opPlus(vWDVAR_Registros.get("a1reccb")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1nombre=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_nombre"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1callenums=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_callenums"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1col=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_col"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1mpo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_mpo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1edo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_edo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1cp=").opPlus(vWDVAR_Registros.get("a1_cp")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1telcel=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_telcel"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a1email=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a1_email"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref1refdom=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("ref1refdom"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref1paren=").opPlus(vWDVAR_Registros.get("ref1paren")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2identif=").opPlus(vWDVAR_Registros.get("a2reccb")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2nombre=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_nombre"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2callenums=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_callenums"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2col=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_col"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2mpo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_mpo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2edo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_edo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2cp=").opPlus(vWDVAR_Registros.get("a2_cp")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2telcel=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_telcel"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&a2email=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("a2_email"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref2refdom=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("ref2refdom"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ref2paren=").opPlus(vWDVAR_Registros.get("ref2paren")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tiempodom=").opPlus(vWDVAR_Registros.get("tiempodom")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tipocasa=").opPlus(vWDVAR_Registros.get("tipocasa")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&fechanacim=").opPlus(vWDVAR_Registros.get("fechanacim")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&lugarnacim=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("lugarnacim"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&edocivil=").opPlus(vWDVAR_Registros.get("edocivil")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&nombrecony=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("nombrecony"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ocupacioncony=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("ocupacioncony"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&telcelcony=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("telcelcony"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttiempolab=").opPlus(vWDVAR_Registros.get("ttiempolab")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttipoempr=").opPlus(vWDVAR_Registros.get("ttipoempr")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttiempoempr=").opPlus(vWDVAR_Registros.get("ttiempoempr")));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tgiro=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("tgiro"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tobserva=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("tobserva"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&nomempr=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("nomempr"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tcallenums=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("tcallenums"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tcol=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("tcol"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tmpo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("tmpo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tedo=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("tedo"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&tcp=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("tcp"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(vWDVAR_URL.opPlus("&ttel=").opPlus(WDAPIChaine.remplace(vWDVAR_Registros.get("ttel"), new WDChaineU(" "), new WDChaineU("_"))));
                        vWDVAR_URL.setValeur(WDAPIChaine.remplace(vWDVAR_URL, new WDChaineU("#"), new WDChaineU("_")));
                        vWDVAR_OK.setValeur(WDAPIHttp.HTTPRequete(vWDVAR_URL.getString()));
                        if (vWDVAR_OK.opEgal(true)) {
                            WDVarNonAllouee unallocatedRef = WDVarNonAllouee.ref;
                            WDObjet vWDVAR_JSONdeValores = new WDInstance(new WDJSON());
                            vWDVAR_JSONdeValores.setValeur(WDAPIHttp.HTTPDonneResultat());
                            WDEntier4 vWDVAR_puntero_a = new WDEntier4(vWDVAR_JSONdeValores.getProp(EWDPropriete.PROP_OCCURRENCE));
                            // each occurrence of the server's answer holds the status code in its members
                            for (WDObjet recordPointer = new WDEntier4(1); recordPointer.opInfEgal(vWDVAR_puntero_a); recordPointer.opInc()) {
                                IWDParcours jsonCursor1 = null;
                                try {
                                    WDObjet jsonVariable1 = WDParcoursFactory.creerVariableParcours(vWDVAR_JSONdeValores.get(recordPointer).getProp(EWDPropriete.PROP_MEMBRE));
                                    jsonCursor1 = WDParcoursFactory.pourTout(vWDVAR_JSONdeValores.get(recordPointer).getProp(EWDPropriete.PROP_MEMBRE), jsonVariable1, null, null, null, 0, 2);
                                    while (jsonCursor1.testParcours()) {
                                        vWDVAR_resp.setValeur(jsonCursor1.getVariableParcours().getProp(EWDPropriete.PROP_VALEUR));
                                        if (vWDVAR_resp.opEgal("1")) {
                                            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"), WDAPIHF.getRubriqueSansCasseNiAccent("idvpcartera"), vWDVAR_Registros.get("idvpcartera"));
                                            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vpcartera")).getBoolean()) {
                                                WDAPIHF.getFichierSansCasseNiAccent("vpcartera").getRubriqueSansCasseNiAccent("estatus").setValeur(1);
                                                WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("vpcartera"));
                                            }
                                        } else if (vWDVAR_resp.opEgal("-1")) {
                                            if (idVpCartera.opSup(0)) {
                                                WDAPIToast.toastAffiche("Llave de acceso al servidor no encontrada u obsoleta...", 1);
                                            }
                                        } else if (idVpCartera.opSup(0)) {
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
                WDAPIHF.hLibereRequete(vWDVAR_Registros);
            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
