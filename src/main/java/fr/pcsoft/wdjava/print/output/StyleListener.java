/*
 * Adapts a PrintCanvas style slot to PaintStyle: apply() calls canvas.applyStyle with the stored
 * index and true, and getId() returns that index. Alpha is fixed at 255 (opaque), while setAlpha
 * and reset do nothing.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.ui.dessin.style.PaintStyle;

class StyleListener implements PaintStyle
{
  final PrintCanvas canvas; // La canvas d'impression
  int index = 0;

  public StyleListener(PrintCanvas _canvas, int id)
  {
    this.canvas = _canvas;
    this.index = id;
  }
  
  @Override
  public int getAlpha()
  {
    return 255;
  }
  
  @Override
  public void setAlpha(int _alpha)
  {
    // NA
  }
  
  @Override
  public void apply()
  {
    canvas.applyStyle(index, true);
  }
  
  @Override
  public void reset()
  {
    // NA
  }

  @Override
  public boolean isTransparent()
  {
    return false;
  }
  
  @Override
  public int getId()
  {
    return index;
  }
}
