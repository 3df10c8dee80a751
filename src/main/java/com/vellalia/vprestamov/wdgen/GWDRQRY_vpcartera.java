/*
 * Describes one parameterized read query over the vpcartera table, left-joined to alm under the
 * alias a, in two forms that have to agree: initArbre builds it as a tree of select, from, where,
 * order-by and limit nodes, and getCodeSQLOriginal returns the same query as SQL text. The select
 * list mixes plain columns with computed ones, a concatenated address and CASE expressions that
 * turn stored codes into labels or 0/1 flags. The WHERE clause turns thirteen parameters into
 * twelve optional filters, each switched off by a sentinel such as '' or 0. getNomFichier and
 * getAliasFichier map table positions 0 and 1 to the names the tree uses.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Overrides the base description's tree builder, SQL text, table lookups and logical name; it
 * declares no fields, so every call to initArbre works only on objects it creates itself.
 */
public class GWDRQRY_vpcartera extends WDDescRequeteWDR {

	/**
	 * Builds the query tree bottom-up: each node is created, given its children through
	 * ajouterElement in the order they appear in the SQL, and only then attached to its parent; at
	 * the end the five clauses are added to the Requete in SQL order. Each Expression carries a
	 * numeric kind, its operator and the SQL fragment it stands for as text, so that text has to
	 * stay equal to what its children describe. None of the method's own statements throws; the
	 * declared exception could only come from the library calls.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		// Select clause; the order of the ajouterElement calls on vSelect_1 is the column order of
		// the result, 46 elements from idvpcartera at position 0 to newcred at 45, matching the
		// column list in getCodeSQLOriginal.
		WDDescRequeteWDR.Select vSelect_1 = new WDDescRequeteWDR.Select();
		vSelect_1.setType(1);
		// Plain column pattern used by most select items: setNom takes the bare column name,
		// setAlias the result column name, setNomFichier the real table and setAliasFichier the
		// name the FROM clause gives that table; vpcartera is not renamed in the join, so its name
		// and alias coincide.
		WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique(); // idvpcartera
		rubrique.setNom("idvpcartera");
		rubrique.setAlias("idvpcartera");
		rubrique.setNomFichier("vpcartera");
		rubrique.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique);
		// idvrem is returned as stored and is also the column matched exactly by the Paramidvrem
		// filter.
		WDDescRequeteWDR.Rubrique rubrique_0 = new WDDescRequeteWDR.Rubrique(); // idvrem
		rubrique_0.setNom("idvrem");
		rubrique_0.setAlias("idvrem");
		rubrique_0.setNomFichier("vpcartera");
		rubrique_0.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_0);
		WDDescRequeteWDR.Rubrique rubrique_1 = new WDDescRequeteWDR.Rubrique(); // idperson
		rubrique_1.setNom("idperson");
		rubrique_1.setAlias("idperson");
		rubrique_1.setNomFichier("vpcartera");
		rubrique_1.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_1);
		// nombre is the column searched by the Paramnombre LIKE filter; the alm column with the
		// same name is added later under the alias sucnombre so the two stay apart.
		WDDescRequeteWDR.Rubrique rubrique_2 = new WDDescRequeteWDR.Rubrique(); // nombre
		rubrique_2.setNom("nombre");
		rubrique_2.setAlias("nombre");
		rubrique_2.setNomFichier("vpcartera");
		rubrique_2.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_2);
		// domicilio is computed, not stored: CONCAT joins five address columns with separators, so
		// for column values A, B, C, D and E the result reads "A B C D CP E". The children below
		// are added in exactly the argument order of the text, alternating column and literal.
		WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(88, // domicilio
				"CONCAT",
				"CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp)");
		// Inside expressions the column is written qualified as vpcartera.callenums while setAlias
		// keeps the bare name; top-level select columns put the bare name in setNom instead.
		WDDescRequeteWDR.Rubrique rubrique_3 = new WDDescRequeteWDR.Rubrique();
		rubrique_3.setNom("vpcartera.callenums");
		rubrique_3.setAlias("callenums");
		rubrique_3.setNomFichier("vpcartera");
		rubrique_3.setAliasFichier("vpcartera");
		expression.ajouterElement(rubrique_3);
		// Each separator is its own Literal child between two columns: three single spaces and the
		// ' CP ' before cp, which with the five columns gives this CONCAT nine children in all.
		WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
		literal.setValeur(" ");
		literal.setTypeWL(16);
		expression.ajouterElement(literal);
		WDDescRequeteWDR.Rubrique rubrique_4 = new WDDescRequeteWDR.Rubrique();
		rubrique_4.setNom("vpcartera.col");
		rubrique_4.setAlias("col");
		rubrique_4.setNomFichier("vpcartera");
		rubrique_4.setAliasFichier("vpcartera");
		expression.ajouterElement(rubrique_4);
		WDDescRequeteWDR.Literal literal_5 = new WDDescRequeteWDR.Literal();
		literal_5.setValeur(" ");
		literal_5.setTypeWL(16);
		expression.ajouterElement(literal_5);
		WDDescRequeteWDR.Rubrique rubrique_6 = new WDDescRequeteWDR.Rubrique();
		rubrique_6.setNom("vpcartera.mpo");
		rubrique_6.setAlias("mpo");
		rubrique_6.setNomFichier("vpcartera");
		rubrique_6.setAliasFichier("vpcartera");
		expression.ajouterElement(rubrique_6);
		WDDescRequeteWDR.Literal literal_7 = new WDDescRequeteWDR.Literal();
		literal_7.setValeur(" ");
		literal_7.setTypeWL(16);
		expression.ajouterElement(literal_7);
		WDDescRequeteWDR.Rubrique rubrique_8 = new WDDescRequeteWDR.Rubrique();
		rubrique_8.setNom("vpcartera.edo");
		rubrique_8.setAlias("edo");
		rubrique_8.setNomFichier("vpcartera");
		rubrique_8.setAliasFichier("vpcartera");
		expression.ajouterElement(rubrique_8);
		WDDescRequeteWDR.Literal literal_9 = new WDDescRequeteWDR.Literal();
		literal_9.setValeur(" CP ");
		literal_9.setTypeWL(16);
		expression.ajouterElement(literal_9);
		WDDescRequeteWDR.Rubrique rubrique_10 = new WDDescRequeteWDR.Rubrique();
		rubrique_10.setNom("vpcartera.cp");
		rubrique_10.setAlias("cp");
		rubrique_10.setNomFichier("vpcartera");
		rubrique_10.setAliasFichier("vpcartera");
		expression.ajouterElement(rubrique_10);
		// The alias is set after all children are attached and names the result column; the
		// Paramdomicilio filter does not refer to this alias but rebuilds the same CONCAT in a
		// node of its own.
		expression.setAlias("domicilio");
		vSelect_1.ajouterElement(expression);
		WDDescRequeteWDR.Rubrique rubrique_11 = new WDDescRequeteWDR.Rubrique(); // telcel
		rubrique_11.setNom("telcel");
		rubrique_11.setAlias("telcel");
		rubrique_11.setNomFichier("vpcartera");
		rubrique_11.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_11);
		WDDescRequeteWDR.Rubrique rubrique_12 = new WDDescRequeteWDR.Rubrique(); // tel
		rubrique_12.setNom("tel");
		rubrique_12.setAlias("tel");
		rubrique_12.setNomFichier("vpcartera");
		rubrique_12.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_12);
		// diavisita is a seven-way CASE whose children come in WHEN/THEN pairs, a comparison node
		// followed by its label literal, and end with one ELSE literal, fifteen children in all. A
		// stored diavisita of 3 fails the first two comparisons and yields 'Miercoles'; 0, 8 or
		// NULL match none and fall to 'No definido', since an = comparison with NULL is never true
		// in SQL.
		WDDescRequeteWDR.Expression expression_13 = new WDDescRequeteWDR.Expression(107, // diavisita
				"CASE",
				"CASE WHEN vpcartera.diavisita=1 THEN 'Lunes' WHEN vpcartera.diavisita=2 THEN 'Martes' WHEN vpcartera.diavisita=3 THEN 'Miercoles' WHEN vpcartera.diavisita=4 THEN 'Jueves' WHEN vpcartera.diavisita=5 THEN 'Viernes' WHEN vpcartera.diavisita=6 THEN 'Sabado' WHEN vpcartera.diavisita=7 THEN 'Domingo' ELSE 'No definido' END");
		// Each WHEN condition is its own equality node with two children, the column first and the
		// compared value second; the pattern repeats for the values 2 to 7, each time with a new
		// Rubrique instance for the same column.
		WDDescRequeteWDR.Expression expression_14 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita=1");
		WDDescRequeteWDR.Rubrique rubrique_15 = new WDDescRequeteWDR.Rubrique();
		rubrique_15.setNom("vpcartera.diavisita");
		rubrique_15.setAlias("diavisita");
		rubrique_15.setNomFichier("vpcartera");
		rubrique_15.setAliasFichier("vpcartera");
		expression_14.ajouterElement(rubrique_15);
		WDDescRequeteWDR.Literal literal_16 = new WDDescRequeteWDR.Literal();
		literal_16.setValeur("1");
		// The compared value is stored as the string "1" in setValeur, with setTypeWL carrying a
		// separate code; the comparison values in this CASE all use 8, while the day labels use 16
		// like the other quoted literals in the tree.
		literal_16.setTypeWL(8);
		expression_14.ajouterElement(literal_16);
		expression_13.ajouterElement(expression_14);
		// In this tree nothing links a THEN value to its condition except position, so each label
		// has to be added directly after the comparison it answers.
		WDDescRequeteWDR.Literal literal_17 = new WDDescRequeteWDR.Literal();
		literal_17.setValeur("Lunes");
		literal_17.setTypeWL(16);
		expression_13.ajouterElement(literal_17);
		WDDescRequeteWDR.Expression expression_18 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita=2");
		WDDescRequeteWDR.Rubrique rubrique_19 = new WDDescRequeteWDR.Rubrique();
		rubrique_19.setNom("vpcartera.diavisita");
		rubrique_19.setAlias("diavisita");
		rubrique_19.setNomFichier("vpcartera");
		rubrique_19.setAliasFichier("vpcartera");
		expression_18.ajouterElement(rubrique_19);
		WDDescRequeteWDR.Literal literal_20 = new WDDescRequeteWDR.Literal();
		literal_20.setValeur("2");
		literal_20.setTypeWL(8);
		expression_18.ajouterElement(literal_20);
		expression_13.ajouterElement(expression_18);
		WDDescRequeteWDR.Literal literal_21 = new WDDescRequeteWDR.Literal();
		literal_21.setValeur("Martes");
		literal_21.setTypeWL(16);
		expression_13.ajouterElement(literal_21);
		WDDescRequeteWDR.Expression expression_22 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita=3");
		WDDescRequeteWDR.Rubrique rubrique_23 = new WDDescRequeteWDR.Rubrique();
		rubrique_23.setNom("vpcartera.diavisita");
		rubrique_23.setAlias("diavisita");
		rubrique_23.setNomFichier("vpcartera");
		rubrique_23.setAliasFichier("vpcartera");
		expression_22.ajouterElement(rubrique_23);
		WDDescRequeteWDR.Literal literal_24 = new WDDescRequeteWDR.Literal();
		literal_24.setValeur("3");
		literal_24.setTypeWL(8);
		expression_22.ajouterElement(literal_24);
		expression_13.ajouterElement(expression_22);
		WDDescRequeteWDR.Literal literal_25 = new WDDescRequeteWDR.Literal();
		literal_25.setValeur("Miercoles");
		literal_25.setTypeWL(16);
		expression_13.ajouterElement(literal_25);
		WDDescRequeteWDR.Expression expression_26 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita=4");
		WDDescRequeteWDR.Rubrique rubrique_27 = new WDDescRequeteWDR.Rubrique();
		rubrique_27.setNom("vpcartera.diavisita");
		rubrique_27.setAlias("diavisita");
		rubrique_27.setNomFichier("vpcartera");
		rubrique_27.setAliasFichier("vpcartera");
		expression_26.ajouterElement(rubrique_27);
		WDDescRequeteWDR.Literal literal_28 = new WDDescRequeteWDR.Literal();
		literal_28.setValeur("4");
		literal_28.setTypeWL(8);
		expression_26.ajouterElement(literal_28);
		expression_13.ajouterElement(expression_26);
		WDDescRequeteWDR.Literal literal_29 = new WDDescRequeteWDR.Literal();
		literal_29.setValeur("Jueves");
		literal_29.setTypeWL(16);
		expression_13.ajouterElement(literal_29);
		WDDescRequeteWDR.Expression expression_30 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita=5");
		WDDescRequeteWDR.Rubrique rubrique_31 = new WDDescRequeteWDR.Rubrique();
		rubrique_31.setNom("vpcartera.diavisita");
		rubrique_31.setAlias("diavisita");
		rubrique_31.setNomFichier("vpcartera");
		rubrique_31.setAliasFichier("vpcartera");
		expression_30.ajouterElement(rubrique_31);
		WDDescRequeteWDR.Literal literal_32 = new WDDescRequeteWDR.Literal();
		literal_32.setValeur("5");
		literal_32.setTypeWL(8);
		expression_30.ajouterElement(literal_32);
		expression_13.ajouterElement(expression_30);
		WDDescRequeteWDR.Literal literal_33 = new WDDescRequeteWDR.Literal();
		literal_33.setValeur("Viernes");
		literal_33.setTypeWL(16);
		expression_13.ajouterElement(literal_33);
		WDDescRequeteWDR.Expression expression_34 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita=6");
		WDDescRequeteWDR.Rubrique rubrique_35 = new WDDescRequeteWDR.Rubrique();
		rubrique_35.setNom("vpcartera.diavisita");
		rubrique_35.setAlias("diavisita");
		rubrique_35.setNomFichier("vpcartera");
		rubrique_35.setAliasFichier("vpcartera");
		expression_34.ajouterElement(rubrique_35);
		WDDescRequeteWDR.Literal literal_36 = new WDDescRequeteWDR.Literal();
		literal_36.setValeur("6");
		literal_36.setTypeWL(8);
		expression_34.ajouterElement(literal_36);
		expression_13.ajouterElement(expression_34);
		WDDescRequeteWDR.Literal literal_37 = new WDDescRequeteWDR.Literal();
		literal_37.setValeur("Sabado");
		literal_37.setTypeWL(16);
		expression_13.ajouterElement(literal_37);
		WDDescRequeteWDR.Expression expression_38 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita=7");
		WDDescRequeteWDR.Rubrique rubrique_39 = new WDDescRequeteWDR.Rubrique();
		rubrique_39.setNom("vpcartera.diavisita");
		rubrique_39.setAlias("diavisita");
		rubrique_39.setNomFichier("vpcartera");
		rubrique_39.setAliasFichier("vpcartera");
		expression_38.ajouterElement(rubrique_39);
		WDDescRequeteWDR.Literal literal_40 = new WDDescRequeteWDR.Literal();
		literal_40.setValeur("7");
		literal_40.setTypeWL(8);
		expression_38.ajouterElement(literal_40);
		expression_13.ajouterElement(expression_38);
		WDDescRequeteWDR.Literal literal_41 = new WDDescRequeteWDR.Literal();
		literal_41.setValeur("Domingo");
		literal_41.setTypeWL(16);
		expression_13.ajouterElement(literal_41);
		// The final child has no comparison before it and stands for the ELSE branch, so it has to
		// stay last among the CASE children.
		WDDescRequeteWDR.Literal literal_42 = new WDDescRequeteWDR.Literal();
		literal_42.setValeur("No definido");
		literal_42.setTypeWL(16);
		expression_13.ajouterElement(literal_42);
		// The output alias repeats the column name, so the result shows the day label while the
		// WHERE filter, written against vpcartera.diavisita, still compares the stored number;
		// Paramdiavisita therefore takes a code from 1 to 7, not a label.
		expression_13.setAlias("diavisita");
		vSelect_1.ajouterElement(expression_13);
		// fecha is copied unchanged; the date-range filter further down tests rec_fecha, not this
		// column.
		WDDescRequeteWDR.Rubrique rubrique_43 = new WDDescRequeteWDR.Rubrique(); // fecha
		rubrique_43.setNom("fecha");
		rubrique_43.setAlias("fecha");
		rubrique_43.setNomFichier("vpcartera");
		rubrique_43.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_43);
		// periodo maps perpago codes 1 to 4 to the labels 'Semanal' through 'Diario' with the same
		// pair layout as diavisita, nine children in all; perpago 4 gives 'Diario', while 0, 5 or
		// NULL give 'Indefinido'.
		WDDescRequeteWDR.Expression expression_44 = new WDDescRequeteWDR.Expression(107, // periodo
				"CASE",
				"CASE WHEN vpcartera.perpago=1 THEN 'Semanal' WHEN vpcartera.perpago=2 THEN 'Quincenal' WHEN vpcartera.perpago=3 THEN 'Mensual' WHEN vpcartera.perpago=4 THEN 'Diario' ELSE 'Indefinido' END");
		WDDescRequeteWDR.Expression expression_45 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.perpago=1");
		WDDescRequeteWDR.Rubrique rubrique_46 = new WDDescRequeteWDR.Rubrique();
		rubrique_46.setNom("vpcartera.perpago");
		rubrique_46.setAlias("perpago");
		rubrique_46.setNomFichier("vpcartera");
		rubrique_46.setAliasFichier("vpcartera");
		expression_45.ajouterElement(rubrique_46);
		WDDescRequeteWDR.Literal literal_47 = new WDDescRequeteWDR.Literal();
		literal_47.setValeur("1");
		literal_47.setTypeWL(8);
		expression_45.ajouterElement(literal_47);
		expression_44.ajouterElement(expression_45);
		WDDescRequeteWDR.Literal literal_48 = new WDDescRequeteWDR.Literal();
		literal_48.setValeur("Semanal");
		literal_48.setTypeWL(16);
		expression_44.ajouterElement(literal_48);
		WDDescRequeteWDR.Expression expression_49 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.perpago=2");
		WDDescRequeteWDR.Rubrique rubrique_50 = new WDDescRequeteWDR.Rubrique();
		rubrique_50.setNom("vpcartera.perpago");
		rubrique_50.setAlias("perpago");
		rubrique_50.setNomFichier("vpcartera");
		rubrique_50.setAliasFichier("vpcartera");
		expression_49.ajouterElement(rubrique_50);
		WDDescRequeteWDR.Literal literal_51 = new WDDescRequeteWDR.Literal();
		literal_51.setValeur("2");
		literal_51.setTypeWL(8);
		expression_49.ajouterElement(literal_51);
		expression_44.ajouterElement(expression_49);
		WDDescRequeteWDR.Literal literal_52 = new WDDescRequeteWDR.Literal();
		literal_52.setValeur("Quincenal");
		literal_52.setTypeWL(16);
		expression_44.ajouterElement(literal_52);
		WDDescRequeteWDR.Expression expression_53 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.perpago=3");
		WDDescRequeteWDR.Rubrique rubrique_54 = new WDDescRequeteWDR.Rubrique();
		rubrique_54.setNom("vpcartera.perpago");
		rubrique_54.setAlias("perpago");
		rubrique_54.setNomFichier("vpcartera");
		rubrique_54.setAliasFichier("vpcartera");
		expression_53.ajouterElement(rubrique_54);
		WDDescRequeteWDR.Literal literal_55 = new WDDescRequeteWDR.Literal();
		literal_55.setValeur("3");
		literal_55.setTypeWL(8);
		expression_53.ajouterElement(literal_55);
		expression_44.ajouterElement(expression_53);
		WDDescRequeteWDR.Literal literal_56 = new WDDescRequeteWDR.Literal();
		literal_56.setValeur("Mensual");
		literal_56.setTypeWL(16);
		expression_44.ajouterElement(literal_56);
		WDDescRequeteWDR.Expression expression_57 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.perpago=4");
		WDDescRequeteWDR.Rubrique rubrique_58 = new WDDescRequeteWDR.Rubrique();
		rubrique_58.setNom("vpcartera.perpago");
		rubrique_58.setAlias("perpago");
		rubrique_58.setNomFichier("vpcartera");
		rubrique_58.setAliasFichier("vpcartera");
		expression_57.ajouterElement(rubrique_58);
		WDDescRequeteWDR.Literal literal_59 = new WDDescRequeteWDR.Literal();
		literal_59.setValeur("4");
		literal_59.setTypeWL(8);
		expression_57.ajouterElement(literal_59);
		expression_44.ajouterElement(expression_57);
		WDDescRequeteWDR.Literal literal_60 = new WDDescRequeteWDR.Literal();
		literal_60.setValeur("Diario");
		literal_60.setTypeWL(16);
		expression_44.ajouterElement(literal_60);
		// ELSE value for every perpago outside 1 to 4; the rangovenc CASE below ends with the same
		// 'Indefinido' text.
		WDDescRequeteWDR.Literal literal_61 = new WDDescRequeteWDR.Literal();
		literal_61.setValeur("Indefinido");
		literal_61.setTypeWL(16);
		expression_44.ajouterElement(literal_61);
		// Unlike diavisita, the output alias periodo differs from the column perpago; the
		// Paramperiodo filter compares with vpcartera.perpago, so it takes the code 1 to 4 rather
		// than a label.
		expression_44.setAlias("periodo");
		vSelect_1.ajouterElement(expression_44);
		// From numpagos through longitud, vpcartera columns are copied unchanged with the plain
		// column pattern; their order here has to match the column list in getCodeSQLOriginal.
		WDDescRequeteWDR.Rubrique rubrique_62 = new WDDescRequeteWDR.Rubrique(); // numpagos
		rubrique_62.setNom("numpagos");
		rubrique_62.setAlias("numpagos");
		rubrique_62.setNomFichier("vpcartera");
		rubrique_62.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_62);
		WDDescRequeteWDR.Rubrique rubrique_63 = new WDDescRequeteWDR.Rubrique(); // ultimoabono
		rubrique_63.setNom("ultimoabono");
		rubrique_63.setAlias("ultimoabono");
		rubrique_63.setNomFichier("vpcartera");
		rubrique_63.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_63);
		WDDescRequeteWDR.Rubrique rubrique_64 = new WDDescRequeteWDR.Rubrique(); // aboper
		rubrique_64.setNom("aboper");
		rubrique_64.setAlias("aboper");
		rubrique_64.setNomFichier("vpcartera");
		rubrique_64.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_64);
		WDDescRequeteWDR.Rubrique rubrique_65 = new WDDescRequeteWDR.Rubrique(); // cargos
		rubrique_65.setNom("cargos");
		rubrique_65.setAlias("cargos");
		rubrique_65.setNomFichier("vpcartera");
		rubrique_65.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_65);
		WDDescRequeteWDR.Rubrique rubrique_66 = new WDDescRequeteWDR.Rubrique(); // abonos
		rubrique_66.setNom("abonos");
		rubrique_66.setAlias("abonos");
		rubrique_66.setNomFichier("vpcartera");
		rubrique_66.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_66);
		WDDescRequeteWDR.Rubrique rubrique_67 = new WDDescRequeteWDR.Rubrique(); // saldo
		rubrique_67.setNom("saldo");
		rubrique_67.setAlias("saldo");
		rubrique_67.setNomFichier("vpcartera");
		rubrique_67.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_67);
		WDDescRequeteWDR.Rubrique rubrique_68 = new WDDescRequeteWDR.Rubrique(); // impvenc
		rubrique_68.setNom("impvenc");
		rubrique_68.setAlias("impvenc");
		rubrique_68.setNomFichier("vpcartera");
		rubrique_68.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_68);
		// rec_fecha is returned as stored and is the column bounded by Paramrec_fechaI and
		// Paramrec_fechaF in the WHERE clause.
		WDDescRequeteWDR.Rubrique rubrique_69 = new WDDescRequeteWDR.Rubrique(); // rec_fecha
		rubrique_69.setNom("rec_fecha");
		rubrique_69.setAlias("rec_fecha");
		rubrique_69.setNomFichier("vpcartera");
		rubrique_69.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_69);
		// rec_pago is returned as stored, but the Paramrec_pago filter does not test this column:
		// it tests vpcartera.updpago, the same column that feeds hapagado.
		WDDescRequeteWDR.Rubrique rubrique_70 = new WDDescRequeteWDR.Rubrique(); // rec_pago
		rubrique_70.setNom("rec_pago");
		rubrique_70.setAlias("rec_pago");
		rubrique_70.setNomFichier("vpcartera");
		rubrique_70.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_70);
		WDDescRequeteWDR.Rubrique rubrique_71 = new WDDescRequeteWDR.Rubrique(); // latitud
		rubrique_71.setNom("latitud");
		rubrique_71.setAlias("latitud");
		rubrique_71.setNomFichier("vpcartera");
		rubrique_71.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_71);
		WDDescRequeteWDR.Rubrique rubrique_72 = new WDDescRequeteWDR.Rubrique(); // longitud
		rubrique_72.setNom("longitud");
		rubrique_72.setAlias("longitud");
		rubrique_72.setNomFichier("vpcartera");
		rubrique_72.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_72);
		// hamodificado is a 0/1 flag whose single WHEN holds an OR of two equalities: upddatos=0
		// with updubica=1 gives 1, and only when neither column equals 1 (including NULL) is the
		// result 0. The CASE children are the OR condition, the THEN value 1 and the ELSE value 0.
		WDDescRequeteWDR.Expression expression_73 = new WDDescRequeteWDR.Expression(107, // hamodificado
				"CASE", "CASE WHEN (vpcartera.upddatos=1 or vpcartera.updubica=1) THEN 1 ELSE 0 END");
		// The OR node owns both equality tests as children, mirroring the parenthesized condition
		// in the text, and is attached to the CASE only after both have been added.
		WDDescRequeteWDR.Expression expression_74 = new WDDescRequeteWDR.Expression(25,
				"OR", "vpcartera.upddatos=1 or vpcartera.updubica=1");
		WDDescRequeteWDR.Expression expression_75 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.upddatos=1");
		WDDescRequeteWDR.Rubrique rubrique_76 = new WDDescRequeteWDR.Rubrique();
		rubrique_76.setNom("vpcartera.upddatos");
		rubrique_76.setAlias("upddatos");
		rubrique_76.setNomFichier("vpcartera");
		rubrique_76.setAliasFichier("vpcartera");
		expression_75.ajouterElement(rubrique_76);
		WDDescRequeteWDR.Literal literal_77 = new WDDescRequeteWDR.Literal();
		literal_77.setValeur("1");
		// The flag comparisons on upddatos, updubica and updpago give their literal the type code
		// 1, here and in the WHERE clause, while the estatus and vencida comparisons use 8.
		literal_77.setTypeWL(1);
		expression_75.ajouterElement(literal_77);
		expression_74.ajouterElement(expression_75);
		WDDescRequeteWDR.Expression expression_78 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.updubica=1");
		WDDescRequeteWDR.Rubrique rubrique_79 = new WDDescRequeteWDR.Rubrique();
		rubrique_79.setNom("vpcartera.updubica");
		rubrique_79.setAlias("updubica");
		rubrique_79.setNomFichier("vpcartera");
		rubrique_79.setAliasFichier("vpcartera");
		expression_78.ajouterElement(rubrique_79);
		WDDescRequeteWDR.Literal literal_80 = new WDDescRequeteWDR.Literal();
		literal_80.setValeur("1");
		literal_80.setTypeWL(1);
		expression_78.ajouterElement(literal_80);
		expression_74.ajouterElement(expression_78);
		expression_73.ajouterElement(expression_74);
		// THEN and ELSE are the unquoted numbers 1 and 0 in the text, so hamodificado, hapagado
		// and haenviado come out as numeric flags rather than labels.
		WDDescRequeteWDR.Literal literal_81 = new WDDescRequeteWDR.Literal();
		literal_81.setValeur("1");
		literal_81.setTypeWL(8);
		expression_73.ajouterElement(literal_81);
		WDDescRequeteWDR.Literal literal_82 = new WDDescRequeteWDR.Literal();
		literal_82.setValeur("0");
		literal_82.setTypeWL(8);
		expression_73.ajouterElement(literal_82);
		expression_73.setAlias("hamodificado");
		vSelect_1.ajouterElement(expression_73);
		// hapagado is 1 exactly when updpago equals 1; updpago 0, 2 or NULL give 0. Because the
		// Paramrec_pago filter tests the same column, rows kept with Paramrec_pago=1 always show
		// hapagado=1 and rows kept with -1 always show 0.
		WDDescRequeteWDR.Expression expression_83 = new WDDescRequeteWDR.Expression(107, // hapagado
				"CASE", "CASE WHEN (vpcartera.updpago=1) THEN 1 ELSE 0 END");
		WDDescRequeteWDR.Expression expression_84 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.updpago=1");
		WDDescRequeteWDR.Rubrique rubrique_85 = new WDDescRequeteWDR.Rubrique();
		rubrique_85.setNom("vpcartera.updpago");
		rubrique_85.setAlias("updpago");
		rubrique_85.setNomFichier("vpcartera");
		rubrique_85.setAliasFichier("vpcartera");
		expression_84.ajouterElement(rubrique_85);
		WDDescRequeteWDR.Literal literal_86 = new WDDescRequeteWDR.Literal();
		literal_86.setValeur("1");
		literal_86.setTypeWL(1);
		expression_84.ajouterElement(literal_86);
		expression_83.ajouterElement(expression_84);
		WDDescRequeteWDR.Literal literal_87 = new WDDescRequeteWDR.Literal();
		literal_87.setValeur("1");
		literal_87.setTypeWL(8);
		expression_83.ajouterElement(literal_87);
		WDDescRequeteWDR.Literal literal_88 = new WDDescRequeteWDR.Literal();
		literal_88.setValeur("0");
		literal_88.setTypeWL(8);
		expression_83.ajouterElement(literal_88);
		expression_83.setAlias("hapagado");
		vSelect_1.ajouterElement(expression_83);
		// haenviado is 1 only when estatus equals 1, so estatus 2 gives 0; estatus itself is not
		// in the select list.
		WDDescRequeteWDR.Expression expression_89 = new WDDescRequeteWDR.Expression(107, // haenviado
				"CASE", "CASE WHEN (vpcartera.estatus=1) THEN 1 ELSE 0 END");
		WDDescRequeteWDR.Expression expression_90 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.estatus=1");
		WDDescRequeteWDR.Rubrique rubrique_91 = new WDDescRequeteWDR.Rubrique();
		rubrique_91.setNom("vpcartera.estatus");
		rubrique_91.setAlias("estatus");
		rubrique_91.setNomFichier("vpcartera");
		rubrique_91.setAliasFichier("vpcartera");
		expression_90.ajouterElement(rubrique_91);
		WDDescRequeteWDR.Literal literal_92 = new WDDescRequeteWDR.Literal();
		literal_92.setValeur("1");
		literal_92.setTypeWL(8);
		expression_90.ajouterElement(literal_92);
		expression_89.ajouterElement(expression_90);
		WDDescRequeteWDR.Literal literal_93 = new WDDescRequeteWDR.Literal();
		literal_93.setValeur("1");
		literal_93.setTypeWL(8);
		expression_89.ajouterElement(literal_93);
		WDDescRequeteWDR.Literal literal_94 = new WDDescRequeteWDR.Literal();
		literal_94.setValeur("0");
		literal_94.setTypeWL(8);
		expression_89.ajouterElement(literal_94);
		expression_89.setAlias("haenviado");
		vSelect_1.ajouterElement(expression_89);
		// calif through vence are vpcartera columns copied unchanged with the plain column
		// pattern.
		WDDescRequeteWDR.Rubrique rubrique_95 = new WDDescRequeteWDR.Rubrique(); // calif
		rubrique_95.setNom("calif");
		rubrique_95.setAlias("calif");
		rubrique_95.setNomFichier("vpcartera");
		rubrique_95.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_95);
		WDDescRequeteWDR.Rubrique rubrique_96 = new WDDescRequeteWDR.Rubrique(); // cpdtes
		rubrique_96.setNom("cpdtes");
		rubrique_96.setAlias("cpdtes");
		rubrique_96.setNomFichier("vpcartera");
		rubrique_96.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_96);
		WDDescRequeteWDR.Rubrique rubrique_97 = new WDDescRequeteWDR.Rubrique(); // refart
		rubrique_97.setNom("refart");
		rubrique_97.setAlias("refart");
		rubrique_97.setNomFichier("vpcartera");
		rubrique_97.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_97);
		WDDescRequeteWDR.Rubrique rubrique_98 = new WDDescRequeteWDR.Rubrique(); // rank
		rubrique_98.setNom("rank");
		rubrique_98.setAlias("rank");
		rubrique_98.setNomFichier("vpcartera");
		rubrique_98.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_98);
		WDDescRequeteWDR.Rubrique rubrique_99 = new WDDescRequeteWDR.Rubrique(); // vence
		rubrique_99.setNom("vence");
		rubrique_99.setAlias("vence");
		rubrique_99.setNomFichier("vpcartera");
		rubrique_99.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_99);
		// rangovenc maps codes 0 to 6 to labels with seven WHEN/THEN pairs plus ELSE, fifteen
		// children; unlike diavisita the range starts at 0, so 0 gives 'En tiempo' and 6 gives
		// '91s y mas', while 7 or NULL give 'Indefinido'.
		WDDescRequeteWDR.Expression expression_100 = new WDDescRequeteWDR.Expression(107, // rangovenc
				"CASE",
				"CASE WHEN vpcartera.rangovenc=0 THEN 'En tiempo' WHEN vpcartera.rangovenc=1 THEN 'Dia' WHEN vpcartera.rangovenc=2 THEN 'Contractual' WHEN vpcartera.rangovenc=3 THEN '30s' WHEN vpcartera.rangovenc=4 THEN '60s' WHEN vpcartera.rangovenc=5 THEN '90s' WHEN vpcartera.rangovenc=6 THEN '91s y mas' ELSE 'Indefinido' END");
		// The first comparison tests 0, so a stored 0 gets the label 'En tiempo' instead of
		// falling through to the ELSE value.
		WDDescRequeteWDR.Expression expression_101 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rangovenc=0");
		WDDescRequeteWDR.Rubrique rubrique_102 = new WDDescRequeteWDR.Rubrique();
		rubrique_102.setNom("vpcartera.rangovenc");
		rubrique_102.setAlias("rangovenc");
		rubrique_102.setNomFichier("vpcartera");
		rubrique_102.setAliasFichier("vpcartera");
		expression_101.ajouterElement(rubrique_102);
		WDDescRequeteWDR.Literal literal_103 = new WDDescRequeteWDR.Literal();
		literal_103.setValeur("0");
		literal_103.setTypeWL(8);
		expression_101.ajouterElement(literal_103);
		expression_100.ajouterElement(expression_101);
		WDDescRequeteWDR.Literal literal_104 = new WDDescRequeteWDR.Literal();
		literal_104.setValeur("En tiempo");
		literal_104.setTypeWL(16);
		expression_100.ajouterElement(literal_104);
		WDDescRequeteWDR.Expression expression_105 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rangovenc=1");
		WDDescRequeteWDR.Rubrique rubrique_106 = new WDDescRequeteWDR.Rubrique();
		rubrique_106.setNom("vpcartera.rangovenc");
		rubrique_106.setAlias("rangovenc");
		rubrique_106.setNomFichier("vpcartera");
		rubrique_106.setAliasFichier("vpcartera");
		expression_105.ajouterElement(rubrique_106);
		WDDescRequeteWDR.Literal literal_107 = new WDDescRequeteWDR.Literal();
		literal_107.setValeur("1");
		literal_107.setTypeWL(8);
		expression_105.ajouterElement(literal_107);
		expression_100.ajouterElement(expression_105);
		WDDescRequeteWDR.Literal literal_108 = new WDDescRequeteWDR.Literal();
		literal_108.setValeur("Dia");
		literal_108.setTypeWL(16);
		expression_100.ajouterElement(literal_108);
		WDDescRequeteWDR.Expression expression_109 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rangovenc=2");
		WDDescRequeteWDR.Rubrique rubrique_110 = new WDDescRequeteWDR.Rubrique();
		rubrique_110.setNom("vpcartera.rangovenc");
		rubrique_110.setAlias("rangovenc");
		rubrique_110.setNomFichier("vpcartera");
		rubrique_110.setAliasFichier("vpcartera");
		expression_109.ajouterElement(rubrique_110);
		WDDescRequeteWDR.Literal literal_111 = new WDDescRequeteWDR.Literal();
		literal_111.setValeur("2");
		literal_111.setTypeWL(8);
		expression_109.ajouterElement(literal_111);
		expression_100.ajouterElement(expression_109);
		WDDescRequeteWDR.Literal literal_112 = new WDDescRequeteWDR.Literal();
		literal_112.setValeur("Contractual");
		literal_112.setTypeWL(16);
		expression_100.ajouterElement(literal_112);
		WDDescRequeteWDR.Expression expression_113 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rangovenc=3");
		WDDescRequeteWDR.Rubrique rubrique_114 = new WDDescRequeteWDR.Rubrique();
		rubrique_114.setNom("vpcartera.rangovenc");
		rubrique_114.setAlias("rangovenc");
		rubrique_114.setNomFichier("vpcartera");
		rubrique_114.setAliasFichier("vpcartera");
		expression_113.ajouterElement(rubrique_114);
		WDDescRequeteWDR.Literal literal_115 = new WDDescRequeteWDR.Literal();
		literal_115.setValeur("3");
		literal_115.setTypeWL(8);
		expression_113.ajouterElement(literal_115);
		expression_100.ajouterElement(expression_113);
		WDDescRequeteWDR.Literal literal_116 = new WDDescRequeteWDR.Literal();
		literal_116.setValeur("30s");
		literal_116.setTypeWL(16);
		expression_100.ajouterElement(literal_116);
		WDDescRequeteWDR.Expression expression_117 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rangovenc=4");
		WDDescRequeteWDR.Rubrique rubrique_118 = new WDDescRequeteWDR.Rubrique();
		rubrique_118.setNom("vpcartera.rangovenc");
		rubrique_118.setAlias("rangovenc");
		rubrique_118.setNomFichier("vpcartera");
		rubrique_118.setAliasFichier("vpcartera");
		expression_117.ajouterElement(rubrique_118);
		WDDescRequeteWDR.Literal literal_119 = new WDDescRequeteWDR.Literal();
		literal_119.setValeur("4");
		literal_119.setTypeWL(8);
		expression_117.ajouterElement(literal_119);
		expression_100.ajouterElement(expression_117);
		WDDescRequeteWDR.Literal literal_120 = new WDDescRequeteWDR.Literal();
		literal_120.setValeur("60s");
		literal_120.setTypeWL(16);
		expression_100.ajouterElement(literal_120);
		WDDescRequeteWDR.Expression expression_121 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rangovenc=5");
		WDDescRequeteWDR.Rubrique rubrique_122 = new WDDescRequeteWDR.Rubrique();
		rubrique_122.setNom("vpcartera.rangovenc");
		rubrique_122.setAlias("rangovenc");
		rubrique_122.setNomFichier("vpcartera");
		rubrique_122.setAliasFichier("vpcartera");
		expression_121.ajouterElement(rubrique_122);
		WDDescRequeteWDR.Literal literal_123 = new WDDescRequeteWDR.Literal();
		literal_123.setValeur("5");
		literal_123.setTypeWL(8);
		expression_121.ajouterElement(literal_123);
		expression_100.ajouterElement(expression_121);
		WDDescRequeteWDR.Literal literal_124 = new WDDescRequeteWDR.Literal();
		literal_124.setValeur("90s");
		literal_124.setTypeWL(16);
		expression_100.ajouterElement(literal_124);
		WDDescRequeteWDR.Expression expression_125 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rangovenc=6");
		WDDescRequeteWDR.Rubrique rubrique_126 = new WDDescRequeteWDR.Rubrique();
		rubrique_126.setNom("vpcartera.rangovenc");
		rubrique_126.setAlias("rangovenc");
		rubrique_126.setNomFichier("vpcartera");
		rubrique_126.setAliasFichier("vpcartera");
		expression_125.ajouterElement(rubrique_126);
		WDDescRequeteWDR.Literal literal_127 = new WDDescRequeteWDR.Literal();
		literal_127.setValeur("6");
		literal_127.setTypeWL(8);
		expression_125.ajouterElement(literal_127);
		expression_100.ajouterElement(expression_125);
		WDDescRequeteWDR.Literal literal_128 = new WDDescRequeteWDR.Literal();
		literal_128.setValeur("91s y mas");
		literal_128.setTypeWL(16);
		expression_100.ajouterElement(literal_128);
		WDDescRequeteWDR.Literal literal_129 = new WDDescRequeteWDR.Literal();
		literal_129.setValeur("Indefinido");
		literal_129.setTypeWL(16);
		expression_100.ajouterElement(literal_129);
		// The output alias repeats the column name, as with diavisita; no WHERE filter tests
		// rangovenc, so only the label reaches the result.
		expression_100.setAlias("rangovenc");
		vSelect_1.ajouterElement(expression_100);
		// promonombre, rutanombre and rec_cb are returned as stored and are also the columns
		// matched exactly by Parampromonombre, Paramrutanombre and Paramrec_cb.
		WDDescRequeteWDR.Rubrique rubrique_130 = new WDDescRequeteWDR.Rubrique(); // promonombre
		rubrique_130.setNom("promonombre");
		rubrique_130.setAlias("promonombre");
		rubrique_130.setNomFichier("vpcartera");
		rubrique_130.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_130);
		WDDescRequeteWDR.Rubrique rubrique_131 = new WDDescRequeteWDR.Rubrique(); // rutanombre
		rubrique_131.setNom("rutanombre");
		rubrique_131.setAlias("rutanombre");
		rubrique_131.setNomFichier("vpcartera");
		rubrique_131.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_131);
		WDDescRequeteWDR.Rubrique rubrique_132 = new WDDescRequeteWDR.Rubrique(); // rec_cb
		rubrique_132.setNom("rec_cb");
		rubrique_132.setAlias("rec_cb");
		rubrique_132.setNomFichier("vpcartera");
		rubrique_132.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_132);
		// From here to sucalerta the columns come from alm through its alias a: setNomFichier
		// names the real table alm and setAliasFichier the alias a, matching getNomFichier(1) and
		// getAliasFichier(1). Each gets a suc-prefixed output alias; for nombre and tel this keeps
		// them apart from vpcartera's own nombre and tel already in the list.
		WDDescRequeteWDR.Rubrique rubrique_133 = new WDDescRequeteWDR.Rubrique(); // sucnombre
		rubrique_133.setNom("nombre");
		rubrique_133.setAlias("sucnombre");
		rubrique_133.setNomFichier("alm");
		rubrique_133.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_133);
		WDDescRequeteWDR.Rubrique rubrique_134 = new WDDescRequeteWDR.Rubrique(); // sucdir1
		rubrique_134.setNom("dir1");
		rubrique_134.setAlias("sucdir1");
		rubrique_134.setNomFichier("alm");
		rubrique_134.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_134);
		WDDescRequeteWDR.Rubrique rubrique_135 = new WDDescRequeteWDR.Rubrique(); // sucdir2
		rubrique_135.setNom("dir2");
		rubrique_135.setAlias("sucdir2");
		rubrique_135.setNomFichier("alm");
		rubrique_135.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_135);
		WDDescRequeteWDR.Rubrique rubrique_136 = new WDDescRequeteWDR.Rubrique(); // sucedocp
		rubrique_136.setNom("edocp");
		rubrique_136.setAlias("sucedocp");
		rubrique_136.setNomFichier("alm");
		rubrique_136.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_136);
		WDDescRequeteWDR.Rubrique rubrique_137 = new WDDescRequeteWDR.Rubrique(); // sucrfc
		rubrique_137.setNom("rfc");
		rubrique_137.setAlias("sucrfc");
		rubrique_137.setNomFichier("alm");
		rubrique_137.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_137);
		WDDescRequeteWDR.Rubrique rubrique_138 = new WDDescRequeteWDR.Rubrique(); // suctel
		rubrique_138.setNom("tel");
		rubrique_138.setAlias("suctel");
		rubrique_138.setNomFichier("alm");
		rubrique_138.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_138);
		WDDescRequeteWDR.Rubrique rubrique_139 = new WDDescRequeteWDR.Rubrique(); // sucemail
		rubrique_139.setNom("email");
		rubrique_139.setAlias("sucemail");
		rubrique_139.setNomFichier("alm");
		rubrique_139.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_139);
		WDDescRequeteWDR.Rubrique rubrique_140 = new WDDescRequeteWDR.Rubrique(); // sucpv
		rubrique_140.setNom("pv");
		rubrique_140.setAlias("sucpv");
		rubrique_140.setNomFichier("alm");
		rubrique_140.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_140);
		WDDescRequeteWDR.Rubrique rubrique_141 = new WDDescRequeteWDR.Rubrique(); // sucalerta
		rubrique_141.setNom("alerta");
		rubrique_141.setAlias("sucalerta");
		rubrique_141.setNomFichier("alm");
		rubrique_141.setAliasFichier("a");
		vSelect_1.ajouterElement(rubrique_141);
		// folio is a vpcartera column again; it is both returned and matched exactly by the
		// Paramfolio filter.
		WDDescRequeteWDR.Rubrique rubrique_142 = new WDDescRequeteWDR.Rubrique(); // folio
		rubrique_142.setNom("folio");
		rubrique_142.setAlias("folio");
		rubrique_142.setNomFichier("vpcartera");
		rubrique_142.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_142);
		WDDescRequeteWDR.Rubrique rubrique_143 = new WDDescRequeteWDR.Rubrique(); // regulcon
		rubrique_143.setNom("regulcon");
		rubrique_143.setAlias("regulcon");
		rubrique_143.setNomFichier("vpcartera");
		rubrique_143.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_143);
		// ordenvisita is the select element at zero-based position 44, counting idvpcartera as 0,
		// the same number its ORDER BY entry carries as INDEX_RUB; adding or removing a select
		// element before this one moves it off 44.
		WDDescRequeteWDR.Rubrique rubrique_144 = new WDDescRequeteWDR.Rubrique(); // ordenvisita
		rubrique_144.setNom("ordenvisita");
		rubrique_144.setAlias("ordenvisita");
		rubrique_144.setNomFichier("vpcartera");
		rubrique_144.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_144);
		// newcred is the last of the 46 select elements and the only one after ordenvisita.
		WDDescRequeteWDR.Rubrique rubrique_145 = new WDDescRequeteWDR.Rubrique(); // newcred
		rubrique_145.setNom("newcred");
		rubrique_145.setAlias("newcred");
		rubrique_145.setNomFichier("vpcartera");
		rubrique_145.setAliasFichier("vpcartera");
		vSelect_1.ajouterElement(rubrique_145);
		// The FROM clause holds a single element, the join, and both tables enter the query only
		// through it.
		WDDescRequeteWDR.From vFrom_2 = new WDDescRequeteWDR.From();
		// getCodeSQLOriginal writes this join as vpcartera LEFT JOIN alm a. With a left join every
		// vpcartera row that passes the filters is returned, and its suc* columns are NULL when no
		// alm row has the same idalm.
		WDDescRequeteWDR.Jointure jointure = new WDDescRequeteWDR.Jointure();
		jointure.setType(3);
		// vpcartera keeps its own name as alias while alm is renamed a, which is why every alm
		// column in the select list gives a as its file alias.
		WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("vpcartera");
		fichier.setAlias("vpcartera");
		WDDescRequeteWDR.Fichier fichier_145 = new WDDescRequeteWDR.Fichier();
		fichier_145.setNom("alm");
		fichier_145.setAlias("a");
		// vpcartera is the left side and alm the right, the same 0 and 1 order used by
		// getNomFichier and getAliasFichier.
		jointure.setPartieGauche(fichier, true);
		jointure.setPartieDroite(fichier_145, true);
		// ON condition: an equality whose first child is vpcartera.idalm and second is the alm
		// idalm column; neither idalm appears in the select list.
		WDDescRequeteWDR.Expression expression_146 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.idalm=a.idalm");
		WDDescRequeteWDR.Rubrique rubrique_147 = new WDDescRequeteWDR.Rubrique();
		rubrique_147.setNom("vpcartera.idalm");
		rubrique_147.setAlias("idalm");
		rubrique_147.setNomFichier("vpcartera");
		rubrique_147.setAliasFichier("vpcartera");
		expression_146.ajouterElement(rubrique_147);
		// The right-hand column is named with the real table as alm.idalm but carries the file
		// alias a, as the text writes a.idalm.
		WDDescRequeteWDR.Rubrique rubrique_148 = new WDDescRequeteWDR.Rubrique();
		rubrique_148.setNom("alm.idalm");
		rubrique_148.setAlias("idalm");
		rubrique_148.setNomFichier("alm");
		rubrique_148.setAliasFichier("a");
		expression_146.ajouterElement(rubrique_148);
		jointure.setConditionON(expression_146);
		vFrom_2.ajouterElement(jointure);
		// The Requete receives its clauses in SQL order: select and from here, then where, order
		// by and limit once those are built further down.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(vSelect_1);
		requete.ajouterClause(vFrom_2);
		// Root of the WHERE clause. The twelve filters are joined by a left-deep chain of eleven
		// binary AND nodes, 149 down to 159, each holding the shorter chain as its first child and
		// one more filter as its second; each node's text is the SQL prefix it covers, so 159
		// covers the first two filters and 149 all twelve. A row passes only when every filter is
		// true.
		WDDescRequeteWDR.Expression expression_149 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})\r\n	AND ({Paramfolio}='' OR vpcartera.folio={Paramfolio})\r\n	AND	({Paramdomicilio}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%)\r\n	AND (({Paramdiavisita}=0 or {Paramdiavisita}='0') OR vpcartera.diavisita={Paramdiavisita})\r\n	AND (({Paramperiodo}=0 or {Paramperiodo}='0') OR vpcartera.perpago={Paramperiodo})\r\n	AND	({Paramrec_fechaI}='' OR {Paramrec_fechaF}='' OR vpcartera.rec_fecha BETWEEN {Paramrec_fechaI} AND {Paramrec_fechaF})\r\n	AND (({Paramrec_pago}=0 or {Paramrec_pago}='0')	OR \r\n		 (({Paramrec_pago}=-1 or {Paramrec_pago}='-1') AND vpcartera.updpago=0) OR \r\n		 (({Paramrec_pago}=1 or {Paramrec_pago}='1') AND vpcartera.updpago=1)\r\n		)\r\n	AND (({Paramvencidas}=-1 OR {Paramvencidas}='-1')	OR \r\n		 (({Paramvencidas}=0 OR {Paramvencidas}='0') AND vpcartera.vencida=0) OR \r\n		 (({Paramvencidas}=1 OR {Paramvencidas}='1') AND vpcartera.vencida=1)\r\n		)");
		// The nested AND nodes are all created here, outermost first, but each receives its
		// children further down; the innermost, 159, is filled first and then added to 158, and so
		// on out to 149.
		WDDescRequeteWDR.Expression expression_150 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})\r\n	AND ({Paramfolio}='' OR vpcartera.folio={Paramfolio})\r\n	AND	({Paramdomicilio}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%)\r\n	AND (({Paramdiavisita}=0 or {Paramdiavisita}='0') OR vpcartera.diavisita={Paramdiavisita})\r\n	AND (({Paramperiodo}=0 or {Paramperiodo}='0') OR vpcartera.perpago={Paramperiodo})\r\n	AND	({Paramrec_fechaI}='' OR {Paramrec_fechaF}='' OR vpcartera.rec_fecha BETWEEN {Paramrec_fechaI} AND {Paramrec_fechaF})\r\n	AND (({Paramrec_pago}=0 or {Paramrec_pago}='0')	OR \r\n		 (({Paramrec_pago}=-1 or {Paramrec_pago}='-1') AND vpcartera.updpago=0) OR \r\n		 (({Paramrec_pago}=1 or {Paramrec_pago}='1') AND vpcartera.updpago=1)\r\n		)");
		WDDescRequeteWDR.Expression expression_151 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})\r\n	AND ({Paramfolio}='' OR vpcartera.folio={Paramfolio})\r\n	AND	({Paramdomicilio}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%)\r\n	AND (({Paramdiavisita}=0 or {Paramdiavisita}='0') OR vpcartera.diavisita={Paramdiavisita})\r\n	AND (({Paramperiodo}=0 or {Paramperiodo}='0') OR vpcartera.perpago={Paramperiodo})\r\n	AND	({Paramrec_fechaI}='' OR {Paramrec_fechaF}='' OR vpcartera.rec_fecha BETWEEN {Paramrec_fechaI} AND {Paramrec_fechaF})");
		WDDescRequeteWDR.Expression expression_152 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})\r\n	AND ({Paramfolio}='' OR vpcartera.folio={Paramfolio})\r\n	AND	({Paramdomicilio}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%)\r\n	AND (({Paramdiavisita}=0 or {Paramdiavisita}='0') OR vpcartera.diavisita={Paramdiavisita})\r\n	AND (({Paramperiodo}=0 or {Paramperiodo}='0') OR vpcartera.perpago={Paramperiodo})");
		WDDescRequeteWDR.Expression expression_153 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})\r\n	AND ({Paramfolio}='' OR vpcartera.folio={Paramfolio})\r\n	AND	({Paramdomicilio}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%)\r\n	AND (({Paramdiavisita}=0 or {Paramdiavisita}='0') OR vpcartera.diavisita={Paramdiavisita})");
		WDDescRequeteWDR.Expression expression_154 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})\r\n	AND ({Paramfolio}='' OR vpcartera.folio={Paramfolio})\r\n	AND	({Paramdomicilio}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%)");
		WDDescRequeteWDR.Expression expression_155 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})\r\n	AND ({Paramfolio}='' OR vpcartera.folio={Paramfolio})");
		WDDescRequeteWDR.Expression expression_156 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})\r\n	AND ({Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb})");
		WDDescRequeteWDR.Expression expression_157 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})\r\n	AND	({Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre})");
		WDDescRequeteWDR.Expression expression_158 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)\r\n	AND	({Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre})");
		WDDescRequeteWDR.Expression expression_159 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem})\r\n	AND	({Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%)");
		// Paramidvrem filter: an OR whose first branch is true when the parameter is the empty
		// string, so '' turns the filter off and any other value keeps only rows whose idvrem
		// equals it. With '' every row passes; a value matching no idvrem keeps none.
		WDDescRequeteWDR.Expression expression_160 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramidvrem}='' OR vpcartera.idvrem = {Paramidvrem}");
		WDDescRequeteWDR.Expression expression_161 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramidvrem}=''");
		// Parameters are referenced by bare name in the tree, each occurrence as a separate
		// Parametre instance; the SQL text tags both occurrences of this one as Paramidvrem#0.
		WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("Paramidvrem");
		expression_161.ajouterElement(parametre);
		WDDescRequeteWDR.Literal literal_162 = new WDDescRequeteWDR.Literal();
		literal_162.setValeur("");
		literal_162.setTypeWL(16);
		expression_161.ajouterElement(literal_162);
		expression_160.ajouterElement(expression_161);
		WDDescRequeteWDR.Expression expression_163 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.idvrem = {Paramidvrem}");
		WDDescRequeteWDR.Rubrique rubrique_164 = new WDDescRequeteWDR.Rubrique();
		rubrique_164.setNom("vpcartera.idvrem");
		rubrique_164.setAlias("idvrem");
		rubrique_164.setNomFichier("vpcartera");
		rubrique_164.setAliasFichier("vpcartera");
		expression_163.ajouterElement(rubrique_164);
		WDDescRequeteWDR.Parametre parametre_165 = new WDDescRequeteWDR.Parametre();
		parametre_165.setNom("Paramidvrem");
		expression_163.ajouterElement(parametre_165);
		expression_160.ajouterElement(expression_163);
		expression_159.ajouterElement(expression_160);
		// Paramnombre filter: '' disables it; otherwise nombre has to contain the parameter, as
		// the % on both sides of it in the text shows, so a value equal to a middle part of a
		// stored nombre still matches.
		WDDescRequeteWDR.Expression expression_166 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramnombre}='' OR vpcartera.nombre LIKE %{Paramnombre}%");
		WDDescRequeteWDR.Expression expression_167 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramnombre}=''");
		WDDescRequeteWDR.Parametre parametre_168 = new WDDescRequeteWDR.Parametre();
		parametre_168.setNom("Paramnombre");
		expression_167.ajouterElement(parametre_168);
		WDDescRequeteWDR.Literal literal_169 = new WDDescRequeteWDR.Literal();
		literal_169.setValeur("");
		literal_169.setTypeWL(16);
		expression_167.ajouterElement(literal_169);
		expression_166.ajouterElement(expression_167);
		WDDescRequeteWDR.Expression expression_170 = new WDDescRequeteWDR.Expression(32,
				"LIKE", "vpcartera.nombre LIKE %{Paramnombre}%");
		// Options describing the LIKE form: LIKE_CONTIENT is the only one set to 1, agreeing with
		// the %...% pattern in the text, and NOT_LIKE is 0, agreeing with LIKE rather than NOT
		// LIKE. The same option set is repeated on the domicilio LIKE below.
		expression_170.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_170.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression_170.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_170.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_170.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_170.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		WDDescRequeteWDR.Rubrique rubrique_171 = new WDDescRequeteWDR.Rubrique();
		rubrique_171.setNom("vpcartera.nombre");
		rubrique_171.setAlias("nombre");
		rubrique_171.setNomFichier("vpcartera");
		rubrique_171.setAliasFichier("vpcartera");
		expression_170.ajouterElement(rubrique_171);
		WDDescRequeteWDR.Parametre parametre_172 = new WDDescRequeteWDR.Parametre();
		parametre_172.setNom("Paramnombre");
		expression_170.ajouterElement(parametre_172);
		expression_166.ajouterElement(expression_170);
		expression_159.ajouterElement(expression_166);
		expression_158.ajouterElement(expression_159);
		// Parampromonombre filter: exact equality on promonombre unless the parameter is ''; there
		// is no LIKE here, so a partial value matches nothing.
		WDDescRequeteWDR.Expression expression_173 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"{Parampromonombre}='' OR vpcartera.promonombre={Parampromonombre}");
		WDDescRequeteWDR.Expression expression_174 = new WDDescRequeteWDR.Expression(9,
				"=", "{Parampromonombre}=''");
		WDDescRequeteWDR.Parametre parametre_175 = new WDDescRequeteWDR.Parametre();
		parametre_175.setNom("Parampromonombre");
		expression_174.ajouterElement(parametre_175);
		WDDescRequeteWDR.Literal literal_176 = new WDDescRequeteWDR.Literal();
		literal_176.setValeur("");
		literal_176.setTypeWL(16);
		expression_174.ajouterElement(literal_176);
		expression_173.ajouterElement(expression_174);
		WDDescRequeteWDR.Expression expression_177 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.promonombre={Parampromonombre}");
		WDDescRequeteWDR.Rubrique rubrique_178 = new WDDescRequeteWDR.Rubrique();
		rubrique_178.setNom("vpcartera.promonombre");
		rubrique_178.setAlias("promonombre");
		rubrique_178.setNomFichier("vpcartera");
		rubrique_178.setAliasFichier("vpcartera");
		expression_177.ajouterElement(rubrique_178);
		WDDescRequeteWDR.Parametre parametre_179 = new WDDescRequeteWDR.Parametre();
		parametre_179.setNom("Parampromonombre");
		expression_177.ajouterElement(parametre_179);
		expression_173.ajouterElement(expression_177);
		expression_158.ajouterElement(expression_173);
		expression_157.ajouterElement(expression_158);
		// Paramrutanombre filter, the same empty-or-equal pattern as promonombre.
		WDDescRequeteWDR.Expression expression_180 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramrutanombre}='' OR vpcartera.rutanombre={Paramrutanombre}");
		WDDescRequeteWDR.Expression expression_181 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrutanombre}=''");
		WDDescRequeteWDR.Parametre parametre_182 = new WDDescRequeteWDR.Parametre();
		parametre_182.setNom("Paramrutanombre");
		expression_181.ajouterElement(parametre_182);
		WDDescRequeteWDR.Literal literal_183 = new WDDescRequeteWDR.Literal();
		literal_183.setValeur("");
		literal_183.setTypeWL(16);
		expression_181.ajouterElement(literal_183);
		expression_180.ajouterElement(expression_181);
		WDDescRequeteWDR.Expression expression_184 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rutanombre={Paramrutanombre}");
		WDDescRequeteWDR.Rubrique rubrique_185 = new WDDescRequeteWDR.Rubrique();
		rubrique_185.setNom("vpcartera.rutanombre");
		rubrique_185.setAlias("rutanombre");
		rubrique_185.setNomFichier("vpcartera");
		rubrique_185.setAliasFichier("vpcartera");
		expression_184.ajouterElement(rubrique_185);
		WDDescRequeteWDR.Parametre parametre_186 = new WDDescRequeteWDR.Parametre();
		parametre_186.setNom("Paramrutanombre");
		expression_184.ajouterElement(parametre_186);
		expression_180.ajouterElement(expression_184);
		expression_157.ajouterElement(expression_180);
		expression_156.ajouterElement(expression_157);
		// Paramrec_cb filter, the same empty-or-equal pattern applied to rec_cb.
		WDDescRequeteWDR.Expression expression_187 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramrec_cb}='' OR vpcartera.rec_cb={Paramrec_cb}");
		WDDescRequeteWDR.Expression expression_188 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_cb}=''");
		WDDescRequeteWDR.Parametre parametre_189 = new WDDescRequeteWDR.Parametre();
		parametre_189.setNom("Paramrec_cb");
		expression_188.ajouterElement(parametre_189);
		WDDescRequeteWDR.Literal literal_190 = new WDDescRequeteWDR.Literal();
		literal_190.setValeur("");
		literal_190.setTypeWL(16);
		expression_188.ajouterElement(literal_190);
		expression_187.ajouterElement(expression_188);
		WDDescRequeteWDR.Expression expression_191 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.rec_cb={Paramrec_cb}");
		WDDescRequeteWDR.Rubrique rubrique_192 = new WDDescRequeteWDR.Rubrique();
		rubrique_192.setNom("vpcartera.rec_cb");
		rubrique_192.setAlias("rec_cb");
		rubrique_192.setNomFichier("vpcartera");
		rubrique_192.setAliasFichier("vpcartera");
		expression_191.ajouterElement(rubrique_192);
		WDDescRequeteWDR.Parametre parametre_193 = new WDDescRequeteWDR.Parametre();
		parametre_193.setNom("Paramrec_cb");
		expression_191.ajouterElement(parametre_193);
		expression_187.ajouterElement(expression_191);
		expression_156.ajouterElement(expression_187);
		expression_155.ajouterElement(expression_156);
		// Paramfolio filter: '' keeps every folio, and any other value has to equal
		// vpcartera.folio exactly.
		WDDescRequeteWDR.Expression expression_194 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramfolio}='' OR vpcartera.folio={Paramfolio}");
		WDDescRequeteWDR.Expression expression_195 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramfolio}=''");
		WDDescRequeteWDR.Parametre parametre_196 = new WDDescRequeteWDR.Parametre();
		parametre_196.setNom("Paramfolio");
		expression_195.ajouterElement(parametre_196);
		WDDescRequeteWDR.Literal literal_197 = new WDDescRequeteWDR.Literal();
		literal_197.setValeur("");
		literal_197.setTypeWL(16);
		expression_195.ajouterElement(literal_197);
		expression_194.ajouterElement(expression_195);
		WDDescRequeteWDR.Expression expression_198 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.folio={Paramfolio}");
		WDDescRequeteWDR.Rubrique rubrique_199 = new WDDescRequeteWDR.Rubrique();
		rubrique_199.setNom("vpcartera.folio");
		rubrique_199.setAlias("folio");
		rubrique_199.setNomFichier("vpcartera");
		rubrique_199.setAliasFichier("vpcartera");
		expression_198.ajouterElement(rubrique_199);
		WDDescRequeteWDR.Parametre parametre_200 = new WDDescRequeteWDR.Parametre();
		parametre_200.setNom("Paramfolio");
		expression_198.ajouterElement(parametre_200);
		expression_194.ajouterElement(expression_198);
		expression_155.ajouterElement(expression_194);
		expression_154.ajouterElement(expression_155);
		// Paramdomicilio filter: '' disables it, otherwise the concatenated address has to contain
		// the parameter. Because the concatenation includes the separators, a value spanning two
		// parts, such as the end of edo followed by ' CP ' and the start of cp, can also match.
		WDDescRequeteWDR.Expression expression_203 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"{Paramdomicilio}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%");
		WDDescRequeteWDR.Expression expression_204 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramdomicilio}=''");
		WDDescRequeteWDR.Parametre parametre_205 = new WDDescRequeteWDR.Parametre();
		parametre_205.setNom("Paramdomicilio");
		expression_204.ajouterElement(parametre_205);
		WDDescRequeteWDR.Literal literal_206 = new WDDescRequeteWDR.Literal();
		literal_206.setValeur("");
		literal_206.setTypeWL(16);
		expression_204.ajouterElement(literal_206);
		expression_203.ajouterElement(expression_204);
		WDDescRequeteWDR.Expression expression_207 = new WDDescRequeteWDR.Expression(32,
				"LIKE",
				"CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio}%");
		expression_207.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_207.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression_207.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_207.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_207.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_207.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		// The CONCAT is rebuilt as a separate node with its own children instead of reusing the
		// domicilio select expression, so a change to the address format has to be made in both
		// nodes and in both SQL texts for this filter to keep matching what domicilio shows.
		WDDescRequeteWDR.Expression expression_208 = new WDDescRequeteWDR.Expression(88,
				"CONCAT",
				"CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp)");
		WDDescRequeteWDR.Rubrique rubrique_209 = new WDDescRequeteWDR.Rubrique();
		rubrique_209.setNom("vpcartera.callenums");
		rubrique_209.setAlias("callenums");
		rubrique_209.setNomFichier("vpcartera");
		rubrique_209.setAliasFichier("vpcartera");
		expression_208.ajouterElement(rubrique_209);
		WDDescRequeteWDR.Literal literal_210 = new WDDescRequeteWDR.Literal();
		literal_210.setValeur(" ");
		literal_210.setTypeWL(16);
		expression_208.ajouterElement(literal_210);
		WDDescRequeteWDR.Rubrique rubrique_211 = new WDDescRequeteWDR.Rubrique();
		rubrique_211.setNom("vpcartera.col");
		rubrique_211.setAlias("col");
		rubrique_211.setNomFichier("vpcartera");
		rubrique_211.setAliasFichier("vpcartera");
		expression_208.ajouterElement(rubrique_211);
		WDDescRequeteWDR.Literal literal_212 = new WDDescRequeteWDR.Literal();
		literal_212.setValeur(" ");
		literal_212.setTypeWL(16);
		expression_208.ajouterElement(literal_212);
		WDDescRequeteWDR.Rubrique rubrique_213 = new WDDescRequeteWDR.Rubrique();
		rubrique_213.setNom("vpcartera.mpo");
		rubrique_213.setAlias("mpo");
		rubrique_213.setNomFichier("vpcartera");
		rubrique_213.setAliasFichier("vpcartera");
		expression_208.ajouterElement(rubrique_213);
		WDDescRequeteWDR.Literal literal_214 = new WDDescRequeteWDR.Literal();
		literal_214.setValeur(" ");
		literal_214.setTypeWL(16);
		expression_208.ajouterElement(literal_214);
		WDDescRequeteWDR.Rubrique rubrique_215 = new WDDescRequeteWDR.Rubrique();
		rubrique_215.setNom("vpcartera.edo");
		rubrique_215.setAlias("edo");
		rubrique_215.setNomFichier("vpcartera");
		rubrique_215.setAliasFichier("vpcartera");
		expression_208.ajouterElement(rubrique_215);
		WDDescRequeteWDR.Literal literal_216 = new WDDescRequeteWDR.Literal();
		literal_216.setValeur(" CP ");
		literal_216.setTypeWL(16);
		expression_208.ajouterElement(literal_216);
		WDDescRequeteWDR.Rubrique rubrique_217 = new WDDescRequeteWDR.Rubrique();
		rubrique_217.setNom("vpcartera.cp");
		rubrique_217.setAlias("cp");
		rubrique_217.setNomFichier("vpcartera");
		rubrique_217.setAliasFichier("vpcartera");
		expression_208.ajouterElement(rubrique_217);
		// The LIKE node's children are the CONCAT first and the parameter second, the same
		// left-to-right order as the text.
		expression_207.ajouterElement(expression_208);
		WDDescRequeteWDR.Parametre parametre_218 = new WDDescRequeteWDR.Parametre();
		parametre_218.setNom("Paramdomicilio");
		expression_207.ajouterElement(parametre_218);
		expression_203.ajouterElement(expression_207);
		expression_154.ajouterElement(expression_203);
		expression_153.ajouterElement(expression_154);
		// Paramdiavisita filter: the parameter is off when it equals 0 either as a number or as
		// the string '0'; otherwise only rows with that stored day code pass, so 5 keeps the rows
		// whose select output shows 'Viernes'.
		WDDescRequeteWDR.Expression expression_221 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"({Paramdiavisita}=0 or {Paramdiavisita}='0') OR vpcartera.diavisita={Paramdiavisita}");
		// Inner OR of the two sentinel tests, which becomes the first branch of the outer OR; the
		// number test uses literal type 8 and the string test type 16.
		WDDescRequeteWDR.Expression expression_222 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramdiavisita}=0 or {Paramdiavisita}='0'");
		WDDescRequeteWDR.Expression expression_223 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramdiavisita}=0");
		WDDescRequeteWDR.Parametre parametre_224 = new WDDescRequeteWDR.Parametre();
		parametre_224.setNom("Paramdiavisita");
		expression_223.ajouterElement(parametre_224);
		WDDescRequeteWDR.Literal literal_225 = new WDDescRequeteWDR.Literal();
		literal_225.setValeur("0");
		literal_225.setTypeWL(8);
		expression_223.ajouterElement(literal_225);
		expression_222.ajouterElement(expression_223);
		WDDescRequeteWDR.Expression expression_226 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramdiavisita}='0'");
		WDDescRequeteWDR.Parametre parametre_227 = new WDDescRequeteWDR.Parametre();
		parametre_227.setNom("Paramdiavisita");
		expression_226.ajouterElement(parametre_227);
		WDDescRequeteWDR.Literal literal_228 = new WDDescRequeteWDR.Literal();
		literal_228.setValeur("0");
		literal_228.setTypeWL(16);
		expression_226.ajouterElement(literal_228);
		expression_222.ajouterElement(expression_226);
		expression_221.ajouterElement(expression_222);
		// The equality is against the stored code in vpcartera.diavisita, not against the day
		// label produced in the select list.
		WDDescRequeteWDR.Expression expression_229 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.diavisita={Paramdiavisita}");
		WDDescRequeteWDR.Rubrique rubrique_230 = new WDDescRequeteWDR.Rubrique();
		rubrique_230.setNom("vpcartera.diavisita");
		rubrique_230.setAlias("diavisita");
		rubrique_230.setNomFichier("vpcartera");
		rubrique_230.setAliasFichier("vpcartera");
		expression_229.ajouterElement(rubrique_230);
		WDDescRequeteWDR.Parametre parametre_231 = new WDDescRequeteWDR.Parametre();
		parametre_231.setNom("Paramdiavisita");
		expression_229.ajouterElement(parametre_231);
		expression_221.ajouterElement(expression_229);
		expression_153.ajouterElement(expression_221);
		expression_152.ajouterElement(expression_153);
		// Paramperiodo filter: 0 or '0' disables it; otherwise perpago has to equal it, so 2 keeps
		// only the rows shown with periodo 'Quincenal'.
		WDDescRequeteWDR.Expression expression_232 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"({Paramperiodo}=0 or {Paramperiodo}='0') OR vpcartera.perpago={Paramperiodo}");
		WDDescRequeteWDR.Expression expression_233 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramperiodo}=0 or {Paramperiodo}='0'");
		WDDescRequeteWDR.Expression expression_234 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramperiodo}=0");
		WDDescRequeteWDR.Parametre parametre_235 = new WDDescRequeteWDR.Parametre();
		parametre_235.setNom("Paramperiodo");
		expression_234.ajouterElement(parametre_235);
		WDDescRequeteWDR.Literal literal_236 = new WDDescRequeteWDR.Literal();
		literal_236.setValeur("0");
		literal_236.setTypeWL(8);
		expression_234.ajouterElement(literal_236);
		expression_233.ajouterElement(expression_234);
		WDDescRequeteWDR.Expression expression_237 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramperiodo}='0'");
		WDDescRequeteWDR.Parametre parametre_238 = new WDDescRequeteWDR.Parametre();
		parametre_238.setNom("Paramperiodo");
		expression_237.ajouterElement(parametre_238);
		WDDescRequeteWDR.Literal literal_239 = new WDDescRequeteWDR.Literal();
		literal_239.setValeur("0");
		literal_239.setTypeWL(16);
		expression_237.ajouterElement(literal_239);
		expression_233.ajouterElement(expression_237);
		expression_232.ajouterElement(expression_233);
		WDDescRequeteWDR.Expression expression_240 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.perpago={Paramperiodo}");
		WDDescRequeteWDR.Rubrique rubrique_241 = new WDDescRequeteWDR.Rubrique();
		rubrique_241.setNom("vpcartera.perpago");
		rubrique_241.setAlias("perpago");
		rubrique_241.setNomFichier("vpcartera");
		rubrique_241.setAliasFichier("vpcartera");
		expression_240.ajouterElement(rubrique_241);
		WDDescRequeteWDR.Parametre parametre_242 = new WDDescRequeteWDR.Parametre();
		parametre_242.setNom("Paramperiodo");
		expression_240.ajouterElement(parametre_242);
		expression_232.ajouterElement(expression_240);
		expression_152.ajouterElement(expression_232);
		expression_151.ajouterElement(expression_152);
		// Date-range filter: the range applies only when both Paramrec_fechaI and Paramrec_fechaF
		// are non-empty; if either is '' the whole filter is true, so a single bound is ignored
		// rather than used as an open-ended limit.
		WDDescRequeteWDR.Expression expression_246 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"{Paramrec_fechaI}='' OR {Paramrec_fechaF}='' OR vpcartera.rec_fecha BETWEEN {Paramrec_fechaI} AND {Paramrec_fechaF}");
		// OR of the two emptiness tests, which becomes the first branch of the outer OR; the
		// BETWEEN node is its second branch.
		WDDescRequeteWDR.Expression expression_247 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramrec_fechaI}='' OR {Paramrec_fechaF}=''");
		WDDescRequeteWDR.Expression expression_248 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_fechaI}=''");
		WDDescRequeteWDR.Parametre parametre_249 = new WDDescRequeteWDR.Parametre();
		parametre_249.setNom("Paramrec_fechaI");
		expression_248.ajouterElement(parametre_249);
		WDDescRequeteWDR.Literal literal_250 = new WDDescRequeteWDR.Literal();
		literal_250.setValeur("");
		literal_250.setTypeWL(16);
		expression_248.ajouterElement(literal_250);
		expression_247.ajouterElement(expression_248);
		WDDescRequeteWDR.Expression expression_251 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_fechaF}=''");
		WDDescRequeteWDR.Parametre parametre_252 = new WDDescRequeteWDR.Parametre();
		parametre_252.setNom("Paramrec_fechaF");
		expression_251.ajouterElement(parametre_252);
		WDDescRequeteWDR.Literal literal_253 = new WDDescRequeteWDR.Literal();
		literal_253.setValeur("");
		literal_253.setTypeWL(16);
		expression_251.ajouterElement(literal_253);
		expression_247.ajouterElement(expression_251);
		expression_246.ajouterElement(expression_247);
		// BETWEEN node with three children in order: the column, the lower bound, the upper bound.
		// In SQL BETWEEN includes both ends, so a rec_fecha equal to either bound passes, and a
		// lower bound later than the upper bound keeps no rows.
		WDDescRequeteWDR.Expression expression_254 = new WDDescRequeteWDR.Expression(23,
				"BETWEEN", "vpcartera.rec_fecha BETWEEN {Paramrec_fechaI} AND {Paramrec_fechaF}");
		WDDescRequeteWDR.Rubrique rubrique_255 = new WDDescRequeteWDR.Rubrique();
		rubrique_255.setNom("vpcartera.rec_fecha");
		rubrique_255.setAlias("rec_fecha");
		rubrique_255.setNomFichier("vpcartera");
		rubrique_255.setAliasFichier("vpcartera");
		expression_254.ajouterElement(rubrique_255);
		WDDescRequeteWDR.Parametre parametre_256 = new WDDescRequeteWDR.Parametre();
		parametre_256.setNom("Paramrec_fechaI");
		WDDescRequeteWDR.Parametre parametre_257 = new WDDescRequeteWDR.Parametre();
		parametre_257.setNom("Paramrec_fechaF");
		expression_254.ajouterElement(parametre_256);
		expression_254.ajouterElement(parametre_257);
		// NOT_BETWEEN is 0, agreeing with the text, which has BETWEEN rather than NOT BETWEEN.
		expression_254.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		expression_246.ajouterElement(expression_254);
		expression_151.ajouterElement(expression_246);
		expression_150.ajouterElement(expression_151);
		// Paramrec_pago filter with three modes: 0 or '0' keeps every row, -1 or '-1' keeps rows
		// with updpago=0, and 1 or '1' keeps rows with updpago=1. Any other value, for example 2,
		// makes all three branches false, so no row passes.
		WDDescRequeteWDR.Expression expression_261 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"({Paramrec_pago}=0 or {Paramrec_pago}='0')	OR \r\n		 (({Paramrec_pago}=-1 or {Paramrec_pago}='-1') AND vpcartera.updpago=0) OR \r\n		 (({Paramrec_pago}=1 or {Paramrec_pago}='1') AND vpcartera.updpago=1)");
		// The three-way OR is built as two nested binary ORs: this inner one joins the 0 and -1
		// branches, and the outer node adds the 1 branch as its second child.
		WDDescRequeteWDR.Expression expression_262 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"({Paramrec_pago}=0 or {Paramrec_pago}='0')	OR \r\n		 (({Paramrec_pago}=-1 or {Paramrec_pago}='-1') AND vpcartera.updpago=0)");
		WDDescRequeteWDR.Expression expression_263 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramrec_pago}=0 or {Paramrec_pago}='0'");
		WDDescRequeteWDR.Expression expression_264 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_pago}=0");
		WDDescRequeteWDR.Parametre parametre_265 = new WDDescRequeteWDR.Parametre();
		parametre_265.setNom("Paramrec_pago");
		expression_264.ajouterElement(parametre_265);
		WDDescRequeteWDR.Literal literal_266 = new WDDescRequeteWDR.Literal();
		literal_266.setValeur("0");
		literal_266.setTypeWL(8);
		expression_264.ajouterElement(literal_266);
		expression_263.ajouterElement(expression_264);
		WDDescRequeteWDR.Expression expression_267 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_pago}='0'");
		WDDescRequeteWDR.Parametre parametre_268 = new WDDescRequeteWDR.Parametre();
		parametre_268.setNom("Paramrec_pago");
		expression_267.ajouterElement(parametre_268);
		WDDescRequeteWDR.Literal literal_269 = new WDDescRequeteWDR.Literal();
		literal_269.setValeur("0");
		literal_269.setTypeWL(16);
		expression_267.ajouterElement(literal_269);
		expression_263.ajouterElement(expression_267);
		expression_262.ajouterElement(expression_263);
		// The -1 branch is an AND of the parameter test and updpago=0, so the parameter value
		// alone never keeps a row here.
		WDDescRequeteWDR.Expression expression_270 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramrec_pago}=-1 or {Paramrec_pago}='-1') AND vpcartera.updpago=0");
		WDDescRequeteWDR.Expression expression_271 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramrec_pago}=-1 or {Paramrec_pago}='-1'");
		WDDescRequeteWDR.Expression expression_272 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_pago}=-1");
		WDDescRequeteWDR.Parametre parametre_273 = new WDDescRequeteWDR.Parametre();
		parametre_273.setNom("Paramrec_pago");
		expression_272.ajouterElement(parametre_273);
		// The number -1 is not one literal but a minus node whose only child is the literal 1,
		// while the string form '-1' below is a single literal.
		WDDescRequeteWDR.Expression expression_274 = new WDDescRequeteWDR.Expression(3,
				"-", "-1");
		WDDescRequeteWDR.Literal literal_275 = new WDDescRequeteWDR.Literal();
		literal_275.setValeur("1");
		literal_275.setTypeWL(8);
		expression_274.ajouterElement(literal_275);
		expression_272.ajouterElement(expression_274);
		expression_271.ajouterElement(expression_272);
		WDDescRequeteWDR.Expression expression_276 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_pago}='-1'");
		WDDescRequeteWDR.Parametre parametre_276 = new WDDescRequeteWDR.Parametre();
		parametre_276.setNom("Paramrec_pago");
		expression_276.ajouterElement(parametre_276);
		WDDescRequeteWDR.Literal literal_277 = new WDDescRequeteWDR.Literal();
		literal_277.setValeur("-1");
		literal_277.setTypeWL(16);
		expression_276.ajouterElement(literal_277);
		expression_271.ajouterElement(expression_276);
		expression_270.ajouterElement(expression_271);
		// updpago=0 selects exactly the rows for which hapagado is 0 in the select output.
		WDDescRequeteWDR.Expression expression_278 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.updpago=0");
		WDDescRequeteWDR.Rubrique rubrique_279 = new WDDescRequeteWDR.Rubrique();
		rubrique_279.setNom("vpcartera.updpago");
		rubrique_279.setAlias("updpago");
		rubrique_279.setNomFichier("vpcartera");
		rubrique_279.setAliasFichier("vpcartera");
		expression_278.ajouterElement(rubrique_279);
		WDDescRequeteWDR.Literal literal_280 = new WDDescRequeteWDR.Literal();
		literal_280.setValeur("0");
		literal_280.setTypeWL(1);
		expression_278.ajouterElement(literal_280);
		expression_270.ajouterElement(expression_278);
		expression_262.ajouterElement(expression_270);
		expression_261.ajouterElement(expression_262);
		// The 1 branch has the same shape as the -1 branch but requires updpago=1.
		WDDescRequeteWDR.Expression expression_281 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramrec_pago}=1 or {Paramrec_pago}='1') AND vpcartera.updpago=1");
		WDDescRequeteWDR.Expression expression_282 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramrec_pago}=1 or {Paramrec_pago}='1'");
		WDDescRequeteWDR.Expression expression_283 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_pago}=1");
		WDDescRequeteWDR.Parametre parametre_284 = new WDDescRequeteWDR.Parametre();
		parametre_284.setNom("Paramrec_pago");
		expression_283.ajouterElement(parametre_284);
		WDDescRequeteWDR.Literal literal_285 = new WDDescRequeteWDR.Literal();
		literal_285.setValeur("1");
		literal_285.setTypeWL(8);
		expression_283.ajouterElement(literal_285);
		expression_282.ajouterElement(expression_283);
		WDDescRequeteWDR.Expression expression_286 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramrec_pago}='1'");
		WDDescRequeteWDR.Parametre parametre_287 = new WDDescRequeteWDR.Parametre();
		parametre_287.setNom("Paramrec_pago");
		expression_286.ajouterElement(parametre_287);
		WDDescRequeteWDR.Literal literal_288 = new WDDescRequeteWDR.Literal();
		literal_288.setValeur("1");
		literal_288.setTypeWL(16);
		expression_286.ajouterElement(literal_288);
		expression_282.ajouterElement(expression_286);
		expression_281.ajouterElement(expression_282);
		WDDescRequeteWDR.Expression expression_289 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.updpago=1");
		WDDescRequeteWDR.Rubrique rubrique_290 = new WDDescRequeteWDR.Rubrique();
		rubrique_290.setNom("vpcartera.updpago");
		rubrique_290.setAlias("updpago");
		rubrique_290.setNomFichier("vpcartera");
		rubrique_290.setAliasFichier("vpcartera");
		expression_289.ajouterElement(rubrique_290);
		WDDescRequeteWDR.Literal literal_291 = new WDDescRequeteWDR.Literal();
		literal_291.setValeur("1");
		literal_291.setTypeWL(1);
		expression_289.ajouterElement(literal_291);
		expression_281.ajouterElement(expression_289);
		// The outer OR now holds the 0/-1 pair and the 1 branch; the whole filter then becomes the
		// second child of node 150.
		expression_261.ajouterElement(expression_281);
		expression_150.ajouterElement(expression_261);
		expression_149.ajouterElement(expression_150);
		// Paramvencidas filter: here -1 or '-1' is the value that disables it, not 0 as for
		// Paramrec_pago; 0 or '0' keeps rows with vencida=0 and 1 or '1' keeps rows with
		// vencida=1. Any other value, such as 2, keeps no rows. vencida itself is not in the
		// select list.
		WDDescRequeteWDR.Expression expression_292 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"({Paramvencidas}=-1 OR {Paramvencidas}='-1')	OR \r\n		 (({Paramvencidas}=0 OR {Paramvencidas}='0') AND vpcartera.vencida=0) OR \r\n		 (({Paramvencidas}=1 OR {Paramvencidas}='1') AND vpcartera.vencida=1)");
		// Same nesting as the rec_pago filter: the inner OR holds the -1 and 0 branches and the
		// outer one adds the 1 branch.
		WDDescRequeteWDR.Expression expression_293 = new WDDescRequeteWDR.Expression(25,
				"OR",
				"({Paramvencidas}=-1 OR {Paramvencidas}='-1')	OR \r\n		 (({Paramvencidas}=0 OR {Paramvencidas}='0') AND vpcartera.vencida=0)");
		WDDescRequeteWDR.Expression expression_294 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramvencidas}=-1 OR {Paramvencidas}='-1'");
		WDDescRequeteWDR.Expression expression_295 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramvencidas}=-1");
		WDDescRequeteWDR.Parametre parametre_296 = new WDDescRequeteWDR.Parametre();
		parametre_296.setNom("Paramvencidas");
		expression_295.ajouterElement(parametre_296);
		// The number -1 is again a minus node over the literal 1, while '-1' below is a single
		// text literal.
		WDDescRequeteWDR.Expression expression_297 = new WDDescRequeteWDR.Expression(3,
				"-", "-1");
		WDDescRequeteWDR.Literal literal_298 = new WDDescRequeteWDR.Literal();
		literal_298.setValeur("1");
		literal_298.setTypeWL(8);
		expression_297.ajouterElement(literal_298);
		expression_295.ajouterElement(expression_297);
		expression_294.ajouterElement(expression_295);
		WDDescRequeteWDR.Expression expression_299 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramvencidas}='-1'");
		WDDescRequeteWDR.Parametre parametre_300 = new WDDescRequeteWDR.Parametre();
		parametre_300.setNom("Paramvencidas");
		expression_299.ajouterElement(parametre_300);
		WDDescRequeteWDR.Literal literal_301 = new WDDescRequeteWDR.Literal();
		literal_301.setValeur("-1");
		literal_301.setTypeWL(16);
		expression_299.ajouterElement(literal_301);
		expression_294.ajouterElement(expression_299);
		expression_293.ajouterElement(expression_294);
		// The 0 branch is an AND of the parameter test and vencida=0.
		WDDescRequeteWDR.Expression expression_302 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramvencidas}=0 OR {Paramvencidas}='0') AND vpcartera.vencida=0");
		WDDescRequeteWDR.Expression expression_303 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramvencidas}=0 OR {Paramvencidas}='0'");
		WDDescRequeteWDR.Expression expression_304 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramvencidas}=0");
		WDDescRequeteWDR.Parametre parametre_305 = new WDDescRequeteWDR.Parametre();
		parametre_305.setNom("Paramvencidas");
		expression_304.ajouterElement(parametre_305);
		WDDescRequeteWDR.Literal literal_306 = new WDDescRequeteWDR.Literal();
		literal_306.setValeur("0");
		literal_306.setTypeWL(8);
		expression_304.ajouterElement(literal_306);
		expression_303.ajouterElement(expression_304);
		WDDescRequeteWDR.Expression expression_307 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramvencidas}='0'");
		WDDescRequeteWDR.Parametre parametre_308 = new WDDescRequeteWDR.Parametre();
		parametre_308.setNom("Paramvencidas");
		expression_307.ajouterElement(parametre_308);
		WDDescRequeteWDR.Literal literal_309 = new WDDescRequeteWDR.Literal();
		literal_309.setValeur("0");
		literal_309.setTypeWL(16);
		expression_307.ajouterElement(literal_309);
		expression_303.ajouterElement(expression_307);
		expression_302.ajouterElement(expression_303);
		WDDescRequeteWDR.Expression expression_310 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.vencida=0");
		WDDescRequeteWDR.Rubrique rubrique_311 = new WDDescRequeteWDR.Rubrique();
		rubrique_311.setNom("vpcartera.vencida");
		rubrique_311.setAlias("vencida");
		rubrique_311.setNomFichier("vpcartera");
		rubrique_311.setAliasFichier("vpcartera");
		expression_310.ajouterElement(rubrique_311);
		WDDescRequeteWDR.Literal literal_312 = new WDDescRequeteWDR.Literal();
		literal_312.setValeur("0");
		literal_312.setTypeWL(8);
		expression_310.ajouterElement(literal_312);
		expression_302.ajouterElement(expression_310);
		expression_293.ajouterElement(expression_302);
		expression_292.ajouterElement(expression_293);
		// The 1 branch is an AND of the parameter test and vencida=1.
		WDDescRequeteWDR.Expression expression_313 = new WDDescRequeteWDR.Expression(24,
				"AND",
				"({Paramvencidas}=1 OR {Paramvencidas}='1') AND vpcartera.vencida=1");
		WDDescRequeteWDR.Expression expression_314 = new WDDescRequeteWDR.Expression(25,
				"OR", "{Paramvencidas}=1 OR {Paramvencidas}='1'");
		WDDescRequeteWDR.Expression expression_315 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramvencidas}=1");
		WDDescRequeteWDR.Parametre parametre_316 = new WDDescRequeteWDR.Parametre();
		parametre_316.setNom("Paramvencidas");
		expression_315.ajouterElement(parametre_316);
		WDDescRequeteWDR.Literal literal_317 = new WDDescRequeteWDR.Literal();
		literal_317.setValeur("1");
		literal_317.setTypeWL(8);
		expression_315.ajouterElement(literal_317);
		expression_314.ajouterElement(expression_315);
		WDDescRequeteWDR.Expression expression_318 = new WDDescRequeteWDR.Expression(9,
				"=", "{Paramvencidas}='1'");
		WDDescRequeteWDR.Parametre parametre_319 = new WDDescRequeteWDR.Parametre();
		parametre_319.setNom("Paramvencidas");
		expression_318.ajouterElement(parametre_319);
		WDDescRequeteWDR.Literal literal_320 = new WDDescRequeteWDR.Literal();
		literal_320.setValeur("1");
		literal_320.setTypeWL(16);
		expression_318.ajouterElement(literal_320);
		expression_314.ajouterElement(expression_318);
		expression_313.ajouterElement(expression_314);
		WDDescRequeteWDR.Expression expression_321 = new WDDescRequeteWDR.Expression(9,
				"=", "vpcartera.vencida=1");
		WDDescRequeteWDR.Rubrique rubrique_322 = new WDDescRequeteWDR.Rubrique();
		rubrique_322.setNom("vpcartera.vencida");
		rubrique_322.setAlias("vencida");
		rubrique_322.setNomFichier("vpcartera");
		rubrique_322.setAliasFichier("vpcartera");
		expression_321.ajouterElement(rubrique_322);
		WDDescRequeteWDR.Literal literal_323 = new WDDescRequeteWDR.Literal();
		literal_323.setValeur("1");
		literal_323.setTypeWL(8);
		expression_321.ajouterElement(literal_323);
		expression_313.ajouterElement(expression_321);
		expression_292.ajouterElement(expression_313);
		// The vencidas filter becomes the second child of the root, closing the chain; the root's
		// first child, node 150, already holds the other eleven filters.
		expression_149.ajouterElement(expression_292);
		// The WHERE clause holds only the root AND node and is added after FROM and before ORDER
		// BY, keeping SQL order.
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression_149);
		requete.ajouterClause(where);
		// Sort on vpcartera.ordenvisita, the only ORDER BY key; the SQL text gives it no
		// direction.
		WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rubrique_328 = new WDDescRequeteWDR.Rubrique(); // ordenvisita
		rubrique_328.setNom("ordenvisita");
		rubrique_328.setAlias("ordenvisita");
		rubrique_328.setNomFichier("vpcartera");
		rubrique_328.setAliasFichier("vpcartera");
		rubrique_328.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB 44 equals ordenvisita's zero-based position in the select list built above, so
		// the two agree only while the select order is unchanged.
		rubrique_328.ajouterOption(EWDOptionRequete.INDEX_RUB, "44");
		orderBy.ajouterElement(rubrique_328);
		requete.ajouterClause(orderBy);
		// Limit node with type, record count and offset all set to 0; the SQL text has no LIMIT
		// clause.
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		// The finished tree goes back to the caller; nothing is kept in the object, so each call
		// builds and returns a new one.
		return requete;
	}

	/**
	 * Maps a table position to its alias in the query: 0 is vpcartera, which keeps its own name,
	 * and 1 is a, the alias of alm; these agree with the left and right sides of the join.
	 */
	@Override
	public String getAliasFichier(int i) {
		switch (i) {
		case 0:
			return "vpcartera";
		case 1:
			return "a";
		}
		// Any other position, negative or 2 and above, falls through the switch and yields null,
		// since the query has only two tables.
		return null;
	}

