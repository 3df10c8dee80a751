package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

/**
 * Classe gérant le trailer du document PDF
 * 
 */
class TrailerEntry extends IndexedEntry
{

	private static final String[] strings = {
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
					c ^= 67;
					break;

				case 1:
					c ^= 26;
					break;

				case 2:
					c ^= 31;
					break;

				case 3:
					c ^= 46;
					break;

				default:
					c ^= 126;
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
			o[0] ^= 126;
		}
		return o;
	}


	/**
	 * reference vers le writer du document
	 */
	final DocumentWriter owner;

	/**
	 * 
	 * Construit le trailer du document
	 */
	TrailerEntry(DocumentWriter owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void release()
	{

	}
	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();

		// référence vers l'objet qui liste les pages du document
		output.println(strings[2]);
		output.print(strings[1], String.valueOf(document.getPageList().getIndex()), strings[0]);

		// fin dictionnaire
		output.endDictionary();

	}

}
