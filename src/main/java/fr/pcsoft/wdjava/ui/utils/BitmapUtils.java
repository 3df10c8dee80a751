package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

public final class BitmapUtils
{
	/** Applique à l'image une orientation EXIF (1 : telle quelle, 6 : 90° horaire, 3 : 180°, 8 : 270°, 2/4/5/7 : avec miroir). */
	public static Bitmap applyRotation(Bitmap bitmap, int orientation)
	{
		Matrix matrice = new Matrix();
		switch (orientation)
		{
			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				// EXIF 2: a left-right mirror.
				matrice.setScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				matrice.setRotate(180);
				break;
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				matrice.setScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_TRANSPOSE:
				// EXIF 5: postScale applies the mirror after the 90° turn.
				matrice.setRotate(90);
				matrice.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				matrice.setRotate(90);
				break;
			case ExifInterface.ORIENTATION_TRANSVERSE:
				// EXIF 7: a turn of -90° followed by a mirror.
				matrice.setRotate(-90);
				matrice.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				matrice.setRotate(-90);
				break;
			default:
				// Orientation 1, and any value not listed, returns the same Bitmap object, not a
				// copy.
				return bitmap;
		}
		// filter = true smooths the pixels. For 90° and 270° turns the width and height swap.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrice, true);
	}

	/** Flou par moyenne des pixels dans un carré de côté 2 * rayon + 1 (en deux passes, horizontale puis verticale). */
	public static Bitmap blur(Bitmap bitmap, int rayon)
	{
		int l = bitmap.getWidth();
		int h = bitmap.getHeight();
		// Two int arrays of l * h: a 1000 × 1000 image takes 4 MB each.
		int[] pixels = new int[l * h];
		bitmap.getPixels(pixels, 0, l, 0, 0, l, h);
		// First along the rows (step 1, next line + l), then along the columns: the length becomes
		// h, l columns, step l, next line + 1.
		pixels = moyenne(moyenne(pixels, l, h, 1, l, rayon), h, l, l, 1, rayon);
		Bitmap resultat = Bitmap.createBitmap(l, h, Bitmap.Config.ARGB_8888);
		resultat.setPixels(pixels, 0, l, 0, 0, l, h);
		return resultat;
	}

	/** Moyenne glissante de chaque canal le long des lignes (pas entre deux pixels d'une ligne, saut entre deux lignes). */
	private static int[] moyenne(int[] src, int longueur, int nbLignes, int pas, int saut, int rayon)
	{
		int[] dst = new int[src.length];
		for (int ligne = 0; ligne < nbLignes; ligne++)
		{
			int debut = ligne * saut;
			for (int i = 0; i < longueur; i++)
			{
				// One sum per byte of the ARGB int: c = 0 is blue, and c = 3 is alpha, which is
				// averaged too.
				int[] somme = new int[4];
				int n = 0;
				// At the edges the window is cut off and n counts only the pixels inside. With a
				// radius of 2, pixel 0 averages 3 pixels; a radius of 0 copies the image.
				for (int j = Math.max(0, i - rayon); j <= Math.min(longueur - 1, i + rayon); j++, n++)
				{
					int p = src[debut + j * pas];
					for (int c = 0; c < 4; c++)
					{
						somme[c] += (p >>> (c * 8)) & 0xFF;
					}
				}
				int p = 0;
				for (int c = 0; c < 4; c++)
				{
					// Integer division rounds down. A sum is at most 255 × (2 × radius + 1), well
					// inside an int.
					p |= (somme[c] / n) << (c * 8);
				}
				dst[debut + i * pas] = p;
			}
		}
		return dst;
	}

	/** Une copie modifiable de l'image. */
	public static Bitmap toMutable(Bitmap bitmap)
	{
		Bitmap.Config config = bitmap.getConfig();
		// getConfig can return null when the format has no Bitmap.Config; ARGB_8888 is used then.
		return bitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, true);
	}
}
