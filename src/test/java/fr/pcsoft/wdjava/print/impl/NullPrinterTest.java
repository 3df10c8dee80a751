/*
 * Checks that NullPrinter takes every call of a print job and produces nothing. startDocument
 * answers false, createElement gives null, and text prints and measures as 0. It reports neither
 * open nor printing, with no pages and no printer name.
 */
package fr.pcsoft.wdjava.print.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import fr.pcsoft.wdjava.print.PrintDriver;

public class NullPrinterTest
{
	@Test
	public void printsNothing() throws Exception
	{
		PrintDriver printer = new NullPrinter();
		assertFalse(printer.startDocument("doc"));
		assertNull(printer.createElement("Helvetica", 12, false, false, false, false, 0));
		assertEquals(0, printer.printText("text", 0, 0, 100, 20, 0, 0));
		printer.newPage();
		printer.endDocument();
		assertFalse(printer.isOpen() || printer.isPrinting());
		assertEquals(0, printer.getPageCount());
		assertEquals(0, printer.measureText("text", 100, null), 0);
		assertNull(printer.getPrinterName(true));
	}
}
