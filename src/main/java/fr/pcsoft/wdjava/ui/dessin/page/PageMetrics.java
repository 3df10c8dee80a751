package fr.pcsoft.wdjava.ui.dessin.page;

/**
 * Dimensions et marges d'une page (en unités d'impression).
 */
public interface PageMetrics
{
	double getPageWidth();

	double getPageHeight();

	/**
	 * The four margins use the same print units as the width and height.
	 */
	double getPageLeft();

	double getPageTop();

	double getPageRight();

	double getPageBottom();
}
