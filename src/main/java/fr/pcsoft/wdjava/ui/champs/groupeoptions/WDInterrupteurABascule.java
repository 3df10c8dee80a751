/*
 * Keeps a two-state switch whose on flag, not the inherited value string, is what getString and
 * setValeur read and write, mapped to the configured on or off value. The Switch built by creerVue
 * feeds user flips back into the flag and the caption, and runs the modification code through
 * WDContexte once its listener is enabled.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * A toggle switch: its value is the "on" or the "off" value, and it shows the caption of its state.
 * When the user flips it, its modification code runs on the handlers' thread.
 */
public class WDInterrupteurABascule extends WDChamp
{
	private String libelleOn = "", valeurOn = "1", libelleOff = "", valeurOff = "0";
	/**
	 * Volatile because setValeur may run on any thread while the Switch listener writes it on the
	 * UI thread.
	 */
	private volatile boolean on = false;

	public void setModeAffichage(int mode, int position, boolean inverse) {}
	public void setStyleLibelleOn(int couleur, int couleurFond, WDPolice police) {}
	public void setStyleLibelleOff(int couleur, int couleurFond, WDPolice police) {}

	public void setStyleGlissiere(String imageOn, Drawable on1, Drawable on2, Drawable on3, Drawable on4, Drawable on5, String imageOff, Drawable off1,
		Drawable off2, Drawable off3, Drawable off4, Drawable off5, int a, int b, int largeur, int hauteur, int c) {}

	public void setStyleCurseur(String imageOn, Drawable on1, Drawable on2, Drawable on3, Drawable on4, Drawable on5, String imageOff, Drawable off1,
		Drawable off2, Drawable off3, Drawable off4, Drawable off5, int largeur, int hauteur, int marge) {}

	public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff)
	{
		this.libelleOn = libelleOn;
		this.valeurOn = valeurOn;
		this.libelleOff = libelleOff;
		this.valeurOff = valeurOff;
	}

	public void activerEcouteurModification()
	{
		ecoute = true;
	}

	/** The toggle's code when the user flips it. */
	public void modification()
	{
	}

	@Override
	protected View creerVue(Context context)
	{
		final Switch bascule = new Switch(context);
		bascule.setOnCheckedChangeListener((b, coche) ->
		{
			// Skips the callback fired by setChecked in majVue, so a value set from code neither
			// loops nor runs the modification code.
			if (coche != on)
			{
				on = coche;
				majVue(bascule);
				if (ecoute)
				{
					WDContexte.executer(fenetre, this::modification);
				}
			}
		});
		return bascule;
	}

	@Override
	protected void majVue(View v)
	{
		((Switch) v).setChecked(on);
		((Switch) v).setText(on ? libelleOn : libelleOff);
	}

	@Override
	public String getString()
	{
		return on ? valeurOn : valeurOff;
	}

	@Override
	public void setValeur(String valeur)
	{
		// Anything but the on value, once trimmed, means off; e.g. " 1 " with the default on value
		// "1" turns it on.
		on = valeur.trim().equals(valeurOn);
		rafraichir();
	}
}
