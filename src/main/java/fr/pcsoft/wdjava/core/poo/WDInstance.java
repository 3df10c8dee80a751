package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A variable that refers to an object: what is done to it is done to the object.
 */
public class WDInstance extends WDObjet
{
	private WDObjet cible;

	public WDInstance(WDObjet cible)
	{
		// Only the methods overridden below pass through to the target. Any other WDObjet method
		// acts on this variable itself.
		this.cible = cible;
	}

	public void setCible(WDObjet cible)
	{
		// Later reads and writes go to the new object. The previous one is left as it was.
		this.cible = cible;
	}

	@Override
	public String getString()
	{
		return cible.getString();
	}

	@Override
	public void setValeur(String valeur)
	{
		cible.setValeur(valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		cible.setValeur(valeur);
	}

	@Override
	public WDObjet get(String nom)
	{
		return cible.get(nom);
	}

	@Override
	public WDObjet get(int indice)
	{
		return cible.get(indice);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return cible.getProp(propriete);
	}
}
