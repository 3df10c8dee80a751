package fr.pcsoft.wdjava.core;

/**
 * Une procédure passée en paramètre par le code de l'application pour être rappelée :
 * son nombre de paramètres et son exécution.
 */
public abstract class CallbackReference
{
	private final int nbParametres;

	protected CallbackReference(int nbParametres)
	{
		// Fixed here; WDCallback.create uses it when given a negative count.
		this.nbParametres = nbParametres;
	}

	public int getParameterCount()
	{
		return nbParametres;
	}

	/** Exécute la procédure ; renvoie sa valeur de retour (WDVoid.instance si elle n'en a pas). */
	public abstract WDObjet execute(WDObjet[] parametres);
}
