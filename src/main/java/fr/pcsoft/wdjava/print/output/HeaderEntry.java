package fr.pcsoft.wdjava.print.output;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import fr.pcsoft.wdjava.core.info.VersionInfo;

/**
 * Classe gérant l'entrée d'en-tête du document PDF
 * 
 */
class HeaderEntry extends IndexedEntry
{

	private static final String[] strings = {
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
					c ^= 110;
					break;

				case 1:
					c ^= 51;
					break;

				case 2:
					c ^= 113;
					break;

				case 3:
					c ^= 49;
					break;

				default:
					c ^= 103;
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
			o[0] ^= 103;
		}
		return o;
	}


	/**
	 * ref vers l'objet document englobant
	 */
	final DocumentWriter owner;

	HeaderEntry(DocumentWriter owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void release()
	{
		// rien à faire
	}

	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();

		output.print(strings[2], String.valueOf(240).substring(0, 2),strings[4],VersionInfo.getVersion(), strings[1]);

		// date
		DateFormat pdfFormatter = new SimpleDateFormat(strings[3]);
		Date now = new Date();
		output.print(strings[0], pdfFormatter.format(now), "");

		// fin dictionnaire
		output.endDictionary();
	}

}
