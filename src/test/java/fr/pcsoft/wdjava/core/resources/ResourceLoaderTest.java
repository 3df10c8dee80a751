/*
 * Checks the resource loader after the app start has registered its resources. A resource opened
 * by its registered key or by its file name, in any letter case, yields the same bytes as the
 * Android raw resource, and its CRC32 matches. Export calls copy it to files. Unknown names give
 * -1, null, or an error that writes nothing. Drawable and typeface lookups are checked by name.
 */
package fr.pcsoft.wdjava.core.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.graphics.Typeface;

import com.vellalia.vprestamov.R;
import com.vellalia.vprestamov.App;

import fr.pcsoft.wdjava.file.WDFileException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.CRC32;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Before
	public void projet()
	{
		App.demarrer();
	}

	/**
	 * Copies the whole stream and then closes it, so every stream opened in the tests is released.
	 */
	static byte[] lire(InputStream in) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		in.close();
		return out.toByteArray();
	}

	@Test
	public void registeredResourceOpensAndExports() throws Exception
	{
		byte[] png = lire(RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.email2));
		// registered by the project at its start: by its key or by its file name, in any case
		assertArrayEquals(png, lire(ResourceLoader.openStream("c:\\imesis\\vprestamov\\email2.png")));
		assertArrayEquals(png, lire(ResourceLoader.openStream("EMAIL2.PNG")));
		CRC32 crc = new CRC32();
		crc.update(png);
		// computeCrc by id must equal a CRC32 taken over the same bytes read through Android.
		assertEquals(crc.getValue(), ResourceLoader.computeCrc(R.drawable.email2));

		File fichier = new File(dossier.getRoot(), "sous/logo.png");
		// Exporting one named resource to a file path creates the missing sous folder and returns
		// the count written, 1.
		assertEquals(1, ResourceLoader.exportResources("email2.png", fichier.getPath()));
		assertArrayEquals(png, Files.readAllBytes(fichier.toPath()));
		// a filter exports the plain names only (this key holds a folder)
		assertEquals(0, ResourceLoader.exportResources("*.png", dossier.getRoot().getPath()));
		ResourceLoader.registerResource("logo.png", R.drawable.email2, "");
		File copies = new File(dossier.getRoot(), "copies");
		// After logo.png is registered, the filter L*.PNG matches it despite the case and copies
		// it under its own name into the copies folder, which is created.
		assertEquals(1, ResourceLoader.exportResources("L*.PNG", copies.getPath()));
		assertArrayEquals(png, Files.readAllBytes(new File(copies, "logo.png").toPath()));
	}

	@Test
	public void unknownResource()
	{
		assertEquals(-1, ResourceLoader.getResourceId("absent.png"));
		// An unknown name gives id -1 and a null stream.
		assertNull(ResourceLoader.openStream("absent.png"));
		try
		{
			// Extracting an unknown name throws WDFileException and must leave the target folder
			// empty.
			ResourceLoader.extractResource("absent.png", dossier.getRoot().getPath(), true);
			fail();
		}
		catch (WDFileException e)
		{
			assertEquals(0, dossier.getRoot().list().length);
		}
	}

	/** Ids by kind stop at the hidden kind names; a name that carries its kind still resolves. */
	@Test
	public void drawablesAndTypefaces()
	{
		// A bare name gives no drawable, while the kind-prefixed form gives both the id and a
		// drawable.
		assertNull(ResourceLoader.loadDrawable("vellalia_3"));
		assertEquals(R.drawable.vellalia_3, ResourceLoader.getDrawableId("drawable/vellalia_3"));
		assertNotNull(ResourceLoader.loadDrawable("drawable/vellalia_3"));
		// an alias whose font file is missing is dropped
		ResourceLoader.putTypefaceAlias("Titre", "absente.ttf");
		assertNull(ResourceLoader.loadTypeface("TITRE", Typeface.BOLD));
	}
}
