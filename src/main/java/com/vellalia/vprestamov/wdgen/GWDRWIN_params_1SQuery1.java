/*
 * Describes a query over the params file that returns paramsID, nombre and valor for each row
 * whose nombre is outside a list of two excluded values. initArbre assembles the select list and
 * the from clause. It then adds a WHERE holding one NOT IN expression, built from the tested
 * column and two string literals, and finally a limit clause. getCodeSQLOriginal gives the same
 * query as text, and the remaining methods name the single file read and the query's logical name.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRWIN_params_1SQuery1
  extends WDDescRequeteWDR
{

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
	    Select select = new Select();
	    select.setType(1);
	    	    
	    Rubrique rubrique1 = new Rubrique();
	    rubrique1.setNom("paramsID");
	    rubrique1.setAlias("paramsID");
	    rubrique1.setNomFichier("params");
	    rubrique1.setAliasFichier("params");
	    select.ajouterElement(rubrique1);

	    Rubrique rubrique2 = new Rubrique();
	    rubrique2.setNom("nombre");
	    rubrique2.setAlias("nombre");
	    rubrique2.setNomFichier("params");
	    rubrique2.setAliasFichier("params");
	    select.ajouterElement(rubrique2);

	    Rubrique rubrique3 = new Rubrique();
	    rubrique3.setNom("valor");
	    rubrique3.setAlias("valor");
	    rubrique3.setNomFichier("params");
	    rubrique3.setAliasFichier("params");
	    select.ajouterElement(rubrique3);
	    

	    From from = new From();
	    Fichier fichier = new Fichier();
	    fichier.setNom("params");
	    fichier.setAlias("params");
	    from.ajouterElement(fichier);
	    
	    Requete requete = new Requete(1);
	    requete.ajouterClause(select);
	    requete.ajouterClause(from);

	    Where where = new Where();
	    
	    // The expression holds the whole condition as text; its children follow it in order, first
	    // the tested column and then each list value.
	    Expression expression = new Expression(22, "IN", "params.nombre NOT IN ('''usudbremoto''', '''pswdbremoto''')");
	    Rubrique rubrique = new Rubrique();
	    rubrique.setNom("params.nombre");
	    rubrique.setAlias("nombre");
	    rubrique.setNomFichier("params");
	    rubrique.setAliasFichier("params");
	    expression.ajouterElement(rubrique);
	    
	    // The value stored for each literal includes a single-quote character at both ends,
	    // matching the quoting inside the expression text above.
	    Literal literal1 = new Literal();
	    literal1.setValeur("'usudbremoto'");
	    literal1.setTypeWL(19);
	    expression.ajouterElement(literal1);

	    Literal literal2 = new Literal();
	    literal2.setValeur("'pswdbremoto'");
	    literal2.setTypeWL(19);
	    expression.ajouterElement(literal2);
	    
	    // The count option gives the number of list entries, two here, matching the two literals
	    // added. The NOT_IN flag makes the test a negation, so a row whose nombre equals either
	    // value is left out of the result.
	    expression.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN, "2");
	    expression.ajouterOption(EWDOptionRequete.NOT_IN, "1");
	    where.ajouterElement(expression);
	    
	    requete.ajouterClause(where);
	    // Every limit field is zero, and the SQL text has no LIMIT part to match.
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
    // Text form of the tree built in initArbre; the WHERE must list the same two values as the
    // literals there.
    return " SELECT  params.paramsID AS paramsID,\t params.nombre AS nombre,\t params.valor AS valor  FROM  params  WHERE   params.nombre NOT IN ('''usudbremoto''', '''pswdbremoto''') ";
  }
  
  @Override
  public String getAliasFichier(int indice)
  {
    // params is the only file, so index 0 is the only one answered; other indices return null.
    switch (indice)
    {
    case 0: 
      return "params";
    }
    return null;
  }
  
  @Override
  public String getNomFichier(int indice)
  {
    switch (indice)
    {
    case 0: 
      return "params";
    }
    return null;
  }
  
  @Override
  public String getNomLogique()
  {
    return "WIN_params_1$Query1";
  }
}
