/*
 * Print element that ties a TextFont to a number and a fill style, with the style starting as
 * DrawingFill.getDefault().
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.print.PrintElement;
import fr.pcsoft.wdjava.ui.style.DrawingFill;

/**
 * Élément d'impression associé à une police.
 */
public class FontState implements PrintElement
{
  private int number;
  private DrawingFill style = DrawingFill.getDefault();
  private TextFont font;

  FontState(TextFont _font)
  {
    this.font = _font;
  }
  
  @Override
  public int getNumber()
  {
    return number;
  }
  
  @Override
  public void setNumber(int _number)
  {
    this.number = _number;
  }
  
  @Override
  public void setStyle(DrawingFill _style)
  {
    this.style = _style;
  }

  @Override
  public void release()
  {
    // Only font and style are cleared, so getOwner() and getStyle() return null afterwards while
    // number keeps its value.
    font = null;
    style = null;
  }
  
  @Override
  public DrawingFill getStyle()
  {
    return style;
  }

  public TextFont getOwner()
  {
    return font;
  }
}
