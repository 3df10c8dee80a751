package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.math.NumberUtils;
import fr.pcsoft.wdjava.ui.dessin.page.PageMetrics;

/**
 * 
 * 
 * Cette classe correspond à une page du document. Une page contient un certain nombre de ressources : images, polices,
 * dessins. Le content d'une page est beaucoup plus complexe : page.content est en fait une liste de commandes graphiques
 * qui va décrire le dessin de la page.
 * 
 */

public class PageEntry extends IndexedEntry implements PageMetrics {

	private static final String[] strings = {
			decode(prepare("")),
			decode(prepare("")),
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
					c ^= 109;
					break;

				case 1:
					c ^= 115;
					break;

				case 2:
					c ^= 87;
					break;

				case 3:
					c ^= 50;
					break;

				default:
					c ^= 107;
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
			o[0] ^= 107;
		}
		return o;
	}



	/**
	 * Référence vers le document contenant la page
	 */
	private DocumentWriter document = null;

	/**
	 * content de la page
	 */

	private PageContent content = null;

	/**
	 * 
	 * Construit la page de document en cours
	 */
	PageEntry(DocumentWriter document)
	{
		super();
		this.document = document;
		content = new PageContent();
	}

	@Override
	public void release()
	{
		document = null;
		if (content != null)
		{
			content.release();
			content = null;
		}
	}
	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		// dimensions arrondies à 2 décimales
		double pageWidth = NumberUtils.round(getPageWidth(), 2);
		double pageHeight = NumberUtils.round(getPageHeight(), 2);

		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();

		output.println(strings[6]);
		DebugLog.assertTrue(document.getPageList().getIndex() > 0, strings[5]);

		DebugLog.assertTrue(document.getPageList().getIndex() > 0, strings[0]);
		output.print(strings[7], String.valueOf(document.getPageList().getIndex()), strings[1]);

		output.print(strings[2], String.valueOf(pageWidth), " ", String.valueOf(pageHeight), "");

		output.print(strings[3], String.valueOf(pageWidth), " ", String.valueOf(pageHeight), "");

		output.print(strings[4], String.valueOf(document.getEntries().getIndex()), strings[1]);

		// le content de la page
		DebugLog.assertTrue(content.getIndex() > 0, strings[8]);
		output.print(strings[9], String.valueOf(content.getIndex()), strings[1]);

		output.endDictionary();

	}

	/**
	 * Renvoie la largeur de la page
	 * 
	 * @return double
	 */
	public final double getPageWidth()
	{
		return document.getWidth();
	}


	/**
	 * Renvoie la marge gauche
	 * 
	 * @return double
	 */
	public final double getPageLeft()
	{
		return document.getLeft();
	}

	/**
	 * 
	 * Renvoie la liste des ordres de dessin de la page
	 * 
	 * @return Liste des ordres de dessin
	 */
	final PageContent getContent()
	{
		return content;
	}

	/**
	 * Renvoie la marge de droite
	 * 
	 * @return double
	 */
	public final double getPageRight()
	{
		return document.getRight();
	}

	/**
	 * renvoie la hauteur de la page
	 * 
	 * @return double
	 */
	public final double getPageHeight()
	{
		return document.getHeight();
	}

	/**
	 * renvoie la marge du haut
	 * 
	 * @return double
	 */
	public final double getPageTop()
	{
		return document.getTop();
	}

	/**
	 * renvoie le document
	 * 
	 * @return DocumentWriter
	 */
	final DocumentWriter getDocument()
	{
		return document;
	}
	/**
	 * Renvoie la marge basse
	 * 
	 * @return double
	 */
	public final double getPageBottom()
	{
		return document.getBottom();
	}
}
