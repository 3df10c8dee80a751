/*
 * Declares what a print back end provides. It opens, flushes and closes a document, and moves
 * between pages, reporting the page number and count. It creates text elements from a font
 * description, measures them, and adds them. It draws text, bordered, filled and gradient shapes,
 * shapes at a point, and image streams. Setters for scale, line width and bounds sit beside
 * getters for margins, page size and scale. Most methods that produce output declare
 * PrintException, so callers must handle it or pass it on.
 */
package fr.pcsoft.wdjava.print;

import java.io.InputStream;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.dessin.shapes.DrawingBorder;
import fr.pcsoft.wdjava.ui.dessin.shapes.DrawingShape;
import fr.pcsoft.wdjava.ui.dessin.style.DrawingPen;
import fr.pcsoft.wdjava.ui.style.DrawingFill;

/**
 * Pilote d'impression : document, pages, textes, formes et images.
 */
public interface PrintDriver
{
	void setPrintSettings(PrintSettings settings);

	boolean handleEvent(int type, WDObjet param);

	WDObjet getObject(int mode);

	PrintElement getCurrentElement();

	void newPage();

	int getPageNumber();

	int getPageCount();

	void flush() throws PrintException;

	void addElement(PrintElement elem) throws PrintException;

	void setCopies(int nbCopies) throws PrintException;

	/**
	 * The returned element is a PrintElement, carrying a number, a fill style and a release
	 * method; it is the value later given to addElement and measureText.
	 */
	PrintElement createElement(String fontName, double fontSize, boolean isBold, boolean isItalic, boolean isUnderline, boolean isStriked,
			int direction);

	double measureText(String text, double maxWidth, PrintElement elem);

	boolean startDocument(String docName) throws PrintException;

	void endDocument() throws PrintException;

	boolean isOpen();

	void drawBorderedShape(double left, double top, double right, double bottom, double gutter, DrawingFill fillSettings,
			DrawingBorder border, DrawingPen pen) throws PrintException;

	void drawFilledShape(double left, double top, double right, double bottom, double gutter, DrawingFill fillSettings,
			DrawingFill fillSettings2, DrawingBorder border) throws PrintException;

	void drawGradientShape(double left, double top, double right, double bottom, double gutter, DrawingFill fillSettings,
			DrawingFill fillSettings2, DrawingBorder border, int type, double p1, double p2) throws PrintException;

	boolean isFontAvailable(String fontName) throws PrintException;

	int printText(String text, double left, double top, double right, double bottom, int orientation, int align) throws PrintException;

	boolean isPrinting();

	double getTextHeight(String text);

	void drawShapeAt(DrawingShape shape, double x, double y, double scale, double reserved) throws PrintException;

	String getJobName();

	String getPrinterName(boolean info);

	void setFontSize(String name, int size) throws PrintException;

	void setScale(double scale);

	void setLineWidth(double lineWidth);

	void setBounds(double left, double top, double width, double height);

	double getMarginTop();

	double getMarginLeft();

	double getPageWidth();

	double getPageHeight();

	double getScale();

	void drawImageStream(InputStream stream, int offset, int count, long file, double bmpWidth, double bmpHeight, double destWidth,
			double destHeight) throws PrintException;

	/**
	 * Marked deprecated, so every use compiles with a warning, yet each implementation must still
	 * provide it.
	 */
	@Deprecated
	void drawLegacyObject(Object param, double x, double y, double localX, double localY, int param2) throws PrintException;

	/**
	 * Deprecated like drawLegacyObject: every call site gets a compiler warning, but
	 * implementations must still define it.
	 */
	@Deprecated
	void drawObject(Object object, double x, double y, double cx, double cy, double origScaleX, double origScaleY, double scaleX,
			double scaleY, int rotation) throws PrintException;
}
