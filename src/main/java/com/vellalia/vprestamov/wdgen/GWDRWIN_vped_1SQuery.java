/*
 * Describes a query listing idplanc and nombre from the planc file, sorted by nombre. initArbre
 * builds the select list, the from clause, an ORDER BY on nombre and a limit clause, in that
 * order. getCodeSQLOriginal returns the matching SQL text. The other methods report the single
 * file read and the logical query name.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRWIN_vped_1SQuery
  extends WDDescRequeteWDR
{

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
	    Select select = new Select();
	    select.setType(1);
	    	    
	    Rubrique rubrique1 = new Rubrique();
	    rubrique1.setNom("idplanc");
	    rubrique1.setAlias("idplanc");
	    rubrique1.setNomFichier("planc");
	    rubrique1.setAliasFichier("planc");
	    select.ajouterElement(rubrique1);

	    Rubrique rubrique2 = new Rubrique();
	    rubrique2.setNom("nombre");
	    rubrique2.setAlias("nombre");
	    rubrique2.setNomFichier("planc");
	    rubrique2.setAliasFichier("planc");
	    select.ajouterElement(rubrique2);
	    

	    From from = new From();
	    Fichier fichier = new Fichier();
	    fichier.setNom("planc");
	    fichier.setAlias("planc");
	    from.ajouterElement(fichier);
	    
	    Requete requete = new Requete(1);
	    requete.ajouterClause(select);
	    requete.ajouterClause(from);
	    
	    // Sorting uses the nombre column, ascending as written in the query text; the two options
	    // on the column carry the sort settings for the tree.
	    OrderBy orderby = new OrderBy();
	    Rubrique rubrique4 = new Rubrique();
	    rubrique4.setNom("nombre");
	    rubrique4.setAlias("nombre");
	    rubrique4.setNomFichier("planc");
	    rubrique4.setAliasFichier("planc");
	    rubrique4.ajouterOption(EWDOptionRequete.TRI,"0");
	    rubrique4.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
	    orderby.ajouterElement(rubrique4);

	    requete.ajouterClause(orderby);
	    // Type, record count and offset are all zero, and the text form has no LIMIT part.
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
    // Text twin of initArbre's tree; a change to the sort or columns must be made in both places.
    return " SELECT  planc.idplanc AS idplanc,\t planc.nombre AS nombre  FROM  planc  ORDER BY  nombre ASC";
  }
  
  @Override
  public String getAliasFichier(int indice)
  {
    switch (indice)
    {
    case 0: 
      return "planc";
    }
    return null;
  }
  
  @Override
  public String getNomFichier(int indice)
  {
    // planc is the only file read, so index 0 is the only one that returns a name; other values
    // return null.
    switch (indice)
    {
    case 0: 
      return "planc";
    }
    return null;
  }
  
  @Override
  public String getNomLogique()
  {
    return "WIN_vped_1$Query";
  }
}
