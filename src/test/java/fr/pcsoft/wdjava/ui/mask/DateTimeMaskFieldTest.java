package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fr.pcsoft.wdjava.ui.champs.InputField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date/time mask through its public calls. Its token constants are hidden (empty), so each token letter
 * takes its longest form (A/Y = a 4-digit year, M = a month in a date, H, M, S = hour, minutes, seconds and
 * C = milliseconds in a time) and the template keeps only the mask's literals: the masks below end with '#'
 * literals, which become the slots of the text.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeMaskFieldTest
{
	/** Stand-in for an edit control: it keeps the stored value and its selection. */
	static class Champ implements InputField
	{
		String valeur;
		int debut;

		public int getDebutSelection()
		{
			return debut;
		}

		/**
		 * End always equals start, so the control reports a caret and never a range.
		 */
		public int getFinSelection()
		{
			return debut;
		}

		public void modifValeurInterne(String valeur)
		{
			this.valeur = valeur;
		}

		public boolean isFinSaisieAutomatique()
		{
			return true;
		}

		public void transfererFocus()
		{
		}

		public String getString()
		{
			return valeur;
		}
	}

	/**
	 * Every mask a test builds shares this control, so valeur and debut keep what the last call
	 * left.
	 */
	private final Champ champ = new Champ();

	private DateTimeMaskField champDate(String masque)
	{
		DateTimeMaskField f = new DateTimeMaskField(champ, true);
		f.setMask(masque);
		return f;
	}

	private String taper(DateTimeMaskField f, String touche)
	{
		// Types at the mask's own caret, so each key lands where the previous one left it.
		int i = f.getSelectionStart();
		return f.processInput(champ, touche, i, i, null);
	}

	@Test
	public void setMaskCompilesTheSlotsAndSetDisplayModeChoosesTheStoredForm()
	{
		DateTimeMaskField f = champDate("AAAA####");
		assertEquals("____", f.getRawValue());
		f.setMask("##AAAA####");
		assertEquals("____", f.getRawValue());
		assertEquals("##2024####", f.parseValue("20240315", true, null));

		// With an empty display mode, parsing still runs but leaves no date.
		f.setDisplayMode("");
		f.parseValue("20240315", true, null);
		assertNull(f.getDate());
	}

	@Test
	public void processInputTakesDigitsRefusesOthersAndDeletes()
	{
		DateTimeMaskField f = champDate("AAAA####");
		for (String touche : new String[] {"2", "0", "2", "4"})
		{
			taper(f, touche);
		}
		assertEquals("2024", f.getRawValue());
		assertEquals(4, f.getSelectionStart());
		assertEquals(4, f.getSelectionEnd());
		assertEquals("", champ.valeur);

		// A refused key keeps the text and takes the caret from the control (1), not from the 0
		// passed in.
		champ.debut = 1;
		assertEquals("2024", f.processInput(champ, "x", 0, 0, null));
		assertEquals("2024", f.processInput(champ, "A", 0, 0, null));
		assertEquals(1, f.getSelectionStart());

		// An empty key over 0..2 clears those slots to '_' and puts the caret at the start of the
		// range.
		assertEquals("__24", f.processInput(champ, "", 0, 2, null));
		assertEquals(0, f.getSelectionStart());
	}

	@Test
	public void aMonthGoesFromOneToTwelve()
	{
		DateTimeMaskField f = champDate("MMMM##");
		taper(f, "1");
		// 13 is past 12, so this digit is refused; 12 is taken and the caret moves past the field.
		assertEquals("1_", f.processInput(champ, "3", 1, 1, null));
		assertEquals("12", f.processInput(champ, "2", 1, 1, null));
		assertEquals(2, f.getSelectionStart());
	}

	@Test
	public void storedValuesBecomeTextAndBack()
	{
		DateTimeMaskField f = champDate("YYYY####");
		assertEquals("2024####", f.parseValue("20240315", true, null));
		assertEquals("2024", f.getRawValue());
		assertEquals("20240315", f.getDate().getString());
		assertEquals("20241231", f.parseAndFormat("20241231", true));

		DateTimeMaskField autre = champDate("AAAA#####");
		// The text follows the mask of the field passed in (five '#'), and that field also gets
		// the raw value.
		assertEquals("2024#####", f.parseValue("20240315", true, autre));
		assertEquals("2024", autre.getRawValue());

		DateTimeMaskField t = new DateTimeMaskField(champ, false);
		t.setMask("HHMMSSCCC###");
		// Six digits fill the hours, minutes and seconds and the milliseconds come out as 000,
		// while the control keeps the value as given.
		assertEquals("143005000###", t.parseValue("143005", true, null));
		assertEquals("143005", champ.valeur);
		assertEquals("14", t.getTime().getHour());
		assertEquals("143005120", t.parseTime("143005120").getString());

		assertEquals(0, DateTimeMaskField.parseMaskType(""));
		assertEquals(1, DateTimeMaskField.parseMaskType("X"));
		assertEquals("", DateTimeMaskField.getTypeLabel(0));
	}
}
