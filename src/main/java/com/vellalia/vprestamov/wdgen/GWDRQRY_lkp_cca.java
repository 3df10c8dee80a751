/*
 * Describes a lookup query over cca returning idcca and nombre for rows whose tipo is 'A', sorted
 * by nombre. The SQL text from getCodeSQLOriginal and the clause tree from initArbre state the
 * same query and must change together. The table-name methods answer only for index 0.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_lkp_cca extends WDDescRequeteWDR {
    @Override
    public String getNomLogique() {
        return "QRY_lkp_cca";
    }

    @Override
    public String getCodeSQLOriginal() {
        return "SELECT\r\n\tidcca,\r\n\tnombre\r\nFROM\r\n\tcca\r\nWHERE\r\n\ttipo='A'\r\nORDER BY\r\n\tnombre\r\n\r\n";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // Clauses are added in SQL order: select, from, where, order by, then limit.
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);

        WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
        rub1.setNom("idcca");
        rub1.setAlias("idcca");
        rub1.setNomFichier("cca");
        rub1.setAliasFichier("cca");
        select.ajouterElement(rub1);

        WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
        rub2.setNom("nombre");
        rub2.setAlias("nombre");
        rub2.setNomFichier("cca");
        rub2.setAliasFichier("cca");
        select.ajouterElement(rub2);

        requete.ajouterClause(select);
        WDDescRequeteWDR.From from2 = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier file2 = new WDDescRequeteWDR.Fichier();
        file2.setNom("cca");
        file2.setAlias("cca");

        from2.ajouterElement(file2);
        requete.ajouterClause(from2);

        // Equality test with the column tipo as left operand and the string literal A as right;
        // tipo is filtered on without being selected.
        WDDescRequeteWDR.Expression expr2 = new WDDescRequeteWDR.Expression(9, "=", "tipo='A'");
        WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
        rub3.setNom("cca.tipo");
        rub3.setAlias("tipo");
        rub3.setNomFichier("cca");
        rub3.setAliasFichier("cca");
        expr2.ajouterElement(rub3);

        WDDescRequeteWDR.Literal lit2 = new WDDescRequeteWDR.Literal();
        lit2.setValeur("A");
        lit2.setTypeWL(19);
        expr2.ajouterElement(lit2);

        WDDescRequeteWDR.Where where2 = new WDDescRequeteWDR.Where();
        where2.ajouterElement(expr2);
        requete.ajouterClause(where2);

        // The sort key repeats nombre. Its TRI option is 0 for this ascending sort, and INDEX_RUB
        // 1 equals nombre's zero-based position in the select list.
        WDDescRequeteWDR.OrderBy order2 = new WDDescRequeteWDR.OrderBy();
        WDDescRequeteWDR.Rubrique rub4 = new WDDescRequeteWDR.Rubrique();
        rub4.setNom("nombre");
        rub4.setAlias("nombre");
        rub4.setNomFichier("cca");
        rub4.setAliasFichier("cca");
        rub4.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
        rub4.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "1");

        order2.ajouterElement(rub4);
        requete.ajouterClause(order2);

        // The limit clause has all three settings zero; the SQL text has no LIMIT.
        WDDescRequeteWDR.Limit limit2 = new WDDescRequeteWDR.Limit();
        limit2.setType(0);
        limit2.setNbEnregs(0);
        limit2.setOffset(0);
        requete.ajouterClause(limit2);

        return requete;
    }

    @Override
    public String getNomFichier(int i) {
        // Only index 0 names a table; any other index returns null.
        switch (i) {
        case 0:
            return "cca";
        default:
            return null;
        }
    }

    @Override
    public String getAliasFichier(int i) {
        // Same name as getNomFichier, since cca is aliased to itself in FROM.
        switch (i) {
        case 0:
            return "cca";
        default:
            return null;
        }
    }
}
