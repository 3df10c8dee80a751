package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.resources.ResourceLoader;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An image control: its value names an image of the project, shown in an image view.
 */
public class WDChampImage extends WDChamp
{
	public void setTransparence(int transparence) {}
	public void setParamImage(int mode, int position, boolean hauteQualite, int zoom) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setChargementEnTacheDeFond(boolean fond) {}
	public void setOrientationExif(boolean exif) {}
	public void setParamAnimation(int type, int direction, boolean boucle, int duree, boolean a, boolean b) {}
	public void setAnimationInitiale(boolean animation) {}

	@Override
	protected View creerVue(Context context)
	{
		return new ImageView(context);
	}

	/**
	 * An unknown path gives 0, and setImageResource(0) clears the image.
	 */
	@Override
	protected void majVue(View v)
	{
		((ImageView) v).setImageResource(getIdImage(valeur));
	}

	/** The drawable that the project registered under an image's path, 0 when there is none. */
	public static int getIdImage(String chemin)
	{
		// Any negative result becomes 0, so callers only test for 0.
		return Math.max(0, ResourceLoader.getResourceId(chemin));
	}
}
