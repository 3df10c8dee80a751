/*
 * Describes a query listing every row of cca with idcca, nombre and tipo, unfiltered and sorted by
 * tipo in descending order. getCodeSQLOriginal gives the SQL text and initArbre the equivalent
 * clause tree of select, from, order by and limit, so both must be edited together.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_lkp_ccas extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "QRY_lkp_ccas";
	}

	@Override
	public String getCodeSQLOriginal() {
		return "SELECT \r\n\tcca.idcca AS idcca,\t\r\n\tcca.nombre AS nombre,\t\r\n\tcca.tipo AS tipo\r\nFROM \r\n\tcca\r\nORDER BY tipo desc";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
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

		// tipo is both selected and used as the sort key below.
		WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
		rub3.setNom("tipo");
		rub3.setAlias("tipo");
		rub3.setNomFichier("cca");
		rub3.setAliasFichier("cca");
		select.ajouterElement(rub3);

		requete.ajouterClause(select);
		WDDescRequeteWDR.From from2 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier file2 = new WDDescRequeteWDR.Fichier();
		file2.setNom("cca");
		file2.setAlias("cca");

		from2.ajouterElement(file2);
		requete.ajouterClause(from2);

		// Sort key tipo: TRI is 1 where the SQL says desc, and INDEX_RUB 2 equals tipo's
		// zero-based position among the three selected columns.
		WDDescRequeteWDR.OrderBy order2 = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub4 = new WDDescRequeteWDR.Rubrique();
		rub4.setNom("tipo");
		rub4.setAlias("tipo");
		rub4.setNomFichier("cca");
		rub4.setAliasFichier("cca");
		rub4.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "1");
		rub4.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "2");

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
		// Only index 0 names a table, cca; any other index returns null.
		switch (i) {
		case 0:
			return "cca";
		default:
			return null;
		}
	}

	@Override
	public String getAliasFichier(int i) {
		switch (i) {
		case 0:
			return "cca";
		default:
			return null;
		}
	}
}
