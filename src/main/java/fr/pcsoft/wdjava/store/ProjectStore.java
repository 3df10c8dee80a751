package fr.pcsoft.wdjava.store;

import java.util.Properties;

/**
 * Les valeurs gardées par le projet d'une session à l'autre, et leur support.
 */
public abstract class ProjectStore extends Properties
{
	/** Écrit les valeurs dans leur support. */
	public abstract void save();
}
