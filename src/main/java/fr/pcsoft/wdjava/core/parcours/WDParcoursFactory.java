package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;

/**
 * FOR EACH over the elements of a collection: the browse variable refers to each in turn.
 */
public final class WDParcoursFactory
{
	/** The browse variable for the elements of the collection. */
	public static WDObjet creerVariableParcours(WDObjet source)
	{
		// Built with null; the loop sets each element as its target.
		return new WDInstance(null);
	}

	public static IWDParcours pourTout(WDObjet source, WDObjet variable, WDObjet cle, WDObjet indice, WDObjet condition, int nOptions, int nSens)
	{
		// The source must be an IWDCollection and the variable a WDInstance, else a
		// ClassCastException is thrown.
		final IWDCollection collection = (IWDCollection) source;
		final WDInstance courant = (WDInstance) variable;
		return new IWDParcours()
		{
			private int i = -1;

			@Override
			public boolean testParcours()
			{
				// Starts at -1 so the first call reaches element 0. The count is read again at
				// each step.
				if (++i >= collection.getNbElements())
				{
					return false;
				}
				courant.setCible(collection.getElement(i));
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return courant;
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
