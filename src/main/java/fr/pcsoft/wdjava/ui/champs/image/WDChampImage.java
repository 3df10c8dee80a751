package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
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

	@Override
	protected void majVue(View v)
	{
		((ImageView) v).setImageResource(getIdImage(valeur));
	}

	/**
	 * The drawable of the project that an image path names: the file's name without its extension,
	 * in lower case, other characters than letters and digits as '_' ("C:\...\iOS_ZR_Arrow.png" is
	 * R.drawable.ios_zr_arrow). 0 when there is none.
	 */
	public static int getIdImage(String chemin)
	{
		String nom = chemin.substring(Math.max(chemin.lastIndexOf('\\'), chemin.lastIndexOf('/')) + 1);
		if (nom.indexOf('.') >= 0)
		{
			nom = nom.substring(0, nom.indexOf('.'));
		}
		nom = nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
		ApplicationContext application = ApplicationContext.getInstance();
		return nom.isEmpty() ? 0 : application.getResources().getIdentifier(nom, "drawable", application.getPackageName());
	}
}
