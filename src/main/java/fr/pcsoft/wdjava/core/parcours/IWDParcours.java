package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A FOR EACH loop: testParcours moves to the next element and tells whether there is one.
 */
public interface IWDParcours
{
	/**
	 * Call before the first getVariableParcours: this call moves onto the first element.
	 */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
