package fr.pcsoft.wdjava.print.output;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Liste des pages du document. Ecrite comme un dictionnaire : le nombre de pages puis le numéro de chaque page.
 */
public class PageList extends IndexedEntry implements Iterable<PageEntry>
{
	private LinkedList<PageEntry> pages = new LinkedList<PageEntry>();

	final void add(PageEntry page)
	{
		pages.add(page);
	}

	final int size()
	{
		return pages.size();
	}

	/**
	 * Les pages déjà ajoutées, terminées quand le document ajoute une page ou s'écrit : le contenu de chacune est
	 * écrit s'il ne l'est pas encore, avant la page qui s'y réfère.
	 */
	final LinkedList<PageEntry> getPages() throws IOException
	{
		for (PageEntry page : pages)
		{
			// -1 marks content that has not been written yet. Writing it here gives it an index
			// before the page refers to it.
			if (page.getContent().getIndex() == -1)
			{
				page.getDocument().writeEntry(page.getContent());
			}
		}
		return pages;
	}

	@Override
	public Iterator<PageEntry> iterator()
	{
		return pages.iterator();
	}

	@Override
	public void release()
	{
		for (PageEntry page : pages)
		{
			// Each page is released before the list is dropped; iterator and size cannot be used
			// afterwards.
			page.release();
		}
		pages = null;
	}

	@Override
	protected void writeBody(DocumentWriter document) throws IOException
	{
		DocumentOutputStream output = document.getOutput();
		output.beginDictionary();
		output.println(String.valueOf(pages.size()));
		// les pages sont écrites juste après la liste, dans l'ordre
		for (int i = 1; i <= pages.size(); i++)
		{
			// Page i is expected at index getIndex() + i: a list at 10 with three pages names 11,
			// 12 and 13. Writing the pages anywhere else breaks these references.
			output.println(String.valueOf(getIndex() + i));
		}
		output.endDictionary();
	}
}
