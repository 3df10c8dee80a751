/*
 * Builds three lookup tables, filled once at class initialization, that turn pen enum constants
 * into small integers. joinMap covers LineJoin (MITER 1, ROUND 2, BEVEL 3), dashMap covers
 * DashStyle (CONTINUOUS 1 up to DOT_AND_DASH 4) and capMap covers DrawingPen (BUTT 1, ROUNDED 2,
 * SQUARE 3).
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.ui.dessin.style.DrawingPen;

class PenStyleMap
{
  static final int[] joinMap = new int[fr.pcsoft.wdjava.ui.dessin.style.LineJoin.values().length];
  /**
   * dashMap and capMap are final but assigned inside the static block, each sized by its enum's
   * values().length before its entries are written.
   */
  static final int[] dashMap;
  static final int[] capMap;
  
  static
  {
    // Each entry is set in its own try, so a constant absent at run time leaves only its slot at
    // 0; unlisted constants also read 0.
    try
    {
      joinMap[fr.pcsoft.wdjava.ui.dessin.style.LineJoin.MITER.ordinal()] = 1;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      joinMap[fr.pcsoft.wdjava.ui.dessin.style.LineJoin.ROUND.ordinal()] = 2;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      joinMap[fr.pcsoft.wdjava.ui.dessin.style.LineJoin.BEVEL.ordinal()] = 3;
    }
    catch (NoSuchFieldError rex)
    {
    }

    dashMap = new int[fr.pcsoft.wdjava.ui.dessin.style.DashStyle.values().length];

    try
    {
      dashMap[fr.pcsoft.wdjava.ui.dessin.style.DashStyle.CONTINUOUS.ordinal()] = 1;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      dashMap[fr.pcsoft.wdjava.ui.dessin.style.DashStyle.DASH.ordinal()] = 2;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      dashMap[fr.pcsoft.wdjava.ui.dessin.style.DashStyle.DOTTED.ordinal()] = 3;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      dashMap[fr.pcsoft.wdjava.ui.dessin.style.DashStyle.DOT_AND_DASH.ordinal()] = 4;
    }
    catch (NoSuchFieldError rex)
    {
    }

    capMap = new int[DrawingPen.values().length];

    try
    {
      capMap[DrawingPen.BUTT.ordinal()] = 1;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      capMap[DrawingPen.ROUNDED.ordinal()] = 2;
    }
    catch (NoSuchFieldError rex)
    {
    }

    try
    {
      capMap[DrawingPen.SQUARE.ordinal()] = 3;
    }
    catch (NoSuchFieldError rex)
    {
    }

  }
}
