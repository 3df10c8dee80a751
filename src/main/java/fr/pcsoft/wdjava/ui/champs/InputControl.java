package fr.pcsoft.wdjava.ui.champs;

/**
 * An edit control as its input mask sees it.
 */
public interface InputControl
{
	/**
	 * The bounds of the current selection in the control's text.
	 */
	int getDebutSelection();

	int getFinSelection();

	/** Sets the stored value of the control. */
	void modifValeurInterne(String valeur);

	/** True when the focus goes to the next control once the mask is full. */
	boolean isFinSaisieAutomatique();
}
