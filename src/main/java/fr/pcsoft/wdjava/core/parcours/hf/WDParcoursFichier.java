package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;

/**
 * FOR EACH over the rows of a query: the query's current row moves at each turn.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDRequeteSQL requete;

	private WDParcoursFichier(WDRequeteSQL requete)
	{
		this.requete = requete;
		// Rewinds to before the first row, so the first testParcours lands on row 0 even after an
		// earlier browse.
		requete.reinitialiser();
	}

	/** rubrique: the key to browse on (null: the query's order). */
	public static IWDParcours pourTout(WDObjet source, WDObjet rubrique, boolean bAvant)
	{
		return new WDParcoursFichier((WDRequeteSQL) source);
	}

	@Override
	public boolean testParcours()
	{
		// Moves to the next row and tells whether there is one. The query itself is the browse
		// variable, so its items read that row.
		return requete.lireSuivant();
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return requete;
	}

	@Override
	public void finParcours()
	{
	}
}
