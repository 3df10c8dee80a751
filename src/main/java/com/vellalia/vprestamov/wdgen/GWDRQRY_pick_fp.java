/*
 * Describes a query over picks returning clave and nombre for rows whose tipo is 'f', sorted by
 * clave. initArbre rebuilds the SQL from getCodeSQLOriginal as a clause tree, so both must be
 * edited together. The table-name methods return picks for index 0 and null otherwise.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_pick_fp extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_pick_fp";
	}

	@Override
	public String getCodeSQLOriginal() {
		return "SELECT\r\n\tclave,\r\n\tnombre\r\nFROM\r\n\tpicks\r\nWHERE\r\n\ttipo='f'\r\nORDER BY\r\n\tclave\r\n";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		// Clauses are added in SQL order: select, from, where, order by, then limit.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);

		WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
		rub1.setNom("clave");
		rub1.setAlias("clave");
		rub1.setNomFichier("picks");
		rub1.setAliasFichier("picks");
		select.ajouterElement(rub1);

		WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
		rub2.setNom("nombre");
		rub2.setAlias("nombre");
		rub2.setNomFichier("picks");
		rub2.setAliasFichier("picks");
		select.ajouterElement(rub2);

		requete.ajouterClause(select);
		WDDescRequeteWDR.From from2 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier file2 = new WDDescRequeteWDR.Fichier();
		file2.setNom("picks");
		file2.setAlias("picks");

		from2.ajouterElement(file2);
		requete.ajouterClause(from2);

		// The literal is lowercase f, as in the SQL text; the filtered column is named picks.tipo
		// and is not in the select list.
		WDDescRequeteWDR.Expression expr2 = new WDDescRequeteWDR.Expression(9, "=", "tipo='f'");
		WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
		rub3.setNom("picks.tipo");
		rub3.setAlias("tipo");
		rub3.setNomFichier("picks");
		rub3.setAliasFichier("picks");
		expr2.ajouterElement(rub3);

		WDDescRequeteWDR.Literal lit2 = new WDDescRequeteWDR.Literal();
		lit2.setValeur("f");
		lit2.setTypeWL(19);
		expr2.ajouterElement(lit2);

		WDDescRequeteWDR.Where where2 = new WDDescRequeteWDR.Where();
		where2.ajouterElement(expr2);
		requete.ajouterClause(where2);

		// Sort key clave: TRI is 0 with an ascending ORDER BY, and INDEX_RUB 0 equals clave's
		// position as the first selected column.
		WDDescRequeteWDR.OrderBy order2 = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub4 = new WDDescRequeteWDR.Rubrique();
		rub4.setNom("clave");
		rub4.setAlias("clave");
		rub4.setNomFichier("picks");
		rub4.setAliasFichier("picks");
		rub4.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
		rub4.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "0");

		order2.ajouterElement(rub4);
		requete.ajouterClause(order2);

		// All three limit settings are zero; the SQL text has no LIMIT.
		WDDescRequeteWDR.Limit limit2 = new WDDescRequeteWDR.Limit();
		limit2.setType(0);
		limit2.setNbEnregs(0);
		limit2.setOffset(0);
		requete.ajouterClause(limit2);

		return requete;
	}

	@Override
	public String getNomFichier(int i) {
		switch (i) {
		case 0:
			return "picks";
		default:
			return null;
		}
	}

	@Override
	public String getAliasFichier(int i) {
		// Returns the same name as getNomFichier, since picks is aliased to itself in FROM.
		switch (i) {
		case 0:
			return "picks";
		default:
			return null;
		}
	}
}