	/**
	 * Returns the query as SQL text whose clauses, column aliases, CASE and CONCAT expressions and
	 * filters match the tree built by initArbre. Parameters carry #n suffixes numbered by first
	 * appearance, from Paramidvrem#0 to Paramvencidas#12, with Paramrec_fechaI#9 and
	 * Paramrec_fechaF#10 numbered separately; every line ends in \r\n.
	 */
	@Override
	public String getCodeSQLOriginal() {
		// Occurrences that share a parameter name share a number: both Paramidvrem references are
		// #0, and all six Paramrec_pago references are #11, as are all six Paramvencidas
		// references #12.
		return "SELECT\r\n" + "	vpcartera.idvpcartera AS idvpcartera,\r\n" + "	vpcartera.idvrem AS idvrem,\r\n"
				+ "	vpcartera.idperson AS idperson,\r\n" + "	vpcartera.nombre AS nombre,\r\n"
				+ "	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) AS domicilio,\r\n"
				+ "	vpcartera.telcel AS telcel,\r\n" + "	vpcartera.tel AS tel,\r\n"
				+ "	CASE WHEN vpcartera.diavisita=1 THEN 'Lunes' WHEN vpcartera.diavisita=2 THEN 'Martes' WHEN vpcartera.diavisita=3 THEN 'Miercoles' WHEN vpcartera.diavisita=4 THEN 'Jueves' WHEN vpcartera.diavisita=5 THEN 'Viernes' WHEN vpcartera.diavisita=6 THEN 'Sabado' WHEN vpcartera.diavisita=7 THEN 'Domingo' ELSE 'No definido' END AS diavisita,\r\n"
				+ "	vpcartera.fecha AS fecha,\r\n"
				+ "	CASE WHEN vpcartera.perpago=1 THEN 'Semanal' WHEN vpcartera.perpago=2 THEN 'Quincenal' WHEN vpcartera.perpago=3 THEN 'Mensual' WHEN vpcartera.perpago=4 THEN 'Diario' ELSE 'Indefinido' END AS periodo,\r\n"
				+ "	vpcartera.numpagos AS numpagos,\r\n" + "	vpcartera.ultimoabono AS ultimoabono,\r\n"
				+ "	vpcartera.aboper AS aboper,\r\n" + "	vpcartera.cargos AS cargos,\r\n"
				+ "	vpcartera.abonos AS abonos,\r\n" + "	vpcartera.saldo AS saldo,\r\n"
				+ "	vpcartera.impvenc AS impvenc,\r\n" + "	vpcartera.rec_fecha AS rec_fecha,\r\n"
				+ "	vpcartera.rec_pago AS rec_pago,\r\n" + "	vpcartera.latitud as latitud,\r\n"
				+ "	vpcartera.longitud as longitud,\r\n"
				+ "	CASE WHEN (vpcartera.upddatos=1 or vpcartera.updubica=1) THEN 1 ELSE 0 END AS hamodificado,\r\n"
				+ "	CASE WHEN (vpcartera.updpago=1) THEN 1 ELSE 0 END AS hapagado,\r\n"
				+ "	CASE WHEN (vpcartera.estatus=1) THEN 1 ELSE 0 END AS haenviado,\r\n"
				+ "	vpcartera.calif as calif,\r\n" + "	vpcartera.cpdtes as cpdtes,\r\n"
				+ "	vpcartera.refart as refart,\r\n" + "	vpcartera.rank as rank,\r\n"
				+ "	vpcartera.vence as vence,\r\n"
				+ "	CASE WHEN vpcartera.rangovenc=0 THEN 'En tiempo' WHEN vpcartera.rangovenc=1 THEN 'Dia' WHEN vpcartera.rangovenc=2 THEN 'Contractual' WHEN vpcartera.rangovenc=3 THEN '30s' WHEN vpcartera.rangovenc=4 THEN '60s' WHEN vpcartera.rangovenc=5 THEN '90s' WHEN vpcartera.rangovenc=6 THEN '91s y mas' ELSE 'Indefinido' END AS rangovenc,\r\n"
				+ "	vpcartera.promonombre as promonombre,\r\n" + "	vpcartera.rutanombre AS rutanombre,\r\n"
				+ "	vpcartera.rec_cb as rec_cb,\r\n" + "	a.nombre as sucnombre,\r\n" + "	a.dir1 as sucdir1,\r\n"
				+ "	a.dir2 as sucdir2,\r\n" + "	a.edocp as sucedocp,\r\n" + "	a.rfc as sucrfc,\r\n"
				+ "	a.tel as suctel,\r\n" + "	a.email as sucemail,\r\n" + "	a.pv as sucpv,\r\n"
				+ "	a.alerta as sucalerta,\r\n" + "	vpcartera.folio as folio,\r\n"
				+ "	vpcartera.regulcon as regulcon,\r\n" + "	vpcartera.ordenvisita as ordenvisita,\r\n"
				+ "	vpcartera.newcred as newcred\r\n" + "FROM\r\n"
				+ "	vpcartera LEFT JOIN alm a ON vpcartera.idalm=a.idalm\r\n" + "WHERE\r\n"
				+ "	({Paramidvrem#0}='' OR vpcartera.idvrem = {Paramidvrem#0})\r\n"
				+ "	AND	({Paramnombre#1}='' OR vpcartera.nombre LIKE %{Paramnombre#1}%)\r\n"
				+ "	AND	({Parampromonombre#2}='' OR vpcartera.promonombre={Parampromonombre#2})\r\n"
				+ "	AND	({Paramrutanombre#3}='' OR vpcartera.rutanombre={Paramrutanombre#3})\r\n"
				+ "	AND ({Paramrec_cb#4}='' OR vpcartera.rec_cb={Paramrec_cb#4})\r\n"
				+ "	AND ({Paramfolio#5}='' OR vpcartera.folio={Paramfolio#5})\r\n"
				+ "	AND	({Paramdomicilio#6}='' OR	CONCAT(vpcartera.callenums,' ',vpcartera.col,' ',vpcartera.mpo,' ',vpcartera.edo,' CP ',vpcartera.cp) LIKE %{Paramdomicilio#6}%)\r\n"
				+ "	AND (({Paramdiavisita#7}=0 or {Paramdiavisita#7}='0') OR vpcartera.diavisita={Paramdiavisita#7})\r\n"
				+ "	AND (({Paramperiodo#8}=0 or {Paramperiodo#8}='0') OR vpcartera.perpago={Paramperiodo#8})\r\n"
				+ "	AND	({Paramrec_fechaI#9}='' OR {Paramrec_fechaF#10}='' OR vpcartera.rec_fecha BETWEEN {Paramrec_fechaI#9} AND {Paramrec_fechaF#10})\r\n"
				+ "	AND (({Paramrec_pago#11}=0 or {Paramrec_pago#11}='0')	OR \r\n"
				+ "		 (({Paramrec_pago#11}=-1 or {Paramrec_pago#11}='-1') AND vpcartera.updpago=0) OR \r\n"
				+ "		 (({Paramrec_pago#11}=1 or {Paramrec_pago#11}='1') AND vpcartera.updpago=1)\r\n"
				+ "		)\r\n" + "	AND (({Paramvencidas#12}=-1 OR {Paramvencidas#12}='-1')	OR \r\n"
				+ "		 (({Paramvencidas#12}=0 OR {Paramvencidas#12}='0') AND vpcartera.vencida=0) OR \r\n"
				+ "		 (({Paramvencidas#12}=1 OR {Paramvencidas#12}='1') AND vpcartera.vencida=1)\r\n"
				+ "		)\r\n" + "ORDER BY vpcartera.ordenvisita\r\n";
	}

	/**
	 * Maps a table position to its real table name: 0 is vpcartera and 1 is alm, pairing with
	 * getAliasFichier at the same position.
	 */
	@Override
	public String getNomFichier(int i) {
		switch (i) {
		case 0:
			return "vpcartera";
		case 1:
			return "alm";
		}
		// Positions other than 0 and 1 return null, as in getAliasFichier.
		return null;
	}

	/**
	 * Returns a fixed logical name for the query, independent of any parameter value; the class
	 * name is this same name with GWDR in front.
	 */
	@Override
	public String getNomLogique() {
		return "QRY_vpcartera";
	}
}
