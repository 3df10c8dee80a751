package fr.pcsoft.wdjava.print;

import fr.pcsoft.wdjava.ui.style.DrawingFill;

/**
 * Elément d'impression (police, image...) numéroté par le pilote d'impression.
 */
public interface PrintElement
{
	/**
	 * The number the driver gave this element.
	 */
	int getNumber();

	void setNumber(int number);

	DrawingFill getStyle();

	void setStyle(DrawingFill style);

	void release();
}
