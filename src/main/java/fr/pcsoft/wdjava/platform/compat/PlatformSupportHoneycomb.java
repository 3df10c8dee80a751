/*
 * Reads and changes a view's layer type directly on the view. Sets the decode options' mutable
 * flag so that decoded bitmaps can be edited; everything else is inherited.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;

class PlatformSupportHoneycomb extends PlatformSupportGingerbread {

 @Override
 public int getLayerType(final View view) {
  return view.getLayerType();
 }

 @Override
 public void setLayerPaint(final View v, final int type, final Paint p) {
  v.setLayerType(type, p);
 }

 @Override
 public void setBitmapMutable(final BitmapFactory.Options options, final boolean mutable) {
  options.inMutable = mutable;
 }
}
