package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputControl;

/**
 * An input mask of an edit control: it takes each keystroke and keeps the masked text.
 */
public interface MaskedInput
{
	void setMask(String mask);

	String getText();

	/** One keystroke (s = the typed text) or a deletion (s = "") over the selection [i, j). */
	String processInput(InputControl control, String s, int i, int j, MaskedInput other);

	String processInput(InputControl control, String s, int i, int j, boolean flag, boolean flag1, MaskedInput other);

	int getSelectionStart();

	int getSelectionEnd();

	boolean acceptsEmptyValue();

	void release();
}
