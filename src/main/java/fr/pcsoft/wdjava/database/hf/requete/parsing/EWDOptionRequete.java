package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Options of a node of a query's tree.
 */
public enum EWDOptionRequete
{
	/**
	 * The declaration order is the order in which a node's EnumMap of options iterates.
	 */
	TRI,
	INDEX_RUB,
	SELECT,
	NB_EXPRESSIONS_IN,
	NOT_IN,
	NOT_BETWEEN,
	LIKE_CASE_SENSITIVE,
	LIKE_COMMENCE_PAR,
	LIKE_CONTIENT,
	LIKE_FINI_PAR,
	NOT_LIKE,
	LIKE_CARACT_ECHAP
}
