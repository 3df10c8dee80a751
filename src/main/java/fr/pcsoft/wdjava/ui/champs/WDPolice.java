package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A font of the description: its size in points (negative as well) and its style (1: bold).
 */
public final class WDPolice
{
	private final String nom;
	private final int taille;
	private final int style;

	public WDPolice(String nom, int taille, int style)
	{
		this.nom = nom;
		this.taille = taille;
		this.style = style;
	}

	/** Sizes the text in the window's units (a point is 4/3 of a unit) and makes it bold when asked. */
	public void appliquer(TextView texte)
	{
		// Negative sizes are taken as positive. For example, 12 pt gives 16 dp.
		texte.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Math.abs(taille) * 4f / 3f);
		// Only bit 1 is read; other style bits have no effect.
		texte.setTypeface(Typeface.create(nom, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL));
	}
}
