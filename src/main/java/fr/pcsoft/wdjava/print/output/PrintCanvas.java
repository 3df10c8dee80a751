package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Surface de dessin de la page courante du document : les ordres de dessin vont dans le contenu de la page, écrit
 * dans le document quand la surface quitte la page.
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
	 * Change de page : écrit le contenu de la page quittée, s'il ne l'est pas encore.
	 */
	final void setPage(PageEntry newPage)
	{
		PageContent content = page.getContent();
		if (content.getIndex() == -1)
		{
			try
			{
				page.getDocument().writeEntry(content);
			} catch (IOException e)
			{
				DebugLog.error(e.getMessage(), e);
			}
		}
		page = newPage;
		style = -1;
	}

	/**
	 * Applique le style sur la page : son numéro entre dans les ordres de dessin s'il change ou si force.
	 */
	final void applyStyle(int id, boolean force)
	{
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
