/*
 * Describes one query for the query runtime: per payment date in vpcartera, the count of records
 * and the sum of rec_pago, over rows where rec_pago plus rec_pagopena is above zero.
 * getCodeSQLOriginal returns the SQL text and initArbre builds the same query as a tree of clause
 * objects, so a change to one must be matched in the other. getNomFichier and getAliasFichier name
 * the single table at index 0.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_ctascartera extends WDDescRequeteWDR {
    @Override
    public String getNomLogique() {
        return "QRY_ctascartera";
    }

    @Override
    public String getCodeSQLOriginal() {
        return "select \r\nfechapago as fecha,\r\ncount(idvpcartera) as cantidad,\r\nSUM(rec_pago) as pagado\r\nfrom vpcartera\r\nWHERE (rec_pago+rec_pagopena)>0\r\ngroup by fechapago\r\n\r\n";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // Clauses are added in SQL order: select, from, where, group by, then limit.
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);

        WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
        // Plain column; its alias fecha is the result column's name, as AS fecha gives it in the
        // SQL.
        rub1.setNom("fechapago");
        rub1.setAlias("fecha");
        rub1.setNomFichier("vpcartera");
        rub1.setAliasFichier("vpcartera");
        select.ajouterElement(rub1);

        // Aggregates are Expression nodes whose text repeats the SQL fragment; the counted column
        // is added as a child, and the result name comes from setAlias.
        WDDescRequeteWDR.Expression expr2 = new WDDescRequeteWDR.Expression(31, "COUNT", "count(idvpcartera)");
        expr2.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.SELECT, "1");
        WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
        // Columns inside expressions are named with the table prefix, while the plain select
        // column above is not.
        rub2.setNom("vpcartera.idvpcartera");
        rub2.setAlias("idvpcartera");
        rub2.setNomFichier("vpcartera");
        rub2.setAliasFichier("vpcartera");
        expr2.setAlias("cantidad");
        expr2.ajouterElement(rub2);
        select.ajouterElement(expr2);

        WDDescRequeteWDR.Expression expr3 = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(rec_pago)");
        expr3.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.SELECT, "1");
        WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
        rub3.setNom("vpcartera.rec_pago");
        rub3.setAlias("rec_pago");
        rub3.setNomFichier("vpcartera");
        rub3.setAliasFichier("vpcartera");
        expr3.setAlias("pagado");
        expr3.ajouterElement(rub3);
        select.ajouterElement(expr3);

        requete.ajouterClause(select);
        WDDescRequeteWDR.From from2 = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier file2 = new WDDescRequeteWDR.Fichier();
        file2.setNom("vpcartera");
        file2.setAlias("vpcartera");

        from2.ajouterElement(file2);
        requete.ajouterClause(from2);

        // The comparison takes its operands as children in order: the sum expression first, then
        // the literal 0.
        WDDescRequeteWDR.Expression expr4 = new WDDescRequeteWDR.Expression(13, ">", "(rec_pago+rec_pagopena)>0");

        WDDescRequeteWDR.Expression expr5 = new WDDescRequeteWDR.Expression(0, "+", "(rec_pago+rec_pagopena)");
        WDDescRequeteWDR.Rubrique rub4 = new WDDescRequeteWDR.Rubrique();
        rub4.setNom("vpcartera.rec_pago");
        rub4.setAlias("rec_pago");
        rub4.setNomFichier("vpcartera");
        rub4.setAliasFichier("vpcartera");
        expr5.ajouterElement(rub4);

        WDDescRequeteWDR.Rubrique rub5 = new WDDescRequeteWDR.Rubrique();
        rub5.setNom("vpcartera.rec_pagopena");
        rub5.setAlias("rec_pagopena");
        rub5.setNomFichier("vpcartera");
        rub5.setAliasFichier("vpcartera");
        expr5.ajouterElement(rub5);

        // The addition node becomes the left operand of the comparison, giving
        // (rec_pago+rec_pagopena)>0.
        expr4.ajouterElement(expr5);

        WDDescRequeteWDR.Literal lit1 = new WDDescRequeteWDR.Literal();
        lit1.setValeur("0");
        lit1.setTypeWL(10);
        expr4.ajouterElement(lit1);

        WDDescRequeteWDR.Where where2 = new WDDescRequeteWDR.Where();
        where2.ajouterElement(expr4);
        requete.ajouterClause(where2);

        // The grouping column repeats fechapago with alias fecha so it matches the selected
        // column.
        WDDescRequeteWDR.GroupBy group2 = new WDDescRequeteWDR.GroupBy();
        WDDescRequeteWDR.Rubrique rub6 = new WDDescRequeteWDR.Rubrique();
        rub6.setNom("fechapago");
        rub6.setAlias("fecha");
        rub6.setNomFichier("vpcartera");
        rub6.setAliasFichier("vpcartera");

        group2.ajouterElement(rub6);
        requete.ajouterClause(group2);

        // The tree ends with a limit clause whose three settings are zero, though the SQL text has
        // no LIMIT.
        WDDescRequeteWDR.Limit limit2 = new WDDescRequeteWDR.Limit();
        limit2.setType(0);
        limit2.setNbEnregs(0);
        limit2.setOffset(0);
        requete.ajouterClause(limit2);

        return requete;
    }

    @Override
    public String getNomFichier(int i) {
        // Only index 0 names a table, matching the single table in FROM; any other index returns
        // null.
        switch (i) {
        case 0:
            return "vpcartera";
        default:
            return null;
        }
    }

    @Override
    public String getAliasFichier(int i) {
        // Returns the same name as getNomFichier, since the table is aliased to itself in FROM.
        switch (i) {
        case 0:
            return "vpcartera";
        default:
            return null;
        }
    }
}
