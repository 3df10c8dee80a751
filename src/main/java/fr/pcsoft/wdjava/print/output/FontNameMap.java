/*
 * Builds a lookup table, filled once when the class is initialized, that turns a StandardFontName
 * constant into a small integer. Indexed by ordinal, it holds 1 to 14 for the fourteen constants
 * listed, in listing order, and 0 for any other constant.
 */
package fr.pcsoft.wdjava.print.output;

class FontNameMap
{
  /**
   * Sized from values().length, so every ordinal is a valid index; for example
   * fontMap[COURIER.ordinal()] reads 3.
   */
  static final int[] fontMap = new int[StandardFontName.values().length];
  
  static
  {
    // Each assignment sits in its own try, so a constant missing at run time raises
    // NoSuchFieldError only for its own entry, which stays 0, while later entries are still
    // filled.
    try
    {
      fontMap[StandardFontName.SYMBOL.ordinal()] = 1;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.ZAPFDINGBATS.ordinal()] = 2;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.COURIER.ordinal()] = 3;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.COURIER_BOLD.ordinal()] = 4;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.COURIER_OBLIQUE.ordinal()] = 5;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.COURIER_BOLD_OBLIQUE.ordinal()] = 6;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.HELVETICA.ordinal()] = 7;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.HELVETICA_BOLD.ordinal()] = 8;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.HELVETICA_OBLIQUE.ordinal()] = 9;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.HELVETICA_BOLD_OBLIQUE.ordinal()] = 10;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.TIMES.ordinal()] = 11;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.TIMES_BOLD.ordinal()] = 12;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.TIMES_ITALIC.ordinal()] = 13;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      fontMap[StandardFontName.TIMES_BOLD_ITALIC.ordinal()] = 14;
    }
    catch (NoSuchFieldError rex)
    {
    }

  }
}
