package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * FOR EACH row of a looper: the looper's current row moves at each turn, so its attributes read
 * that row.
 */
public class WDParcoursChamp implements IWDParcours
{
	private final WDZoneRepeteeFichierEnMemoire zone;
	/**
	 * The index given to setLigneCourante at the next turn, counting from 0.
	 */
	private int ligne = 0;

	private WDParcoursChamp(WDZoneRepeteeFichierEnMemoire zone)
	{
		this.zone = zone;
	}

	public static IWDParcours pourTout(WDZoneRepeteeFichierEnMemoire zone, int mode)
	{
		return new WDParcoursChamp(zone);
	}

	@Override
	public boolean testParcours()
	{
		// The row count is read again at each turn, so rows added during the loop are still
		// visited.
		if (ligne >= zone.getNbLignes())
		{
			return false;
		}
		// The row is selected before the loop body runs, so the looper's attributes read this row
		// during the turn.
		zone.setLigneCourante(ligne++);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return zone;
	}

	@Override
	public void finParcours()
	{
	}
}
