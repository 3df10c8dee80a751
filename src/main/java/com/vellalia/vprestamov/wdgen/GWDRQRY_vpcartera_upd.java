/*
 * Describes to the query engine a query that returns fifteen vpcartera columns, for rows where at
 * least one of upddatos, updpago or updubica equals 1. getCodeSQLOriginal gives it as SQL text,
 * and initArbre builds it as a clause tree with the same columns and the same condition in the
 * same order. getNomFichier and getAliasFichier name the single table, vpcartera, at index 0.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête WDR [QRY_vpcartera_upd].
 */
public class GWDRQRY_vpcartera_upd extends WDDescRequeteWDR
{
  @Override
  public String getCodeSQLOriginal()
  {
    // A row qualifies when any flag is 1. For example, upddatos=0, updpago=0, updubica=1
    // qualifies, while all three at 0 does not. Under SQL comparison rules a NULL flag never
    // equals 1. There is no ORDER BY, so the query fixes no row order.
    return "SELECT\r\n\tidvpcartera,\r\n\trec_idrec,\r\n\trec_pago,\r\n\trec_pagopena,\r\n\trec_adestiempo,\r\n\trec_motivonopago,\r\n\tidvrem,\r\n\tidperson,\r\n\tnombre,\r\n\tupddatos,\r\n\tupdpago,\r\n\tupdubica,\r\n\tfoliopago,\r\n\tfechapago,\r\n\thorapago\r\nFROM vpcartera WHERE (upddatos=1 OR updpago=1 OR updubica=1)\r\n";
  }

  @Override
  public String getNomLogique()
  {
    return "QRY_vpcartera_upd";
  }

  @Override
  public String getNomFichier(int iIndice)
  {
    // Only index 0 exists, naming vpcartera; any other index returns null.
    switch(iIndice)
    {
      case 0 :
        return "vpcartera";
      default:
        return null;
    }
  }

