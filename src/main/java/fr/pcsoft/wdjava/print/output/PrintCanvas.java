package fr.pcsoft.wdjava.print.output;

/**
 * Surface de dessin de la page courante du document : les ordres de dessin vont dans le contenu de la page.
 */
public class PrintCanvas
{
	/** Page dessinée */
	private PageEntry page;

	/** Style appliqué sur la page (-1 : aucun) */
	private int style = -1;

	PrintCanvas(PageEntry page)
	{
		this.page = page;
	}

	/**
	 * Change de page
	 */
	final void setPage(PageEntry newPage)
	{
		page = newPage;
		// A new page starts with no style, so the next applyStyle always writes its id.
		style = -1;
	}

	/**
	 * Applique le style sur la page : son numéro entre dans les ordres de dessin s'il change ou si force.
	 */
	final void applyStyle(int id, boolean force)
	{
		// Does not repeat the current style; force writes it anyway.
		if (force || id != style)
		{
			style = id;
			page.getContent().add(String.valueOf(id));
		}
	}

	public void release()
	{
		page = null;
	}
}
