/*
 * Builds a parsed SQL query as a tree of node objects and returns it, together with the two tables
 * it reads, their aliases, its SQL text and its name. The query reads movements from movctaf,
 * aliased m, and left-joins cca, aliased c, on idcca. It returns seven plain columns and ten CASE
 * columns that split each movement's cargo or abono by its fp code. A WHERE clause keeps rows
 * whose fecha falls between two date parameters, unless either parameter is empty. The tree built
 * in initArbre and the text from getCodeSQLOriginal describe the same query, so they must be
 * edited together.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Extends the query description base class and overrides five methods. initArbre builds the tree.
 * The two index lookups name the two tables the tree uses. The last two return fixed strings. The
 * class has no fields, so every call works only on its own arguments and locals.
 */
public class GWDRQRY_corte_movctaf extends WDDescRequeteWDR
{
  /**
   * Builds the whole tree from new objects on each call and adds the clauses in SQL order: select,
   * then from, then where, then limit. Each child node is added in the order its part appears in
   * the matching SQL text, so the tree stays aligned with getCodeSQLOriginal.
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException
  {
    // These locals act as reusable cursors. Reassigning one after its object has been added leaves
    // the added node in place, and every node is created fresh before its setters run, so no node
    // is changed after it joins the tree.
    Requete requete = null;
    Select select = null;
    Rubrique rubrique = null;
    Expression expression = null;
    Expression expression2 = null;
    Expression expression3 = null;
    Literal literal = null;
    Parametre param = null;
        
    // The root node; the four clauses below are attached to it in order.
    requete = new Requete(1);
    
    // Collects 17 output columns in the same order as the SELECT list in the SQL text: seven plain
    // columns followed by ten CASE expressions.
    select = new Select();
    select.setType(1);
    
    // Each plain column sets four things: the column name, the output alias, the table name and
    // the table alias. The table alias must match the alias given to that table's Fichier in the
    // FROM clause.
    rubrique = new Rubrique();
    rubrique.setNom("idmovctaf");
    rubrique.setAlias("idmovctaf");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    select.ajouterElement(rubrique);
    
    // m.nombre is output as descripcion so that it does not clash with c.nombre, which keeps the
    // alias nombre two columns later.
    rubrique = new Rubrique();
    rubrique.setNom("nombre");
    rubrique.setAlias("descripcion");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    select.ajouterElement(rubrique);
    
    // Comes from the left-joined cca table. A movement with no matching idcca in cca still
    // appears, with this column null.
    rubrique = new Rubrique();
    rubrique.setNom("nombre");
    rubrique.setAlias("nombre");
    rubrique.setNomFichier("cca");
    rubrique.setAliasFichier("c");
    select.ajouterElement(rubrique);
    
    rubrique = new Rubrique();
    rubrique.setNom("estatus");
    rubrique.setAlias("estatus");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    select.ajouterElement(rubrique);
    
    rubrique = new Rubrique();
    rubrique.setNom("abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    select.ajouterElement(rubrique);
    
    rubrique = new Rubrique();
    rubrique.setNom("cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    select.ajouterElement(rubrique);
    
    rubrique = new Rubrique();
    rubrique.setNom("fecha");
    rubrique.setAlias("fecha");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    select.ajouterElement(rubrique);
    
    // Each CASE node holds two children: the AND condition, then the value for THEN. There is no
    // ELSE, so a row that fails the condition gets null. For example, a row with fp '01' and cargo
    // 250 gives cefectivo = 250. The same row with cargo 0 gives null, because 0 > 0 is false.
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='01'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END");
    expression2 = new Expression(24, "AND", "m.fp='01'\r\n\tAND\r\n\tm.cargo>0");
    expression3 = new Expression(9, "=", "m.fp='01'");
    // Inside the conditions, columns use the table-qualified name movctaf.fp. The SELECT list
    // above uses the bare name. Both forms carry the same table name and alias.
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    // The fp value appears in the SQL as quoted text '01', while the cargo bound below is a bare
    // 0. Each literal gets its own type code to match its form.
    literal = new Literal();
    literal.setValeur("01");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    // The first comparison is now held by the AND node. expression3 is then pointed at a new node
    // for the second comparison, so the AND ends up with two children in text order.
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.cargo>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    // The THEN value is a separate column node added after the condition, not the node used inside
    // the comparison.
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    // This alias becomes the output column name and must match the AS name in the SQL text.
    expression.setAlias("cefectivo");
    select.ajouterElement(expression);
    
    // The next nine blocks repeat the same shape. Only three things change: the fp code, whether
    // cargo or abono is tested and returned, and the alias. Changing one block means changing its
    // three text strings, its literal and its alias together.
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='02'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END");
    expression2 = new Expression(24, "AND", "m.fp='02'\r\n\tAND\r\n\tm.cargo>0");
    expression3 = new Expression(9, "=", "m.fp='02'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("02");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.cargo>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("ccheque");
    select.ajouterElement(expression);
    
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='03'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END");
    expression2 = new Expression(24, "AND", "m.fp='03'\r\n\tAND\r\n\tm.cargo>0");
    expression3 = new Expression(9, "=", "m.fp='03'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("03");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.cargo>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("ctransferencia");
    select.ajouterElement(expression);
    
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='04'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END");
    expression2 = new Expression(24, "AND", "m.fp='04'\r\n\tAND\r\n\tm.cargo>0");
    expression3 = new Expression(9, "=", "m.fp='04'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("04");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.cargo>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("ctarjetacred");
    select.ajouterElement(expression);
    
    // The fp codes used are 01, 02, 03, 04 and 28. A row with any other fp gets null in all ten
    // CASE columns but still appears in the result with its plain columns.
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='28'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END");
    expression2 = new Expression(24, "AND", "m.fp='28'\r\n\tAND\r\n\tm.cargo>0");
    expression3 = new Expression(9, "=", "m.fp='28'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("28");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.cargo>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.cargo");
    rubrique.setAlias("cargo");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("ctarjetadeb");
    select.ajouterElement(expression);
    
    // The abono half follows the cargo half. For example, a row with fp '02', cargo 0 and abono 80
    // gives acheque = 80, and all five cargo-based columns are null. A row with both amounts above
    // zero fills one column in each half.
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='01'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END");
    expression2 = new Expression(24, "AND", "m.fp='01'\r\n\tAND\r\n\tm.abono>0");
    expression3 = new Expression(9, "=", "m.fp='01'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("01");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.abono>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("aefectivo");
    select.ajouterElement(expression);
    
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='02'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END");
    expression2 = new Expression(24, "AND", "m.fp='02'\r\n\tAND\r\n\tm.abono>0");
    expression3 = new Expression(9, "=", "m.fp='02'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("02");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.abono>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("acheque");
    select.ajouterElement(expression);
    
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='03'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END");
    expression2 = new Expression(24, "AND", "m.fp='03'\r\n\tAND\r\n\tm.abono>0");
    expression3 = new Expression(9, "=", "m.fp='03'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("03");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.abono>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("atransferencia");
    select.ajouterElement(expression);
    
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='04'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END");
    expression2 = new Expression(24, "AND", "m.fp='04'\r\n\tAND\r\n\tm.abono>0");
    expression3 = new Expression(9, "=", "m.fp='04'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("04");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.abono>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("atarjetacred");
    select.ajouterElement(expression);
    
    expression = new Expression(107, "CASE", "CASE WHEN m.fp='28'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END");
    expression2 = new Expression(24, "AND", "m.fp='28'\r\n\tAND\r\n\tm.abono>0");
    expression3 = new Expression(9, "=", "m.fp='28'");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fp");
    rubrique.setAlias("fp");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("28");
    literal.setTypeWL(19);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(13, ">", "m.abono>0");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    literal = new Literal();
    literal.setValeur("0");
    literal.setTypeWL(10);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.abono");
    rubrique.setAlias("abono");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    expression.setAlias("atarjetadeb");
    select.ajouterElement(expression);
    
    // The select clause is complete, with all 17 columns, before it is attached. Later changes to
    // the select variable would not happen here, since it is not reused.
    requete.ajouterClause(select);
    
    // FROM holds a single join node that names both tables. The tables are not listed separately.
    From from = new From();
    Jointure jointure = new Jointure();
    jointure.setType(3);  // LEFT JOIN
    Fichier fichierD = new Fichier();
    fichierD.setNom("movctaf");
    fichierD.setAlias("m");
    Fichier fichierA = new Fichier();
    fichierA.setNom("cca");
    fichierA.setAlias("c");
    // movctaf m is the left side, so every movctaf row that passes the WHERE clause is kept. cca c
    // is the right side and fills in only where idcca matches.
    jointure.setPartieGauche(fichierD,true);
    jointure.setPartieDroite(fichierA, true);
    // The ON condition compares m.idcca with c.idcca. It holds the left column first, then the
    // right column, matching the text.
    expression = new Expression(9, "=", "m.idcca=c.idcca");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.idcca");
    rubrique.setAlias("idcca");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression.ajouterElement(rubrique);
    rubrique = new Rubrique();
    rubrique.setNom("cca.idcca");
    rubrique.setAlias("idcca");
    rubrique.setNomFichier("cca");
    rubrique.setAliasFichier("c");
    expression.ajouterElement(rubrique);
    jointure.setConditionON(expression);
    // The join is the only element of FROM, and FROM is the second clause attached to the root.
    from.ajouterElement(jointure);
    requete.ajouterClause(from);
    
    // The top node is an OR of two children: an inner OR of the two empty-parameter tests, and the
    // BETWEEN test. This nesting is equivalent to the three-way OR in the text. If either
    // parameter equals the empty literal, the whole condition is true and the date filter lets
    // every row through. Only when both are non-empty does m.fecha have to fall in the range.
    expression = new Expression(25, "OR", "{Param_fechaI}=''\r\n\t\tOR\r\n\t\t{Param_fechaF}=''\r\n\t\tOR\r\n\t\tm.fecha BETWEEN {Param_fechaI} AND {Param_fechaF}");
    expression2 = new Expression(25, "OR", "{Param_fechaI}=''\r\n\t\tOR\r\n\t\t{Param_fechaF}=''");
    // Each test compares a named parameter with a literal whose value is the empty string. The
    // same pattern repeats for Param_fechaF below.
    expression3 = new Expression(9, "=", "{Param_fechaI}=''");
    param = new Parametre();
    param.setNom("Param_fechaI");
    expression3.ajouterElement(param);
    literal = new Literal();
    literal.setValeur("");
    literal.setTypeWL(16);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression3 = new Expression(9, "=", "{Param_fechaF}=''");
    param = new Parametre();
    param.setNom("Param_fechaF");
    expression3.ajouterElement(param);
    literal = new Literal();
    literal.setValeur("");
    literal.setTypeWL(16);
    expression3.ajouterElement(literal);
    expression2.ajouterElement(expression3);
    expression.ajouterElement(expression2);
    // The children are, in order, the tested column, the lower bound and the upper bound. The same
    // two parameters appear again here. Standard SQL BETWEEN includes both ends. If Param_fechaI
    // is later than Param_fechaF and both are non-empty, no row matches.
    expression3 = new Expression(23, "BETWEEN", "m.fecha BETWEEN {Param_fechaI} AND {Param_fechaF}");
    rubrique = new Rubrique();
    rubrique.setNom("movctaf.fecha");
    rubrique.setAlias("fecha");
    rubrique.setNomFichier("movctaf");
    rubrique.setAliasFichier("m");
    expression3.ajouterElement(rubrique);
    param = new Parametre();
    param.setNom("Param_fechaI");
    expression3.ajouterElement(param);
    param = new Parametre();
    param.setNom("Param_fechaF");
    expression3.ajouterElement(param);
    expression3.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
    expression.ajouterElement(expression3);
    // The WHERE clause holds the single top-level OR node and is the third clause attached.
    Where where = new Where();
    where.ajouterElement(expression);
    requete.ajouterClause(where);
    
    // A limit clause is attached last even though the SQL text has no LIMIT. Its type, record
    // count and offset are all set to zero.
    Limit limit = new Limit();
    limit.setType(0);
    limit.setNbEnregs(0);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    
    // A new tree is returned on every call. Nothing is cached, so callers may keep or change the
    // tree they receive.
    return requete;
  }
  /**
   * Maps a table index to its alias. Index 0 is the movctaf alias and index 1 is the cca alias,
   * matching the left and right sides of the join.
   */
  @Override
  public String getAliasFichier(int pIndiceFichier)
  {
    switch(pIndiceFichier)
    {
      case 0:
        return "m";
      case 1:
        return "c";
      // Any other index, such as 2 or -1, returns null. Callers must handle null rather than
      // expect an exception.
      default:
        return null;
    }
   
  }
/**
 * Uses the same indices as getAliasFichier, so index 0 gives movctaf and m, and index 1 gives cca
 * and c. The two switches must be kept in step.
 */
@Override
  public String getNomFichier(int pIndiceFichier)
  {
    switch(pIndiceFichier)
    {
      case 0:
        return "movctaf";
      case 1:
        return "cca";
      default:
        return null;
    }
   
  }
    /**
     * Returns the SQL text for the same query. In the text, each parameter carries a numeric
     * suffix: #0 for Param_fechaI and #1 for Param_fechaF. The tree uses the bare names, and each
     * parameter appears twice in both.
     */
    @Override
  public String getCodeSQLOriginal()
  {
    return "SELECT\r\n\tm.idmovctaf AS idmovctaf,\r\n\tm.nombre AS descripcion,\r\n\tc.nombre AS nombre,\r\n\tm.estatus AS estatus,\r\n\tm.abono AS abono,\r\n\tm.cargo AS cargo,\r\n\tm.fecha AS fecha,\r\n\tCASE WHEN m.fp='01'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END AS cefectivo,\r\n\tCASE WHEN m.fp='02'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END AS ccheque,\r\n\tCASE WHEN m.fp='03'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END AS ctransferencia,\r\n\tCASE WHEN m.fp='04'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END AS ctarjetacred,\r\n\tCASE WHEN m.fp='28'\r\n\tAND\r\n\tm.cargo>0 THEN m.cargo END AS ctarjetadeb,\r\n\tCASE WHEN m.fp='01'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END AS aefectivo,\r\n\tCASE WHEN m.fp='02'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END AS acheque,\r\n\tCASE WHEN m.fp='03'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END AS atransferencia,\r\n\tCASE WHEN m.fp='04'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END AS atarjetacred,\r\n\tCASE WHEN m.fp='28'\r\n\tAND\r\n\tm.abono>0 THEN m.abono END AS atarjetadeb\r\nFROM\r\n\tmovctaf m\r\n\tLEFT JOIN\r\n\tcca c\r\n\tON m.idcca=c.idcca\r\nWHERE\r\n\t(\r\n\t\t{Param_fechaI#0}=''\r\n\t\tOR\r\n\t\t{Param_fechaF#1}=''\r\n\t\tOR\r\n\t\tm.fecha BETWEEN {Param_fechaI#0} AND {Param_fechaF#1}\r\n\t)\r\n\r\n";
  }

  /**
   * Returns a fixed name string, which is the class name without its leading GWDR.
   */
  @Override
  public String getNomLogique()
  {
    return "QRY_corte_movctaf";
  }
}
