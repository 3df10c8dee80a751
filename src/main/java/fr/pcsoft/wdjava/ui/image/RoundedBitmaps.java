/*
 * Copies a bitmap into a new ARGB bitmap whose corners are rounded, leaving the source untouched.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

final class RoundedBitmaps
{
	/** L'image aux coins arrondis de ce rayon, transparente hors des coins. */
	static Bitmap roundCorners(Bitmap bitmap, int rayon)
	{
		Bitmap resultat = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The rectangle drawn has exactly the bitmap's size, so the CLAMP tiling never shows.
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(resultat).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), rayon, rayon, paint);
		return resultat;
	}
}
