package fr.pcsoft.wdjava.ui.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils
{
	/** La largeur de la vue ; avant sa mise en page, celle que demandent ses paramètres de mise en page. */
	public static int getWidth(View view)
	{
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Before layout getWidth() is 0, so the value comes from the params. It can be
		// MATCH_PARENT (-1) or WRAP_CONTENT (-2), which are not sizes.
		return view.getWidth() > 0 || params == null ? view.getWidth() : params.width;
	}

	/** La hauteur de la vue ; avant sa mise en page, celle que demandent ses paramètres de mise en page. */
	public static int getHeight(View view)
	{
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// The same rule as getWidth: the value can be MATCH_PARENT (-1) or WRAP_CONTENT (-2).
		return view.getHeight() > 0 || params == null ? view.getHeight() : params.height;
	}
}
