package fr.pcsoft.wdjava.core.resources.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.file.WDFileException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * A resource file in the layout that loadWdmFile parses: magic number, header, chunk type, language
	 * table, storage section whose first chunk lists the resources (id, data position, size), then the data.
	 */
	private File wdm(int magic, int chunk, int... ids) throws Exception
	{
		byte[] donnees = "cle=valeur\n".getBytes("ISO-8859-1");
		// 4000 bytes hold the header, the 2301-byte table and a few entries; many ids would
		// overflow the buffer.
		ByteBuffer b = ByteBuffer.allocate(4000).order(ByteOrder.LITTLE_ENDIAN);
		// Only the magic number is big-endian; every field after it is little-endian.
		b.order(ByteOrder.BIG_ENDIAN).putInt(magic).order(ByteOrder.LITTLE_ENDIAN);
		b.putInt(24).putInt(chunk).putLong(0).putInt(2301).position(b.position() + 2301);
		int stockage = b.position();
		b.putLong(0).putLong(16); // storage header, then where its first chunk starts
		b.position(b.position() + 12).putInt(4).putInt(ids.length); // chunk header, id table size, count
		// Data positions count from the storage start. With two ids, the data starts 36 + 24 × 2 =
		// 84 bytes after it.
		int posData = b.position() - stockage + 24 * ids.length;
		for (int id : ids)
		{
			b.putInt(24).putInt(id).putLong(posData).putLong(donnees.length);
		}
		b.put(donnees);
		File f = dossier.newFile();
		// Only the written part is saved, so the file ends right after the data.
		Files.write(f.toPath(), java.util.Arrays.copyOf(b.array(), b.position()));
		return f;
	}

	private void rejete(String chemin, int code)
	{
		try
		{
			ResourceLoader.loadWdmFile(chemin);
			fail();
		}
		catch (WDFileException e)
		{
			// Code 2 marks a file with bad contents, code 1 one that cannot be found.
			assertEquals(code, e.getCode());
		}
	}

	@Test
	public void loadWdmFileWalksItsResources() throws Exception
	{
		// There is no shared setup here, so each test sets the context before loading.
		ApplicationContext.getInstance().init(RuntimeEnvironment.getApplication(), GWDPvPrestaMov.getInstance());
		// the other platform's bundles (3, 4) are passed over
		ResourceLoader.loadWdmFile(wdm(0x50435300, 0x100001, 3, 4).getPath());
		// Android's dialog bundle (6) is reached; reading it stops at the hidden charset name
		rejete(wdm(0x50435300, 0x100001, 3, 6).getPath(), 2);
	}

	@Test
	public void loadWdmFileRejectsBadFiles() throws Exception
	{
		ApplicationContext.getInstance().init(RuntimeEnvironment.getApplication(), GWDPvPrestaMov.getInstance());
		// A wrong magic number, a wrong chunk type and a header cut short all give code 2.
		rejete(wdm(0x50435301, 0x100001, 3).getPath(), 2);
		rejete(wdm(0x50435300, 0x100002, 3).getPath(), 2);
		File court = dossier.newFile();
		Files.write(court.toPath(), new byte[] {'P', 'C', 'S', 0, 24, 0});
		rejete(court.getPath(), 2);
		// neither a file nor a registered resource
		rejete(new File(dossier.getRoot(), "absent.wdm").getPath(), 1);
	}

	/** Every language code maps to a hidden language name: all give the locale of the empty name. */
	@Test
	public void setLocalePicksTheLocaleOfTheCode()
	{
		ApplicationContext.getInstance().init(RuntimeEnvironment.getApplication(), GWDPvPrestaMov.getInstance());
		ApplicationContext.getInstance().setLanguage(9);
		ResourceLoader.loadWdmResources();
		assertEquals(new Locale(""), ResourceLoader.getLocale());
		// The code asked for is kept even though its locale comes out empty.
		assertEquals(9, ResourceLoader.getLocaleId());
		ResourceLoader.setLocale(7);
		assertEquals(new Locale(""), ResourceLoader.getLocale());
		assertEquals("", ResourceLoader.getFormattedMainString("#cle"));
	}
}
