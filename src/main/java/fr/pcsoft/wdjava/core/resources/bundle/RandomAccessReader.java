package fr.pcsoft.wdjava.core.resources.bundle;

import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Lecture à accès direct d'un fichier de ressources : les entiers de l'en-tête se lisent dans
 * l'ordre réseau (readInt), les valeurs des chunks dans l'ordre Intel (readIntValue, readLongValue).
 */
class RandomAccessReader extends RandomAccessFile
{
	/** Mode vide : lecture seule. */
	RandomAccessReader(File fichier, String mode) throws IOException
	{
		// A null or empty mode opens the file read-only ("r").
		super(fichier, StringUtils.isEmpty(mode) ? "r" : mode);
	}

	final int readIntValue() throws IOException
	{
		// readInt reads big-endian, so reversing gives the little-endian value: bytes 01 00 00 00
		// give 1.
		return Integer.reverseBytes(readInt());
	}

	final long readLongValue() throws IOException
	{
		// Same rule on eight bytes: 01 followed by seven zero bytes gives 1.
		return Long.reverseBytes(readLong());
	}
}
