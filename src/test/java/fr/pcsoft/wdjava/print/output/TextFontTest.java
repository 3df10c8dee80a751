/*
 * Checks TextFont against the standard font metrics. A width is the sum of per-character widths in
 * 1/1000 em, scaled by the point size. The style calls pick the named variant, a name that is no
 * standard font falls back to Helvetica, and wrapText breaks text into lines that each fit a
 * width.
 */
package fr.pcsoft.wdjava.print.output;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class TextFontTest
{
	private static final double EPS = 1e-6;

	@Test
	public void measuresWithTheStandardFontWidths()
	{
		// Helvetica AFM widths: H 722, o 556, l 222, a 556; Helvetica-Bold: H 722, o 611, l 278, a 556
		TextFont font = new TextFont("Helvetica", 12, false, false, false, false, 0);
		// Worked: 722+556+222+556 = 2056, times 12 / 1000 = 24.672 points.
		assertEquals((722 + 556 + 222 + 556) * 12 / 1000.0, font.measureWidth("Hola"), EPS);
		// Style 1 makes the font bold: o and l widen to 611 and 278, giving 2167 × 12 / 1000 =
		// 26.004.
		font.setStyle(1);
		assertEquals("Helvetica-Bold", font.getName());
		assertEquals((722 + 611 + 278 + 556) * 12 / 1000.0, font.measureWidth("Hola"), EPS);
		assertEquals(0, font.measureWidth(""), EPS);
	}

	@Test
	public void stylesAndMetrics()
	{
		TextFont times = new TextFont("Times", 10, true, true, true, false, 0);
		assertEquals("Times-BoldItalic", times.getName());
		assertTrue(times.isBold() && times.isItalic() && times.isUnderline());
		assertFalse(times.isStrikeThrough());
		// Style 2 keeps italic and drops bold, so the name becomes Times-Italic.
		times.setStyle(2);
		assertEquals("Times-Italic", times.getName());
		assertFalse(times.isBold());

		// a name that is no standard font falls back to Helvetica in the asked style
		TextFont font = new TextFont("NoSuchFont", 12, false, true, false, true, 0);
		assertEquals("Helvetica-Oblique", font.getName());
		assertTrue(font.isItalic() && font.isStrikeThrough());
		// Helvetica AFM: CapHeight 718, Ascender 718, Descender -207
		assertEquals(718 * 12 / 1000.0, font.getCapHeight(), EPS);
		assertEquals(718 * 12 / 1000.0, font.getAdvance(), EPS);
		assertEquals(-207 * 12 / 1000.0, font.getDescent(), EPS);
		// The leading spans ascender to descender: (718 + 207) × 12 / 1000 = 11.1.
		assertEquals((718 + 207) * 12 / 1000.0, font.getLeading(), EPS);
	}

	@Test
	public void wrapsIntoLinesThatFit()
	{
		TextFont font = new TextFont("Helvetica", 12, false, false, false, false, 0);
		String text = "Recibo de pago de la cuota numero doce del prestamo";
		List<String> lines = font.wrapText(text, 60);
		assertTrue(lines.size() > 1);
		StringBuilder all = new StringBuilder();
		for (String line : lines)
		{
			// Every line must fit in 60 points, and the joined lines, spaces removed, must equal
			// the text with spaces removed, so no letter is lost or repeated at a break.
			assertTrue(line, font.measureWidth(line) <= 60);
			all.append(line);
		}
		assertEquals(text.replace(" ", ""), all.toString().replace(" ", ""));
		// An empty text gives no lines, not one empty line.
		assertTrue(font.wrapText("", 60).isEmpty());
	}
}
