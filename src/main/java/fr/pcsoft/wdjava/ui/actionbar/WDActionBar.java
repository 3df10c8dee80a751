package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The action bar of a window: its colour and its left button (which closes the window).
 */
public class WDActionBar extends WDChamp
{
	private boolean boutonGauche = false;
	/**
	 * -1 means no colour: couleur() turns negatives into transparent.
	 */
	private int couleurFond = -1;

	public void setParamBoutonGauche(boolean actif, int type, String image, String action)
	{
		// Only on or off is kept. The left button always closes the window (see WDActivite),
		// whatever its type, image or action.
		boutonGauche = actif;
	}

	public void setParamBoutonDroit(boolean actif, int type, String image, String action) {}
	public void setImageFond(String image) {}

	public void setStyleActionBar(int style, int couleurFond, boolean transparente)
	{
		this.couleurFond = couleurFond;
	}

	/** Styles the activity's action bar. */
	public void appliquer(Activity activite)
	{
		// getActionBar() is null when the theme has no action bar; then nothing is styled.
		ActionBar barre = activite.getActionBar();
		if (barre != null)
		{
			barre.setBackgroundDrawable(new ColorDrawable(couleur(couleurFond)));
			barre.setDisplayHomeAsUpEnabled(boutonGauche);
		}
	}
}