  @Override
  public String getAliasFichier(int iIndice)
  {
    // The alias for index 0 is the table name itself, as in the FROM clause. Other indices return
    // null.
    switch(iIndice)
    {
      case 0 :
        return "vpcartera";
      default:
        return null;
    }
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    Select select = new Select();
    // The fifteen fields below are added in the same order as the SQL select list. Each field uses
    // its own name as its alias and is tied to the vpcartera table.
    select.setType(1);
    Rubrique rubrique1 = new Rubrique();
    rubrique1.setNom("idvpcartera");
    rubrique1.setAlias("idvpcartera");
    rubrique1.setNomFichier("vpcartera");
    rubrique1.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique1);
    Rubrique rubrique2 = new Rubrique();
    rubrique2.setNom("rec_idrec");
    rubrique2.setAlias("rec_idrec");
    rubrique2.setNomFichier("vpcartera");
    rubrique2.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique2);
    Rubrique rubrique3 = new Rubrique();
    rubrique3.setNom("rec_pago");
    rubrique3.setAlias("rec_pago");
    rubrique3.setNomFichier("vpcartera");
    rubrique3.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique3);
    Rubrique rubrique4 = new Rubrique();
    rubrique4.setNom("rec_pagopena");
    rubrique4.setAlias("rec_pagopena");
    rubrique4.setNomFichier("vpcartera");
    rubrique4.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique4);
    Rubrique rubrique5 = new Rubrique();
    rubrique5.setNom("rec_adestiempo");
    rubrique5.setAlias("rec_adestiempo");
    rubrique5.setNomFichier("vpcartera");
    rubrique5.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique5);
    Rubrique rubrique6 = new Rubrique();
    rubrique6.setNom("rec_motivonopago");
    rubrique6.setAlias("rec_motivonopago");
    rubrique6.setNomFichier("vpcartera");
    rubrique6.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique6);
    Rubrique rubrique7 = new Rubrique();
    rubrique7.setNom("idvrem");
    rubrique7.setAlias("idvrem");
    rubrique7.setNomFichier("vpcartera");
    rubrique7.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique7);
    Rubrique rubrique8 = new Rubrique();
    rubrique8.setNom("idperson");
    rubrique8.setAlias("idperson");
    rubrique8.setNomFichier("vpcartera");
    rubrique8.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique8);
    Rubrique rubrique9 = new Rubrique();
    rubrique9.setNom("nombre");
    rubrique9.setAlias("nombre");
    rubrique9.setNomFichier("vpcartera");
    rubrique9.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique9);
    Rubrique rubrique10 = new Rubrique();
    rubrique10.setNom("upddatos");
    rubrique10.setAlias("upddatos");
    rubrique10.setNomFichier("vpcartera");
    rubrique10.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique10);
    Rubrique rubrique11 = new Rubrique();
    rubrique11.setNom("updpago");
    rubrique11.setAlias("updpago");
    rubrique11.setNomFichier("vpcartera");
    rubrique11.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique11);
    Rubrique rubrique12 = new Rubrique();
    rubrique12.setNom("updubica");
    rubrique12.setAlias("updubica");
    rubrique12.setNomFichier("vpcartera");
    rubrique12.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique12);
    Rubrique rubrique13 = new Rubrique();
    rubrique13.setNom("foliopago");
    rubrique13.setAlias("foliopago");
    rubrique13.setNomFichier("vpcartera");
    rubrique13.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique13);
    Rubrique rubrique14 = new Rubrique();
    rubrique14.setNom("fechapago");
    rubrique14.setAlias("fechapago");
    rubrique14.setNomFichier("vpcartera");
    rubrique14.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique14);
    Rubrique rubrique15 = new Rubrique();
    rubrique15.setNom("horapago");
    rubrique15.setAlias("horapago");
    rubrique15.setNomFichier("vpcartera");
    rubrique15.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique15);
    From from = new From();
    Fichier fichier = new Fichier();
    fichier.setNom("vpcartera");
    fichier.setAlias("vpcartera");
    from.ajouterElement(fichier);
    Requete requete = new Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // The three-way OR is built as a nested pair. The outer OR holds the inner one (upddatos=1 OR
    // updpago=1) and then updubica=1, giving (upddatos=1 OR updpago=1) OR updubica=1. Because OR
    // is associative, this selects the same rows as the flat SQL text.
    Expression expression = new Expression(25,"OR","upddatos=1 OR updpago=1 OR updubica=1");
    Expression expression0 = new Expression(25,"OR","upddatos=1 OR updpago=1");
    // Each comparison takes the qualified field vpcartera.upddatos as its left operand and the
    // literal 1 as its right operand, in that order. The third constructor argument keeps the
    // comparison's source text.
    Expression expression1 = new Expression(9,"=","upddatos=1");
    Rubrique rubrique16 = new Rubrique();
    rubrique16.setNom("vpcartera.upddatos");
    rubrique16.setAlias("upddatos");
    rubrique16.setNomFichier("vpcartera");
    rubrique16.setAliasFichier("vpcartera");
    expression1.ajouterElement(rubrique16);
    Literal literal1 = new Literal();
    literal1.setValeur("1");
    literal1.setTypeWL(1);
    expression1.ajouterElement(literal1);
    // upddatos=1 is attached before updpago=1, so the inner OR's operands follow the order in the
    // SQL text.
    expression0.ajouterElement(expression1);
    Expression expression2 = new Expression(9,"=","updpago=1");
    Rubrique rubrique17 = new Rubrique();
    rubrique17.setNom("vpcartera.updpago");
    rubrique17.setAlias("updpago");
    rubrique17.setNomFichier("vpcartera");
    rubrique17.setAliasFichier("vpcartera");
    expression2.ajouterElement(rubrique17);
    Literal literal2 = new Literal();
    literal2.setValeur("1");
    literal2.setTypeWL(1);
    expression2.ajouterElement(literal2);
    expression0.ajouterElement(expression2);
    // The inner OR becomes the first operand of the outer OR before updubica=1 is added as its
    // second.
    expression.ajouterElement(expression0);
    Expression expression3 = new Expression(9,"=","updubica=1");
    Rubrique rubrique18 = new Rubrique();
    rubrique18.setNom("vpcartera.updubica");
    rubrique18.setAlias("updubica");
    rubrique18.setNomFichier("vpcartera");
    rubrique18.setAliasFichier("vpcartera");
    expression3.ajouterElement(rubrique18);
    Literal literal3 = new Literal();
    literal3.setValeur("1");
    literal3.setTypeWL(1);
    expression3.ajouterElement(literal3);
    expression.ajouterElement(expression3);
    // The where clause holds only the outer OR. The comparisons and the inner OR reach it solely
    // through that expression.
    Where where = new Where();
    where.ajouterElement(expression);
    requete.ajouterClause(where);
    // The SQL text has no LIMIT, yet the tree still ends with a Limit clause set to zero records
    // and zero offset.
    Limit limit = new Limit();
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    // The returned tree has select, from, where and limit clauses, added in that order, and no
    // ORDER BY clause.
    return requete;
  }
}
