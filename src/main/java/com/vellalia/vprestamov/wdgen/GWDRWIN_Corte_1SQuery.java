/*
 * Describes one fixed aggregate query over vpcartera twice: as a clause tree and as SQL text. Rows
 * are grouped by fechapago, and each group yields the date, a count of its fechapago values and
 * the sum of rec_pago. initArbre builds the tree in query order: select list, source file,
 * grouping, then a limit clause. getCodeSQLOriginal returns the same query as a string, so a
 * change to one needs the matching change to the other. The index lookups and the logical name
 * report the single file read and the name the description goes by.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRWIN_Corte_1SQuery
  extends WDDescRequeteWDR
{

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
	    Select select = new Select();
	    select.setType(1);
	    	    
	    // The plain fechapago column is listed first so each result row carries the date its group
	    // was formed on; it is the same column used in the GROUP BY below.
	    Rubrique rubrique1 = new Rubrique();
	    rubrique1.setNom("fechapago");
	    rubrique1.setAlias("fechapago");
	    rubrique1.setNomFichier("vpcartera");
	    rubrique1.setAliasFichier("vpcartera");
	    select.ajouterElement(rubrique1);

	    // COUNT over fechapago counts the non-null dates in a group, so a date shared by three
	    // rows gives Count_2 = 3; the alias is the name the result column is read by.
	    Expression expression1 = new Expression(31, "COUNT", "COUNT(vpcartera.fechapago)");
	    expression1.ajouterOption(EWDOptionRequete.SELECT, "1");
	    Rubrique rubrique2 = new Rubrique();
	    rubrique2.setNom("vpcartera.fechapago");
	    rubrique2.setAlias("fechapago");
	    rubrique2.setNomFichier("vpcartera");
	    rubrique2.setAliasFichier("vpcartera");
	    expression1.setAlias("Count_2");
	    expression1.ajouterElement(rubrique2);
	    select.ajouterElement(expression1);

	    // SUM adds rec_pago over every row of one date group: payments of 100 and 50 on the same
	    // date give sum_rec_pago = 150.
	    Expression expression2 = new Expression(28, "SUM", "SUM(vpcartera.rec_pago)");
	    expression2.ajouterOption(EWDOptionRequete.SELECT, "1");
	    Rubrique rubrique3 = new Rubrique();
	    rubrique3.setNom("vpcartera.rec_pago");
	    rubrique3.setAlias("rec_pago");
	    rubrique3.setNomFichier("vpcartera");
	    rubrique3.setAliasFichier("vpcartera");
	    expression2.setAlias("sum_rec_pago");
	    expression2.ajouterElement(rubrique3);
	    select.ajouterElement(expression2);
	    

	    From from = new From();
	    Fichier fichier = new Fichier();
	    fichier.setNom("vpcartera");
	    fichier.setAlias("vpcartera");
	    from.ajouterElement(fichier);
	    
	    Requete requete = new Requete(1);
	    requete.ajouterClause(select);
	    requete.ajouterClause(from);

	    
	    // The grouping column must be the same fechapago as the plain select item; otherwise that
	    // column could not stand beside COUNT and SUM under SQL grouping rules.
	    GroupBy groupby = new GroupBy();
	    Rubrique rubrique4 = new Rubrique();
	    rubrique4.setNom("fechapago");
	    rubrique4.setAlias("fechapago");
	    rubrique4.setNomFichier("vpcartera");
	    rubrique4.setAliasFichier("vpcartera");
	    groupby.ajouterElement(rubrique4);
	    
	    requete.ajouterClause(groupby);
	    // The limit clause is attached with every field at zero, and the query text below carries
	    // no LIMIT.
	    Limit limit = new Limit();
	    limit.setType(0);
	    limit.setNbEnregs(0);
	    limit.setOffset(0);
	    requete.ajouterClause(limit);
	      return requete;
  }
  
  @Override
  public String getCodeSQLOriginal()
  {
    // Same query as the tree, in one string; the tab characters only separate the select items.
    return " SELECT  vpcartera.fechapago AS fechapago,\t COUNT(vpcartera.fechapago) AS Count_2,\t SUM(vpcartera.rec_pago) AS sum_rec_pago  FROM  vpcartera  GROUP BY  vpcartera.fechapago";
  }
  
  @Override
  public String getAliasFichier(int indice)
  {
    // Only index 0 names a file, because the query reads vpcartera alone; any other index gives
    // null.
    switch (indice)
    {
    case 0: 
      return "vpcartera";
    }
    return null;
  }
  
  @Override
  public String getNomFichier(int indice)
  {
    switch (indice)
    {
    case 0: 
      return "vpcartera";
    }
    return null;
  }
  
  @Override
  public String getNomLogique()
  {
    return "WIN_Corte_1$Query";
  }
}
