/*
 * Checks the platform-compat layer. On Robolectric's configured SDK, getInstance returns a
 * PlatformSupportNougat, whose layer and bitmap calls act on the View and BitmapFactory.Options.
 * The PlatformSupport base instead throws UnsupportedApiException with the API level that each
 * call needs as its message.
 */
package fr.pcsoft.wdjava.platform.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.BitmapFactory;
import android.view.View;

import fr.pcsoft.wdjava.core.exceptions.UnsupportedApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformSupportTest
{
	@Test
	public void sdk35GivesNougatAndItsLayerCalls() throws Exception
	{
		PlatformSupport support = PlatformSupport.getInstance();
		assertTrue(support instanceof PlatformSupportNougat);
		View v = new View(RuntimeEnvironment.getApplication());
		// A new View has LAYER_TYPE_NONE; setLayerPaint with a null paint switches it to software,
		// read back through the same support object.
		assertEquals(View.LAYER_TYPE_NONE, support.getLayerType(v));
		support.setLayerPaint(v, View.LAYER_TYPE_SOFTWARE, null);
		assertEquals(View.LAYER_TYPE_SOFTWARE, support.getLayerType(v));
		BitmapFactory.Options options = new BitmapFactory.Options();
		support.setBitmapMutable(options, true);
		assertTrue(options.inMutable);
	}

	/** The base class answers for a device below each call's level. */
	@Test
	public void baseRefusesCallsOfLaterLevels()
	{
		PlatformSupport base = new PlatformSupport();
		try
		{
			base.getLayerType(new View(RuntimeEnvironment.getApplication()));
			fail();
		}
		catch (UnsupportedApiException e)
		{
			// The message names the level the call needs: "API 11" for the layer type, "API 9" for
			// getStringFeature below.
			assertEquals("API 11", e.getMessage());
		}
		try
		{
			base.getStringFeature();
			fail();
		}
		catch (UnsupportedApiException e)
		{
			assertEquals("API 9", e.getMessage());
		}
	}
}
