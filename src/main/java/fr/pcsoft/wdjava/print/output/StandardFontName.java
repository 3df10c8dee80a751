package fr.pcsoft.wdjava.print.output;

import org.apache.fontbox.afm.FontMetrics;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName;

/**
 * Les 14 polices standard ; leurs métriques sont les fichiers AFM livrés par PDFBox.
 */
public enum StandardFontName
{
	/**
	 * getFont takes the first match in this order, so a family name resolves to the first listed
	 * member of that family before the style is chosen.
	 */
	SYMBOL(FontName.SYMBOL),
	ZAPFDINGBATS(FontName.ZAPF_DINGBATS),
	COURIER(FontName.COURIER),
	COURIER_BOLD(FontName.COURIER_BOLD),
	COURIER_OBLIQUE(FontName.COURIER_OBLIQUE),
	COURIER_BOLD_OBLIQUE(FontName.COURIER_BOLD_OBLIQUE),
	HELVETICA(FontName.HELVETICA),
	HELVETICA_BOLD(FontName.HELVETICA_BOLD),
	HELVETICA_OBLIQUE(FontName.HELVETICA_OBLIQUE),
	HELVETICA_BOLD_OBLIQUE(FontName.HELVETICA_BOLD_OBLIQUE),
	/**
	 * Maps to Times-Roman; there is no font named plain "Times".
	 */
	TIMES(FontName.TIMES_ROMAN),
	TIMES_BOLD(FontName.TIMES_BOLD),
	TIMES_ITALIC(FontName.TIMES_ITALIC),
	TIMES_BOLD_ITALIC(FontName.TIMES_BOLD_ITALIC);

	private final FontName name;

	StandardFontName(FontName name)
	{
		this.name = name;
	}

	/**
	 * @return les métriques de la police (chargées une fois par PDFBox)
	 */
	final FontMetrics getMetrics()
	{
		// Looked up on every call; getFont calls this for each of the 14 fonts in both of its
		// loops.
		return Standard14Fonts.getAFM(name.getName());
	}
}
