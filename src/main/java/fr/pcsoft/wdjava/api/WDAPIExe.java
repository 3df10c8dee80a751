/*
 * Answers ExeInfo: only "Nom", compared ignoring case, gives the project name; any other request
 * returns an empty string.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * ExeInfo.
 */
public final class WDAPIExe
{
	/** "Nom": the name of the program. */
	public static WDObjet exeInfo(String info)
	{
		return new WDChaineU("Nom".equalsIgnoreCase(info) ? WDProjet.getInstance().getNomProjet() : "");
	}
}
