package fr.pcsoft.wdjava.ui.champs;

/**
 * An edit field: an input control with a value and a place in the focus order.
 */
public interface InputField extends InputControl
{
	/** Gives the focus to the next control. */
	void transfererFocus();

	/** The stored value. */
	String getString();
}
