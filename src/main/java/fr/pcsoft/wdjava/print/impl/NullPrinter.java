/*
 * Implements PrintDriver as a driver that produces no output. Setters and drawing calls are
 * no-ops, queries return zero, false or null, and no method throws, even where the interface
 * allows PrintException. It can be used wherever a PrintDriver is required but nothing should be
 * printed.
 */
package fr.pcsoft.wdjava.print.impl;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.print.PrintDriver;
import fr.pcsoft.wdjava.print.PrintElement;
import fr.pcsoft.wdjava.print.PrintException;
import fr.pcsoft.wdjava.print.PrintSettings;
import fr.pcsoft.wdjava.ui.dessin.shapes.DrawingBorder;
import fr.pcsoft.wdjava.ui.dessin.style.DrawingPen;
import fr.pcsoft.wdjava.ui.dessin.shapes.DrawingShape;
import fr.pcsoft.wdjava.ui.style.DrawingFill;

import java.io.InputStream;

public class NullPrinter implements PrintDriver {

	@Override
	public void setPrintSettings(PrintSettings settings) {}

	@Override
	public boolean handleEvent(int type, WDObjet param) {
		// Returns false for every event type, so callers see each event as unhandled.
		return false;
	}

	@Override
	public WDObjet getObject(int mode) {
		// No object is available for any mode, so callers receive null.
		return null;
	}

	@Override
	public PrintElement getCurrentElement() {
		return null;
	}

	@Override
	public void newPage() {}

	@Override
	public int getPageNumber() {
		// Page number and page count stay 0 even after newPage, because no state is kept.
		return 0;
	}

	@Override
	public int getPageCount() {
		return 0;
	}

	@Override
	public void flush() throws PrintException {}

	@Override
	public void addElement(PrintElement elem) throws PrintException {}

	@Override
	public void setCopies(int nbCopies) throws PrintException {}

	@Override
	public PrintElement createElement(String fontName, double fontSize, boolean isBold, boolean isItalic, boolean isUnderline, boolean isStriked,
			int direction) {
		// Returns null rather than an element, so code that builds text elements through this
		// driver must handle a missing element before passing it to addElement or measureText.
		return null;
	}

	@Override
	public double measureText(String text, double maxWidth, PrintElement elem) {
		return 0;
	}

	@Override
	public boolean startDocument(String docName) throws PrintException {
		// No document is ever opened, which matches isOpen and isPrinting also returning false.
		return false;
	}

	@Override
	public void endDocument() throws PrintException {}

	@Override
	public boolean isOpen() {
		return false;
	}

	@Override
	public void drawBorderedShape(double left, double top, double right, double bottom, double gutter, DrawingFill fillSettings,
			DrawingBorder border, DrawingPen pen) throws PrintException {}

	@Override
	public void drawFilledShape(double left, double top, double right, double bottom, double gutter, DrawingFill fillSettings,
			DrawingFill fillSettings2, DrawingBorder border) throws PrintException {}

	@Override
	public void drawGradientShape(double left, double top, double right, double bottom, double gutter, DrawingFill fillSettings,
			DrawingFill fillSettings2, DrawingBorder border, int type, double p1, double p2) throws PrintException {}

	@Override
	public boolean isFontAvailable(String fontName) throws PrintException {
		return false;
	}

	@Override
	public int printText(String text, double left, double top, double right, double bottom, int orientation, int align)
			throws PrintException {
		// Reports 0 for every text and bounding box, and getTextHeight and measureText likewise
		// give 0.
		return 0;
	}

	@Override
	public boolean isPrinting() {
		return false;
	}

	@Override
	public double getTextHeight(String text) {
		return 0;
	}

	@Override
	public void drawShapeAt(DrawingShape shape, double x, double y, double scale, double reserved) throws PrintException {}

	@Override
	public String getJobName() {
		// Job and printer names are null, not empty strings.
		return null;
	}

	@Override
	public String getPrinterName(boolean info) {
		return null;
	}

	@Override
	public void setFontSize(String name, int size) throws PrintException {}

	@Override
	public void setScale(double scale) {}

	@Override
	public void setLineWidth(double lineWidth) {}

	@Override
	public void setBounds(double left, double top, double width, double height) {}

	@Override
	public double getMarginTop() {
		// All page geometry and the scale read 0 even after setScale, setBounds or setLineWidth,
		// since nothing is stored.
		return 0;
	}

	@Override
	public double getMarginLeft() {
		return 0;
	}

	@Override
	public double getPageWidth() {
		return 0;
	}

	@Override
	public double getPageHeight() {
		return 0;
	}

	@Override
	public double getScale() {
		return 0;
	}

	/**
	 * The stream is neither read nor closed, so closing it remains the caller's job.
	 */
	@Override
	public void drawImageStream(InputStream stream, int offset, int count, long file, double bmpWidth, double bmpHeight, double destWidth,
			double destHeight) throws PrintException {}

	/**
	 * The deprecated drawing overrides are also empty bodies and ignore all of their arguments.
	 */
	@Override
	@Deprecated
	public void drawLegacyObject(Object param, double x, double y, double localX, double localY, int param2) throws PrintException {}

	@Override
	@Deprecated
	public void drawObject(Object object, double x, double y, double cx, double cy, double origScaleX, double origScaleY, double scaleX, double scaleY, int rotation) throws PrintException {}
}
