/*
 * Exercises ProjectSession's store modes by number after initialising the application context with
 * the project. Mode 1 writes a file only when refresh is called, mode 2 writes into the given
 * string variable, and mode 3 writes no file on refresh. Modes 0 and 4 return the same store
 * object. Each open replaces the session that getSession returns.
 */
package fr.pcsoft.wdjava.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vellalia.vprestamov.wdgen.GWDPvPrestaMov;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProjectSessionTest
{
	@Before
	public void projet()
	{
		ApplicationContext.getInstance().init(RuntimeEnvironment.getApplication(), GWDPvPrestaMov.getInstance());
	}

	@Test
	public void fileModeSavesOnRefresh()
	{
		File fichier = new File(RuntimeEnvironment.getApplication().getFilesDir(), "session.txt");
		ProjectSession.open(1, new WDChaineU(fichier.getPath()));
		ProjectSession.getSession().setProperty("ruta", "12");
		// setProperty alone writes nothing; the file appears only after refresh.
		assertFalse(fichier.exists());
		ProjectSession.refresh();
		assertTrue(fichier.exists());
		// Reopening on the same path reads the saved file back, so "ruta" is 12 again.
		ProjectSession.open(1, new WDChaineU(fichier.getPath()));
		assertEquals("12", ProjectSession.getSession().getProperty("ruta"));
		// without a path, the file is named after the project (its hidden suffix is empty)
		ProjectSession.open(1, null);
		ProjectSession.refresh();
		// With a null path, refresh writes a file named vPrestaMov in the files directory.
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "vPrestaMov").exists());
	}

	@Test
	public void variableModeAndOtherModes()
	{
		WDChaineU variable = new WDChaineU("");
		ProjectSession.open(2, variable);
		ProjectSession.getSession().setProperty("ruta", "12");
		ProjectSession.refresh();
		// After refresh the variable's text holds the property as "ruta=12".
		assertTrue(variable.getString().contains("ruta=12"));
		// the preferences and XML stores are not saved by refresh
		File xml = new File(RuntimeEnvironment.getApplication().getFilesDir(), "session.xml");
		ProjectSession.open(3, new WDChaineU(xml.getPath()));
		ProjectSession.refresh();
		assertFalse(xml.exists());
		ProjectSession.open(0, null);
		ProjectStore preferences = ProjectSession.getSession();
		ProjectSession.open(4, null);
		// Mode 4 opened after mode 0 returns the very same store instance.
		assertSame(preferences, ProjectSession.getSession());
	}
}
