package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * RequÃªte WDR [QRY_vpcartera_upd].
 */
public class GWDRQRY_vpcartera_upd extends WDDescRequeteWDR
{
  /**
   * The SQL text and the tree built in initArbre list the same fifteen columns in the same order.
   * Changing one without the other makes the two disagree.
   */
  @Override
  public String getCodeSQLOriginal()
  {
    // Selects only the rows with at least one of the flags upddatos, updpago or updubica equal to
    // 1. A row with all three flags at 0 is not returned.
    return "SELECT\r\n\tidvpcartera,\r\n\trec_idrec,\r\n\trec_pago,\r\n\trec_pagopena,\r\n\trec_adestiempo,\r\n\trec_motivonopago,\r\n\tidvrem,\r\n\tidperson,\r\n\tnombre,\r\n\tupddatos,\r\n\tupdpago,\r\n\tupdubica,\r\n\tfoliopago,\r\n\tfechapago,\r\n\thorapago\r\nFROM vpcartera WHERE (upddatos=1 OR updpago=1 OR updubica=1)\r\n";
  }

  @Override
  public String getNomLogique()
  {
    return "QRY_vpcartera_upd";
  }

  /**
   * Only index 0, vpcartera, is defined here. Any other index returns null.
   */
  @Override
  public String getNomFichier(int iIndice)
  {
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
    // Select elements are added in the order of the SQL column list, and the result columns keep
    // that order.
    Select select = new Select();
    select.setType(1);
    Rubrique rubrique = new Rubrique();
    rubrique.setNom("idvpcartera");
    rubrique.setAlias("idvpcartera");
    rubrique.setNomFichier("vpcartera");
    rubrique.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique);
    Rubrique rubrique0 = new Rubrique();
    rubrique0.setNom("rec_idrec");
    rubrique0.setAlias("rec_idrec");
    rubrique0.setNomFichier("vpcartera");
    rubrique0.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0);
    Rubrique rubrique0_01 = new Rubrique();
    rubrique0_01.setNom("rec_pago");
    rubrique0_01.setAlias("rec_pago");
    rubrique0_01.setNomFichier("vpcartera");
    rubrique0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_01);
    Rubrique rubrique0_0_01 = new Rubrique();
    rubrique0_0_01.setNom("rec_pagopena");
    rubrique0_0_01.setAlias("rec_pagopena");
    rubrique0_0_01.setNomFichier("vpcartera");
    rubrique0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_01);
    Rubrique rubrique0_0_0_01 = new Rubrique();
    rubrique0_0_0_01.setNom("rec_adestiempo");
    rubrique0_0_0_01.setAlias("rec_adestiempo");
    rubrique0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_01);
    Rubrique rubrique0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_01.setNom("rec_motivonopago");
    rubrique0_0_0_0_01.setAlias("rec_motivonopago");
    rubrique0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_01.setNom("idvrem");
    rubrique0_0_0_0_0_01.setAlias("idvrem");
    rubrique0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_01.setNom("idperson");
    rubrique0_0_0_0_0_0_01.setAlias("idperson");
    rubrique0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_01.setNom("nombre");
    rubrique0_0_0_0_0_0_0_01.setAlias("nombre");
    rubrique0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_01.setNom("upddatos");
    rubrique0_0_0_0_0_0_0_0_01.setAlias("upddatos");
    rubrique0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_01.setNom("updpago");
    rubrique0_0_0_0_0_0_0_0_0_01.setAlias("updpago");
    rubrique0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_0_01.setNom("updubica");
    rubrique0_0_0_0_0_0_0_0_0_0_01.setAlias("updubica");
    rubrique0_0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_0_0_01.setNom("foliopago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_01.setAlias("foliopago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_01.setNom("fechapago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_01.setAlias("fechapago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_0_0_0_01);
    Rubrique rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNom("horapago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAlias("horapago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    select.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_01);
    From from = new From();
    Fichier fichier = new Fichier();
    fichier.setNom("vpcartera");
    fichier.setAlias("vpcartera");
    from.ajouterElement(fichier);
    Requete requete = new Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // The OR tree is left-nested as (upddatos=1 OR updpago=1) OR updubica=1. Since OR is
    // associative, this grouping matches the flat SQL condition.
    Expression expression = new Expression(25,"OR","upddatos=1 OR updpago=1 OR updubica=1");
    Expression expression0 = new Expression(25,"OR","upddatos=1 OR updpago=1");
    // Each flag test compares the qualified field vpcartera.<flag> with the literal 1. The literal
    // is given type 1, unlike the string literals in the pick queries.
    Expression expression0_01 = new Expression(9,"=","upddatos=1");
    Rubrique rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNom("vpcartera.upddatos");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAlias("upddatos");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    expression0_01.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_01);
    Literal literal = new Literal();
    literal.setValeur("1");
    literal.setTypeWL(1);
    expression0_01.ajouterElement(literal);
    expression0.ajouterElement(expression0_01);
    Expression expression0_0_01 = new Expression(9,"=","updpago=1");
    Rubrique rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNom("vpcartera.updpago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAlias("updpago");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    expression0_0_01.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01);
    Literal literal0 = new Literal();
    literal0.setValeur("1");
    literal0.setTypeWL(1);
    expression0_0_01.ajouterElement(literal0);
    expression0.ajouterElement(expression0_0_01);
    // The inner OR is attached before updubica=1 so that the operand order follows the SQL text
    // from left to right.
    expression.ajouterElement(expression0);
    Expression expression0_0_0_01 = new Expression(9,"=","updubica=1");
    Rubrique rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01 = new Rubrique();
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNom("vpcartera.updubica");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAlias("updubica");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setNomFichier("vpcartera");
    rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01.setAliasFichier("vpcartera");
    expression0_0_0_01.ajouterElement(rubrique0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_0_01);
    Literal literal0_0 = new Literal();
    literal0_0.setValeur("1");
    literal0_0.setTypeWL(1);
    expression0_0_0_01.ajouterElement(literal0_0);
    expression.ajouterElement(expression0_0_0_01);
    Where where = new Where();
    where.ajouterElement(expression);
    requete.ajouterClause(where);
    // A Limit with zero rows and offset 0 is added here, the same way as in the other queries.
    Limit limit = new Limit();
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    return requete;
  }
}
