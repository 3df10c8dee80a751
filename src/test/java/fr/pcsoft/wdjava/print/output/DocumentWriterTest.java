/*
 * Writes documents through DocumentWriter into a temporary folder and reads the bytes back as
 * ISO-8859-1, so each byte is one char and string offsets equal file offsets. Each numbered entry
 * is found by the "N<<\n" form it starts with, and the offset table by the number on the file's
 * last line. Calls go open, add styles, elements, streams and pages, then close(true). A closed
 * writer throws DocumentException on any later write.
 */
package fr.pcsoft.wdjava.print.output;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The document's keywords are hidden (empty) strings: the file holds its brackets, numbers and data only.
 */
public class DocumentWriterTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A font resource keyed "F1"; it is added twice below, yet the entry count there includes a
	 * single font entry.
	 */
	private static final DocumentResource FONT = new DocumentResource()
	{
		public String getKey()
		{
			return "F1";
		}

		public FontData getDescriptor()
		{
			return StandardFont.getFont("Helvetica", false, false, null);
		}
	};

	private static int count(String text, String what)
	{
		// Split with limit -1 keeps trailing empty parts, so parts minus one counts occurrences
		// even when `what` ends the text; quote makes the pattern literal.
		return text.split(java.util.regex.Pattern.quote(what), -1).length - 1;
	}

	@Test
	public void writesPagesEntriesAndTheOffsetTable() throws Exception
	{
		File file = tmp.newFile("doc.pdf");
		DocumentWriter doc = DocumentWriter.openPath(file.getPath());
		// With these margins the second page reports a left of 30 and a top of 10.
		doc.setMargins(10, 20, 30, 40);
		new StyleListener(doc.getResources(), 7).apply();
		doc.addElement(FONT);
		doc.addElement(FONT);
		// Three bytes read from the stream; "xyz" must appear in the file.
		doc.addStream(new StreamEntry(new ByteArrayInputStream(new byte[] { 'x', 'y', 'z' }), 3, 1, 3));
		PageEntry second = doc.newPage();
		assertEquals(30, second.getPageLeft(), 0);
		assertEquals(10, second.getPageTop(), 0);
		assertEquals("Helvetica", doc.findEntry("F1").getValue().getValue());
		assertNull(doc.findEntry("F2"));
		doc.close(true);
		doc.dispose();

		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		// the last line holds the position of the offset table: entry count + 1, then 10 digits per entry
		String[] tail = text.trim().split("\n");
		// table[0] holds the entry count + 1, and table[1] holds every offset as one run of
		// 10-digit fields, so entry k is at characters 10(k-1) to 10k; for example, 10 entries
		// make a 100-char line.
		int tablePos = Integer.parseInt(tail[tail.length - 1]);
		String[] table = text.substring(tablePos).trim().split("\n");
		int entries = Integer.parseInt(table[0]) - 1;
		// font, stream, 2 page contents, entry table, header, page list, 2 pages, trailer
		assertEquals(10, entries);
		assertEquals(10 * entries, table[1].length());
		for (int k = 1; k <= entries; k++)
		{
			int offset = Integer.parseInt(table[1].substring(10 * (k - 1), 10 * k));
			// Each offset must point at the first char of "k<<\n", the start of entry k.
			assertTrue("entry " + k, text.startsWith(k + "<<\n", offset));
		}
		// the style applied on the first page is in its content; A4 in points on both pages
		assertTrue(text.contains("stream\n7\n\nendstream"));
		assertTrue(text.contains("xyz"));
		// 595.28 by 841.89 is A4 in points; it occurs 4 times across the two pages.
		assertEquals(4, count(text, "595.28 841.89"));
	}

	@Test
	public void aOnePageDocumentHoldsItsPageContent() throws Exception
	{
		File file = tmp.newFile("one.pdf");
		DocumentWriter doc = DocumentWriter.open(file);
		new StyleListener(doc.getResources(), 7).apply();
		PageEntry page = doc.getCurrentPage();
		doc.close(true);
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		// the style number is in the content's stream, written before the page whose dictionary ends with its number
		int content = page.getContent().getIndex();
		// The content's entry number is below the page's, so the content is written before the
		// page.
		assertTrue(content > 0 && content < page.getIndex());
		// The content entry's dictionary holds 2, and its stream holds the style number 7.
		assertTrue(text.contains("\n" + content + "<<\n2\n>>\nstream\n7\n\nendstream"));
		String pageEntry = text.substring(text.indexOf("\n" + page.getIndex() + "<<\n"));
		// The page dictionary, up to its first ">>", ends with the content entry's number, which
		// links the page to its content.
		assertTrue(pageEntry.substring(0, pageEntry.indexOf(">>")).endsWith(String.valueOf(content)));
	}

	@Test
	public void landscapeSwapsThePageSize() throws Exception
	{
		File file = tmp.newFile("landscape.pdf");
		DocumentWriter doc = DocumentWriter.open(file);
		doc.newPage();
		// Landscape is set after the second page exists, yet both pages come out landscape, with 4
		// swapped sizes and no portrait ones.
		doc.setOrientation(false);
		assertFalse(doc.isPortrait());
		doc.close(true);
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		assertEquals(4, count(text, "841.89 595.28"));
		assertEquals(0, count(text, "595.28 841.89"));
	}

	@Test
	public void aClosedDocumentRefusesWrites() throws Exception
	{
		DocumentWriter doc = DocumentWriter.open(tmp.newFile("closed.pdf"));
		// close(false) still closes the writer, so new pages, elements and a second close all
		// throw.
		doc.close(false);
		try
		{
			doc.newPage();
			fail();
		} catch (DocumentException expected)
		{
		}
		try
		{
			doc.addElement(FONT);
			fail();
		} catch (DocumentException expected)
		{
		}
		try
		{
			doc.close(true);
			fail();
		} catch (DocumentException expected)
		{
		}
		try
		{
			// Opening a path whose parent folder does not exist fails with DocumentException.
			DocumentWriter.open(new File(tmp.getRoot(), "missing/doc.pdf"));
			fail();
		} catch (DocumentException expected)
		{
		}
	}
}
