package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * An attribute of a looper: the value of an item of its source in each row, shown as the value of
 * the row's control that it feeds. As a value, it is the looper's current row's.
 */
public class WDAttributZR extends WDChamp
{
	/**
	 * Set only by ajouterAttributZR; getString and setValeur need it, so an attribute must be
	 * added to a looper before its value is read or written.
	 */
	private WDZoneRepeteeFichierEnMemoire zone = null;
	private String rubrique = "";
	private WDLibelle champAssocie = null;

	public void setProprieteAssocie(EWDPropriete propriete) {}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		// Only the item is kept: remplir reads the query column of this name in each row. The file
		// argument is not stored.
		this.rubrique = rubrique;
	}

	public String getRubrique()
	{
		return rubrique;
	}

	public void setChampAssocie(WDLibelle champ)
	{
		champAssocie = champ;
	}

	public WDLibelle getChampAssocie()
	{
		return champAssocie;
	}

	void setZone(WDZoneRepeteeFichierEnMemoire zone)
	{
		this.zone = zone;
	}

	@Override
	public String getString()
	{
		return zone.getValeur(this);
	}

	@Override
	public void setValeur(String valeur)
	{
		zone.setValeur(this, valeur);
	}
}
