/*
 * Tests ScaledBitmapOptions, which holds a requested size, a rotation and flags. outWidth and
 * outHeight are set by hand as if the bounds had been decoded. The sample size comes from
 * comparing the image size with the requested size. applyTransforms returns the input bitmap when
 * there is nothing to do, and a new bitmap for a rotation or when a mutable result is needed.
 */
package fr.pcsoft.wdjava.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaledBitmapOptionsTest
{
	/** Options asking for a size, for a bitmap of another size. */
	private static ScaledBitmapOptions options(int largeur, int hauteur, int largeurImage, int hauteurImage)
	{
		ScaledBitmapOptions options = new ScaledBitmapOptions();
		options.setRequestedSize(largeur, hauteur);
		options.outWidth = largeurImage;
		options.outHeight = hauteurImage;
		return options;
	}

	@Test
	public void sampleSizeOfLargeBitmapAndRotation()
	{
		ScaledBitmapOptions options = options(100, 100, 4000, 3000);
		options.applySampleSize();
		// 4000 / 100 = 40 and 3000 / 100 = 30; the result is 40, the larger of the two.
		assertEquals(40, options.inSampleSize);

		Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(0, 0, Color.RED);
		// With the default rotation, 1 as asserted at the end, and no mutability asked for, the
		// same instance comes back.
		assertSame(bitmap, options.applyTransforms(bitmap));
		// The copy takes the rotation, so the original keeps 1.
		ScaledBitmapOptions tournee = options.copy();
		tournee.rotation = 6; // EXIF orientation: 90 degrees clockwise
		Bitmap resultat = tournee.applyTransforms(bitmap);
		assertEquals(20, resultat.getWidth());
		assertEquals(40, resultat.getHeight());
		// Turned 90° clockwise, 40×20 becomes 20×40, and the red top-left pixel moves to the
		// top-right, (19, 0).
		assertEquals(Color.RED, resultat.getPixel(19, 0));
		assertEquals(1, options.rotation);
	}

	/** A wide bitmap asked to fit a tall box is sampled by its width. */
	@Test
	public void sampleSizeComparesEachSideWithItsOwnRequest()
	{
		// A width of 400 against 100 gives 4 whatever the height; with 100 against 100 wide and
		// 100 against 400 tall, nothing exceeds its request and the result is 1.
		assertEquals(4, options(100, 400, 400, 100).computeSampleSize());
		assertEquals(1, options(100, 400, 100, 100).computeSampleSize());
	}

	@Test
	public void mutableCopyAndFlags()
	{
		ScaledBitmapOptions options = new ScaledBitmapOptions();
		options.setNeedsMutable(true);
		assertTrue(options.inMutable);
		Bitmap immuable = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
		// With inMutable set, an immutable input yields a new mutable bitmap instead of the input.
		Bitmap resultat = options.applyTransforms(immuable);
		assertNotSame(immuable, resultat);
		assertTrue(resultat.isMutable());
		options.setFlag(ScaledBitmapOptions.FLAG_QUALITY | ScaledBitmapOptions.FLAG_DENSITY, true);
		// Clearing one flag leaves the other bit from the combined mask set.
		options.setFlag(ScaledBitmapOptions.FLAG_DENSITY, false);
		assertTrue(options.hasFlag(ScaledBitmapOptions.FLAG_QUALITY));
		assertEquals(false, options.hasFlag(ScaledBitmapOptions.FLAG_DENSITY));
	}
}
