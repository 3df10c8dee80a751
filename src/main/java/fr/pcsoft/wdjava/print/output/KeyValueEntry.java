package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

/**
 * Classe gérant une entrée dans un fichier PDF. Une entrée a un identifiant, un numéro ainsi qu'une position dans le
 * tableau de positions et un type.
 */


public class KeyValueEntry extends IndexedEntry
{
	private static final String[] strings = {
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
					c ^= 16;
					break;

				case 1:
					c ^= 58;
					break;

				case 2:
					c ^= 10;
					break;

				case 3:
					c ^= 70;
					break;

				default:
					c ^= 72;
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
			o[0] ^= 72;
		}
		return o;
	}


	
	/**
	 * Cle lorsque l'entrée est un dictionnaire
	 */
	private String key;
	
	
	/**
	 * valeur lorsque l'entrée est un dictionnaire
	 */
	private EntryValue value;

	/**
	 * Constructeur de la classe
	 * 
	 * @param key
	 *            cle de la valeur
	 * @param value
	 *            valeur
	 */
	public KeyValueEntry(String key, EntryValue value)
	{
		super();
		this.key = key;
		this.value = value;
	}

	/**
	 * Retourne la valeur associée à l'élément
	 * 
	 * @return the value
	 */
	public final EntryValue getValue()
	{
		return value;
	}

	
	@Override
	public void release()
	{
		key = null;
		value = null;
	}

	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();

		output.println(strings[3]);

		// les entries du dictionnaire : clé/valeur
		output.println(strings[0]);
		output.print(strings[2], getKey());
		output.print(strings[1],getValue().getValue());

		output.endDictionary();
	}

	/**
	 * Retourne une chaîne qui servira de clé.
	 * 
	 * @return the name
	 */
	public final String getKey()
	{
		return key;
	}

}
