package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.font.FontInfo;

public class TextFont implements FontInfo
{
	private static final String[] encodedStrings = {decode(prepareChars("")), decode(prepareChars(""))};
/**
   * Unités par em des métriques de police.
   */
  private static final int unitsPerEm = 1000;
  /**
   * Données de base de la police (largeurs, noms...etc.).
   */
  private fr.pcsoft.wdjava.print.output.FontData base;
  /**
   * Style du texte.
   */
  protected int styleFlags = 0;
  /**
   * Taille du texte.
   */
  protected int fontSize = 12;
  private double pad = 0;
  
  TextFont(String _psName, float _size, boolean _bold, boolean _italic, boolean _underline, boolean _strikeThru, int _pageWidth)
  {
    this(StandardFont.getFont(_psName, _bold, _italic, StandardFontName.HELVETICA));

    if(_underline)
    {
      styleFlags |= 4;
    }
    if(_strikeThru)
    {
      styleFlags |= 8;
    }

    fontSize = (int) _size;
    pad = _pageWidth;
  }

  TextFont(FontData fontData)
  {
    base = fontData;

    // Détecte les flags de style pour les polices standards (1 = gras, 2 = italique).
    if (base instanceof StandardFont)
    {
      switch (((StandardFont) base).getFontName())
      {
        case COURIER_BOLD:
        case HELVETICA_BOLD:
        case TIMES_BOLD:
          styleFlags |= 1;
          break;

        case COURIER_BOLD_OBLIQUE:
        case HELVETICA_BOLD_OBLIQUE:
        case TIMES_BOLD_ITALIC:
          styleFlags |= 1;

        case COURIER_OBLIQUE:
        case HELVETICA_OBLIQUE:
        case TIMES_ITALIC:
          styleFlags |= 2;
          break;

        default:
          break;
      }
    }
  }
  private final String stripLeadingSpace(String fromThis, boolean dontTouchThis)
  {
    return !dontTouchThis && fromThis.length() > 0 && fromThis.charAt(0) == ' '?fromThis.substring(1):fromThis;
  }
  
  private final boolean isStandard()
  {
    return base instanceof StandardFont;
  }

  private static String decode(char[] data)
  {
    int i = 0, size = data.length;
    for (; size > i; ++i)
    {
      final int key;
      switch (i % 5)
      {
        case 0:
          key = 19;
          break;
        case 1:
          key = 30;
          break;
        case 2:
          key = 110;
          break;
        case 3:
          key = 68;
          break;
        default:
          key = 36;
      }
      data[i] ^= key;
    }
    return new String(data).intern();
  }
  
  private static char[] prepareChars(String txt)
  {
    char[] data = txt.toCharArray();
    if(data.length == 1)
    {
      data[0] ^= 36;
    }
    return data;
  }

  
  /**
   * Dimmensionne le texte en largeur.
   * @param _text Texte à mesurer.
   * @return Largeur en points.
   */
  public double measureWidth(String _text)
  {
    if(fr.pcsoft.wdjava.core.utils.StringUtils.isEmpty(_text))
    {
      return 0;
    }

    double width = 0;
    boolean isStandard = isStandard();

    for (int i =0, s = _text.length();i < s;++i)
    {
      char oneChar = _text.charAt(i);
      if (isStandard)
      {
        width += base.getCharWidth(oneChar);
      }
    }

    return (width * fontSize) / unitsPerEm;
  }

  @Override
  public int getSize()
  {
    return fontSize;
  }

