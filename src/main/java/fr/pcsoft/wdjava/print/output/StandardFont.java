package fr.pcsoft.wdjava.print.output;

import org.apache.fontbox.afm.FontMetrics;
import org.apache.pdfbox.pdmodel.font.encoding.GlyphList;

/**
 * Une des 14 polices standard : largeurs et métriques lues dans son fichier AFM.
 */
public class StandardFont extends FontData
{
	private final StandardFontName fontName;
	private final FontMetrics metrics;

	private StandardFont(StandardFontName fontName)
	{
		this.fontName = fontName;
		metrics = fontName.getMetrics();
		// Only the cap height is copied from the metrics; baseline stays 0.
		capHeight = metrics.getCapHeight();
	}

	/**
	 * Recherche la police standard de la famille du nom donné (nom de famille ou nom de police) dans le style
	 * demandé.
	 * 
	 * @param name
	 *            nom de la famille ou de la police
	 * @param defaultFont
	 *            police prise si le nom n'est pas celui d'une police standard (null : aucune)
	 * @return la police du style demandé, sinon la police nommée, sinon la police par défaut
	 */
	public static StandardFont getFont(String name, boolean bold, boolean italic, StandardFontName defaultFont)
	{
		// The default is used when no name matches.
		StandardFontName named = defaultFont;
		for (StandardFontName candidate : StandardFontName.values())
		{
			FontMetrics candidateMetrics = candidate.getMetrics();
			// Matches either the font name, such as Helvetica-Bold, or the family name, ignoring
			// case.
			if (candidateMetrics.getFontName().equalsIgnoreCase(name) || candidateMetrics.getFamilyName().equalsIgnoreCase(name))
			{
				named = candidate;
				break;
			}
		}
		// No match and no default gives null.
		if (named == null)
		{
			return null;
		}

		String family = named.getMetrics().getFamilyName();
		for (StandardFontName candidate : StandardFontName.values())
		{
			FontMetrics candidateMetrics = candidate.getMetrics();
			// Bold means weight "Bold", and italic means any nonzero italic angle. The family name
			// must match exactly.
			if (candidateMetrics.getFamilyName().equals(family) && isBold(candidateMetrics) == bold
					&& (candidateMetrics.getItalicAngle() != 0) == italic)
			{
				return new StandardFont(candidate);
			}
		}
		// When no member of the family has the requested style, the matched font is returned
		// unchanged.
		return new StandardFont(named);
	}

	private static boolean isBold(FontMetrics fontMetrics)
	{
		return "Bold".equals(fontMetrics.getWeight());
	}

	public final StandardFontName getFontName()
	{
		return fontName;
	}

	@Override
	public String getName()
	{
		return metrics.getFontName();
	}

	/**
	 * Largeur du glyphe du caractère (nom de glyphe selon la liste de glyphes Adobe), 0 s'il manque à la police.
	 */
	@Override
	public float getCharWidth(char c)
	{
		return metrics.getCharacterWidth(GlyphList.getAdobeGlyphList().codePointToName(c));
	}

	@Override
	public float getAscent()
	{
		// In 1/1000 em, as read from the AFM.
		return metrics.getAscender();
	}

	@Override
	public float getDescent()
	{
		return metrics.getDescender();
	}
}
