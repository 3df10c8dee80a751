package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * The looper functions.
 */
public final class WDAPIZoneRepetee
{
	/** LooperDisplay: reads the looper's source again and shows its rows. */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zone, WDObjet mode)
	{
		zone.afficher();
	}
}