  public java.util.List<String> wrapText(String _text, double _maxWidth)
  {
    // Si le texte est vide.
    java.util.List<String> lines = new java.util.LinkedList<String>();
    if (StringUtils.isEmpty(_text))
    {
      return lines;
    }

    // Wrap le texte
    java.lang.StringBuilder currentLine = new StringBuilder((int)(_maxWidth / measureWidth(" ")));
    java.util.StringTokenizer sTok = new java.util.StringTokenizer(_text, encodedStrings[0], true);
    double currentWidth = 0, oneWidth;
    boolean isNewLine = true;

    while (sTok.hasMoreTokens())
    {
      String oneword = sTok.nextToken();
      if(oneword.length() == 1 && oneword.charAt(0) == '\n')
      {
        lines.add(stripLeadingSpace(currentLine.toString(), isNewLine));
        currentLine.setLength(0);
        currentWidth = 0;
        isNewLine = true;
        continue;
      }
      oneWidth = measureWidth(oneword);
      if (currentWidth + oneWidth <= _maxWidth)
      {
        // On ajoute le mot courant à la ligne.
        currentLine.append(oneword);
        currentWidth += oneWidth;
      }
      else if (oneWidth > _maxWidth)
      {
        // On crée une nouvelle ligne avec ce qu'il y a dans la ligne courante.
        if(currentLine.length() > 0)
        {
          lines.add(stripLeadingSpace(currentLine.toString(), isNewLine));
          currentLine.setLength(0);
          currentWidth = 0;
          isNewLine = false;
        }

        // On vérifie chaque caractères, on met à la ligne ceux provoquant le dépassement de _maxWidth.
        char oneChar;
        for (int i = 0,s = oneword.length(); i < s;++i)
        {
          oneChar = oneword.charAt(i);
          oneWidth = measureWidth("" + oneChar);
          currentWidth += oneWidth;

          if (currentWidth <= _maxWidth)
          {
            // On ajoute le caractère à la ligne courante.
            currentLine.append(oneChar);
          }
          else
          {
            // On a dépassé la largeur max, il faut créer une nouvelle ligne.
            lines.add(stripLeadingSpace(currentLine.toString(), isNewLine));

            // On ajoute notre caractère provoquant le dépassement à la nouvelle ligne.
            currentLine.setLength(0);
            currentLine.append(oneChar);
            currentWidth = oneWidth;
            isNewLine = false;
          }
        }
      }
      else
      {
        // On crée une nouvelle ligne s'il y a autre chose dans la ligne courante
        if (currentLine.length() > 0)
        {
          lines.add(stripLeadingSpace(currentLine.toString(), isNewLine));
          currentLine.setLength(0);
          isNewLine = false;
        }

        // On ajoute notre mot dans la ligne courante
        currentLine.append(oneword);
        currentWidth = oneWidth;
      }
    }

    if (currentLine.length() > 0)
    {
      lines.add(stripLeadingSpace(currentLine.toString(), isNewLine));
    }

    return lines;
  }

  public final void setSize(float _size)
  {
    this.fontSize = (int) _size;
  }

  public final void setStyle(int _style)
  {
    // Détecte le changement de style
    if (styleFlags == _style)
    {
      return;
    }

    if (base instanceof StandardFont)
    {
      base = StandardFont.getFont(getName(), (_style & 1) == 1, (_style & 2) == 2, null);
    }

    styleFlags = _style;
  }

  @Override
  public boolean isBold()
  {
    return (styleFlags & 1) == 1;
  }

  @Override
  public boolean isStrikeThrough()
  {
    return (styleFlags & 8) == 8;
  }

  @Override
  public boolean isItalic()
  {
    return (styleFlags & 2) == 2;
  }

  @Override
  public boolean isUnderline()
  {
    return (styleFlags & 4) == 4;
  }
  
  public boolean equals(Object _test)
  {
    if(_test != null && _test instanceof TextFont)
    {
      TextFont subject = (TextFont)_test;
      return getName().equalsIgnoreCase(subject.getName());
    }
    return false;
  }

  @Override
  public String getName()
  {
    return base.getName();
  }

  @Override
  public final int getStyle()
  {
    return styleFlags;
  }

  @Override
  public boolean isSystemFont()
  {
    return false;
  }

  @Override
  public int hashCode()
  {
    return getName().toLowerCase().hashCode();
  }

  public final double getCapHeight()
  {
    return (base.capHeight * fontSize) / unitsPerEm;
  }
  
  public final double getDescent()
  {
    return (base.getDescent() * fontSize) / (double) unitsPerEm;
  }

  public final double getMidOffset()
  {    
    return -((base.baseline * fontSize) / unitsPerEm) + (getCapHeight()/2);
  }

  public FontData getBaseFont()
  {
    return base;
  }
  
  public final double getAdvance()
  {
    return (base.getAscent() * fontSize) / (double) unitsPerEm;
  }

  public final double getLeading()
  {
    return getAdvance() - getDescent();
  }
  
  public void reset()
  {
    // NA
  }
  
  public final double getPad()
  {
    return pad;
  }
  
  public String toString()
  {
    return encodedStrings[1] + getName() + "";
  }
}
