package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A value whose elements a FOR EACH can browse.
 */
public interface IWDCollection
{
	/**
	 * getElement takes 0 to getNbElements() - 1, unlike the 1-based WDObjet.get.
	 */
	int getNbElements();

	/** 0-based */
	WDObjet getElement(int indice);
}
