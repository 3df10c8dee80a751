package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * 
 *
 * Classe gérant une entry de document (table, page, font, ...)
 *
 */
public abstract class IndexedEntry 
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
					c ^= 21;
					break;

				case 1:
					c ^= 58;
					break;

				case 2:
					c ^= 30;
					break;

				case 3:
					c ^= 119;
					break;

				default:
					c ^= 91;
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
			o[0] ^= 91;
		}
		return o;
	}

	/**
	 * le numéro de cet objet (rang dans la table des offsets), -1 tant qu'il n'est pas écrit
	 */
	protected int index = -1;

	/**
	 * Construit une entrée indexée
	 */
	public IndexedEntry()
	{
		super();
	}

	/**
	 * écrit l'objet dans le flux du document et met à jour son numéro
	 * 
	 * @param offset
	 *            le numéro de l'objet
	 * @param document
	 *            Writer du document
	 * @throws IOException En cas d'erreur
	 */
	public final void writeObject(int offset, DocumentWriter document) throws IOException
	{
		// écrire cet objet ne peut se faire que si on n'a pas encore sa place
		// dans offsets
		DebugLog.assertTrue((this.index == -1),strings[2]);

		// on met à jour l'index
		this.index = offset;

		DocumentOutputStream stream = document.getOutput();

		// les données
		stream.print(String.valueOf(this.index), strings[0]);
		writeBody(document);
		stream.println(strings[1]);
	}

	/**
	 * écriture du corps de l'objet dans le stream
	 * 
	 * @param document
	 *            Writer du document
	 * @throws IOException En cas d'erreur
	 */
	protected abstract void writeBody(DocumentWriter document) throws IOException;

	/**
	 * Désallocation des ressources
	 */
	public abstract void release();

	/**
	 * récup du numéro de l'objet dans le tableau des offsets
	 * 
	 * @return numéro (-1 si l'objet n'a pas été sauvegardé dans le fichier)
	 */
	public final int getIndex() 
	{
		return index;
	}
}
