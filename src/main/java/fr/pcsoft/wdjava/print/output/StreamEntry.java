package fr.pcsoft.wdjava.print.output;

import java.io.IOException;
import java.io.InputStream;

/**
 * Classe gérant une entrée de stream (contenu de page, font par exemple) dans un fichier PDF
 * 
 * @see IndexedEntry
 */

public class StreamEntry extends IndexedEntry
{

	private static final String[] strings = {
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
	};

	/**
	 * Décode la chaine avec masquage
	 * @param s Chaîne à décoder
	 * 
	 * @return La chaîne décodée.
	 */
	private static String decode(char[] s)
	{
		for (int i = 0, l = s.length; l > i; i++)
		{
			char c = s[i];
			switch (i % 5)
			{

				case 0:
					c ^= 46;
					break;

				case 1:
					c ^= 71;
					break;

				case 2:
					c ^= 70;
					break;

				case 3:
					c ^= 114;
					break;

				default:
					c ^= 87;
					break;
			}
			s[i] = c;
		}
		return new String(s).intern();
	}
	/**
	 * Prépare la chaîne pour le décodage
	 * @param s Chaîne à préparer.
	 *
	 * @return La chaîne préparée.
	 */
	private static char[] prepare(String s)
	{
		char[] o = s.toCharArray();
		if (o.length == 1)
		{
			o[0] ^= 87;
		}
		return o;
	}


	/**
	 * hauteur de l'image (ou de la page)
	 */
	private int height = 0;

	/**
	 * longueur en octets des données
	 */
	private long length = 0;

	/**
	 * largeur de l'image (ou de la page)
	 */
	private int width = 0;

	/**
	 * Données de l'entry
	 */
	private InputStream input;

	/**
	 * Constructeur
	 * 
	 * @param dataStream
	 *            données de l'entry
	 * @param width
	 *            largeur de l'image (ou de la page)
	 * @param height
	 *            hauteur de l'image (ou de la page)
	 * @param length
	 *            longueur de l'image en octets
	 */
	public StreamEntry(InputStream dataStream, int width, int height, long length)
	{
		super();
		this.width = width;
		this.height = height;
		this.length = length;
		this.input = dataStream;
	}


	@Override
	public void release()
	{
		input = null;
	}

	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();

		output.println(strings[3]);

		output.println(strings[6]);

		output.println(strings[4]);
		output.print(strings[1], String.valueOf(width));
		output.print(strings[5], String.valueOf(height));

		output.println(strings[7]);

		output.println(strings[0]);
		output.print(strings[2], String.valueOf(length));

		output.endDictionary();

		// les données binaires
		output.beginStream();

		byte[] buffer = new byte[4092];
		int len;
		while ((len = input.read(buffer)) >= 0)
		{
			try
			{
				output.write(buffer, 0, len);
			} catch (IOException e)
			{
				throw e;
			}

		}

		output.println();

		// fin du stream
		output.endStream();

		// astuce : on ne conserve pas le stream
		input = null;
	}

}
