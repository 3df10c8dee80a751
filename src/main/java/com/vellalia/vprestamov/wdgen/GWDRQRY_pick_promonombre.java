/*
 * Describes one fixed query to the query engine in two forms. getCodeSQLOriginal gives the SQL
 * text, and initArbre builds the same query as a tree of clause objects. getNomFichier and
 * getAliasFichier name the tables it reads by position. The result has two columns, codigo and
 * promonombre: blank rows from params where nombre is 'db', then each distinct promonombre from
 * vpcartera, with everything sorted on promonombre.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête WDR [QRY_pick_promonombre].
 */
public class GWDRQRY_pick_promonombre extends WDDescRequeteWDR
{
  @Override
  public String getCodeSQLOriginal()
  {
    // UNION ALL keeps duplicates. A vpcartera row with an empty promonombre therefore adds a
    // second blank row, and a params table with no nombre='db' row adds none. In ascending string
    // order a blank value sorts before any non-empty name.
    return "SELECT '' AS codigo, '' AS promonombre from params where nombre='db'\r\nUNION ALL\r\nSELECT DISTINCT promonombre AS codigo, promonombre AS promonombre FROM vpcartera ORDER BY promonombre";
  }

  @Override
  public String getNomLogique()
  {
    return "QRY_pick_promonombre";
  }

  @Override
  public String getNomFichier(int iIndice)
  {
    // Indices follow the order of the tables in the SQL: 0 is params and 1 is vpcartera. Any other
    // index returns null.
    switch(iIndice)
    {
      case 0 :
        return "params";
      case 1 :
        return "vpcartera";
      default:
        return null;
    }
  }

  @Override
  public String getAliasFichier(int iIndice)
  {
    switch(iIndice)
    {
      case 0 :
        return "params";
      case 1 :
        return "vpcartera";
      default:
        return null;
    }
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    // The outer branch selects two empty-string literals from params, aliased codigo and
    // promonombre.
    Select select = new Select();
    select.setType(1);
    Literal literal = new Literal();
    literal.setValeur("");
    literal.setTypeWL(16);
    literal.setAlias("codigo");
    select.ajouterElement(literal);
    Literal literal0 = new Literal();
    literal0.setValeur("");
    literal0.setTypeWL(16);
    literal0.setAlias("promonombre");
    select.ajouterElement(literal0);
    From from = new From();
    Fichier fichier = new Fichier();
    fichier.setNom("params");
    fichier.setAlias("params");
    from.ajouterElement(fichier);
    Requete requete = new Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // The third argument keeps the condition's source text. The field and the literal added below
    // are its two operands, in that order.
    Expression expression = new Expression(9,"=","nombre='db'");
    Rubrique rubrique = new Rubrique();
    rubrique.setNom("params.nombre");
    rubrique.setAlias("nombre");
    rubrique.setNomFichier("params");
    rubrique.setAliasFichier("params");
    expression.ajouterElement(rubrique);
    Literal literal0_01 = new Literal();
    literal0_01.setValeur("db");
    literal0_01.setTypeWL(19);
    expression.ajouterElement(literal0_01);
    Where where = new Where();
    where.ajouterElement(expression);
    requete.ajouterClause(where);
    // The sort key has an alias but no table or field name, so it refers to the output column. It
    // is attached to the outer query, which later carries the union branch, just as the ORDER BY
    // follows the UNION ALL in the SQL text.
    OrderBy orderBy = new OrderBy();
    Rubrique rubrique0 = new Rubrique();
    rubrique0.setNom("");
    rubrique0.setAlias("promonombre");
    rubrique0.setNomFichier("");
    rubrique0.setAliasFichier("");
    rubrique0.ajouterOption(EWDOptionRequete.TRI,"0");
    rubrique0.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
    orderBy.ajouterElement(rubrique0);
    requete.ajouterClause(orderBy);
    // The SQL text has no LIMIT, yet each branch still gets a Limit clause set to zero records and
    // zero offset.
    Limit limit = new Limit();
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    // The second branch selects the same vpcartera field twice, aliased codigo and promonombre, so
    // both columns hold the same value.
    Select select_01 = new Select();
    select_01.setType(0);
    Rubrique rubrique_0 = new Rubrique();
    rubrique_0.setNom("promonombre");
    rubrique_0.setAlias("codigo");
    rubrique_0.setNomFichier("vpcartera");
    rubrique_0.setAliasFichier("vpcartera");
    select_01.ajouterElement(rubrique_0);
    Rubrique rubrique_01 = new Rubrique();
    rubrique_01.setNom("promonombre");
    rubrique_01.setAlias("promonombre");
    rubrique_01.setNomFichier("vpcartera");
    rubrique_01.setAliasFichier("vpcartera");
    select_01.ajouterElement(rubrique_01);
    From from_01 = new From();
    Fichier fichier_0 = new Fichier();
    fichier_0.setNom("vpcartera");
    fichier_0.setAlias("vpcartera");
    from_01.ajouterElement(fichier_0);
    Requete requete_0 = new Requete(1);
    requete_0.ajouterClause(select_01);
    requete_0.ajouterClause(from_01);
    Limit limit_01 = new Limit();
    limit_01.setType(0);
    limit_01.setNbEnregs(0);
    limit_01.setOffset(0);
    requete_0.ajouterClause(limit_01);
    // Attaches the vpcartera branch to the outer query as the UNION ALL part.
    requete.ajouterRequeteUnion(requete_0,true);
    return requete;
  }
}
