package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * The frames of the description, as drawables.
 */
public final class WDCadreFactory
{
	/** A rounded frame: its fill (negative: none), its border colour and width (0: none), its corner radius. */
	public static Drawable creerCadre_GEN(int type, int couleurBord, int couleurOmbre, int couleurFond, double rayonX, double rayonY, int epaisseur, int options)
	{
		GradientDrawable cadre = new GradientDrawable();
		// A negative fill colour gives a transparent fill.
		cadre.setColor(WDChamp.couleur(couleurFond));
		// Only rayonX is used. It is rounded to whole dp before conversion: 4.6 gives 5 dp, which
		// is 10 px at density 2.
		cadre.setCornerRadius(WDChamp.px((int) Math.round(rayonX)));
		// A thickness of 0 or less draws no border.
		if (epaisseur > 0)
		{
			cadre.setStroke(WDChamp.px(epaisseur), WDChamp.couleur(couleurBord));
		}
		return cadre;
	}

	/** A frame drawn from an image of the project; none when the image is empty. */
	public static Drawable creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleur, int mode, int options)
	{
		int id = WDChampImage.getIdImage(image);
		// The result is null when the image is unknown, so callers must accept no frame.
		return id == 0 ? null : ApplicationContext.getInstance().getResources().getDrawable(id, null);
	}
}
