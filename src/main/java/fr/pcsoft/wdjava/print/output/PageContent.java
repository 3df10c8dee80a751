package fr.pcsoft.wdjava.print.output;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Contenu d'une page : la liste des ordres de dessin, écrite comme un flux précédé de sa longueur.
 */
public class PageContent extends IndexedEntry
{
	private StringBuilder orders = new StringBuilder();

	/**
	 * Ajoute un ordre de dessin (une ligne)
	 */
	final void add(String order)
	{
		// Each order ends with a newline, so the text always ends with one.
		orders.append(order).append('\n');
	}

	@Override
	public void release()
	{
		orders = null;
	}

	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		// Encoded once, so the length written before the stream matches the bytes that follow it.
		byte[] data = orders.toString().getBytes(StandardCharsets.ISO_8859_1);
		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();
		output.println(String.valueOf(data.length));
		output.endDictionary();
		output.beginStream();
		output.write(data, 0, data.length);
		// This line end comes after the data and is not counted in the length.
		output.println();
		output.endStream();
	}
}
