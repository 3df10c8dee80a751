package fr.pcsoft.wdjava.core.resources;

import java.io.InputStream;

/**
 * Flux des ressources du projet, par leur nom.
 */
public final class ResourceStreams
{
	/** Le flux de la ressource enregistrée sous ce nom, ou null. */
	public static InputStream openStream(String nom)
	{
		// A thin entry point: the lookup itself is done by ResourceLoader.
		return ResourceLoader.openStream(nom);
	}
}
