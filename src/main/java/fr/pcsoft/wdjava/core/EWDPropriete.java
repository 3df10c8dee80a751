package fr.pcsoft.wdjava.core;

/**
 * The properties that the code reads or sets with getProp / setProp.
 */
public enum EWDPropriete
{
	/**
	 * A WDObjet raises an error for any property it does not handle.
	 */
	PROP_VALEUR,
	PROP_OCCURRENCE,
	PROP_MEMBRE,
	PROP_PLAN
}
