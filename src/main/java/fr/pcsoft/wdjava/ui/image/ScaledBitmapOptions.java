/*
 * Extends the platform bitmap decode options with a requested size, a sample-size calculation and
 * settings for changes made after decoding. computeSampleSize reads outWidth/outHeight, so they
 * must already hold the image's dimensions before applySampleSize stores its result in
 * inSampleSize. After decoding, applyTransforms changes the bitmap only when needsTransform
 * reports pending work. A separate bit mask of FLAG_ constants is changed through setFlag and
 * setRequestedSize and read through hasFlag.
 */
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import fr.pcsoft.wdjava.core.api.ApiLevel;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exceptions.UnsupportedApiException;
import fr.pcsoft.wdjava.core.utils.PlatformInfo;
import fr.pcsoft.wdjava.platform.compat.PlatformSupport;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

public class ScaledBitmapOptions extends BitmapFactory.Options implements Cloneable {
   public static final int FLAG_ORIGINAL = 1;
   public static final int FLAG_SIZE = 16;
   public static final int FLAG_MUTABLE = 2;
   public static final int FLAG_QUALITY = 4;
   public static final int FLAG_DENSITY = 8;
   private static final String TAG = decode(toChars(""));
   public boolean autoSize = true;
   public boolean exactSize = false;
   /**
    * Stays -1 until a size is set, either directly or from a view.
    */
   private int requestedWidth = -1;
   private int requestedHeight = -1;
   private boolean hasRequestedSize = false;
   /**
    * The value 1 is the no-rotation default, and every check in this class treats it as identity.
    */
   public int rotation = 1;
   public int blurRadius = 0;
   private boolean needsMutable = false;
   public boolean roundedCorners = false;
   public int cornerRadius = 0;
   public int maxSize = -1;
   public int widthScale = 1;
   public int heightScale = 1;
   private int flags = 0;

   public ScaledBitmapOptions() {
      // Turns off density scaling at decode, so the density branch of needsTransform can fire only
      // if a caller sets inScaled back to true.
      this.inScaled = false;
   }

   private final boolean hasExactScale() {
      // The exact flag counts only when both requested dimensions are positive and neither scale
      // factor differs from 1.
      return this.hasRequestedSize && this.requestedWidth > 0 && this.requestedHeight > 0 && this.widthScale == 1 && this.heightScale == 1;
   }

   // XORs each character with a repeating five-value key
   private static String decode(char[] chars) {
      int length = chars.length;
      for (int i = 0; length > i; i++) {
         char current = chars[i];
         int key;
         switch (i % 5) {
            case 0:
               key = 58;
               break;
            case 1:
               key = 55;
               break;
            case 2:
               key = 83;
               break;
            case 3:
               key = 29;
               break;
            default:
               key = 38;
               break;
         }
         chars[i] = (char) (current ^ key);
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x26;
      }
      return chars;
   }

   public Bitmap applyTransforms(Bitmap bitmap) {
      // needsTransform can be true because of exact scale or density alone, and no step below acts
      // on those, so such a bitmap comes back unchanged.
      if (bitmap != null && this.needsTransform()) {
         if (this.rotation != 1) {
            bitmap = BitmapUtils.applyRotation(bitmap, this.rotation);
         }

         if (this.blurRadius != 0) {
            bitmap = BitmapUtils.blur(bitmap, this.blurRadius);
         }

         // The mutable copy is made only when the bitmap is not already mutable, so no copy is
         // made otherwise.
         if (this.needsMutable && !bitmap.isMutable()) {
            bitmap = BitmapUtils.toMutable(bitmap);
         }

         if (this.roundedCorners && this.cornerRadius > 0) {
            bitmap = RoundedBitmaps.roundCorners(bitmap, this.cornerRadius);
         }
      }

      return bitmap;
   }

   public final void setRequestedSize(int width, int height) {
      this.flags |= FLAG_SIZE;
      // Always passes exact=false, so a size set here never makes hasExactScale true.
      this.setRequestedSizeExact(width, height, false);
      this.autoSize = false;
   }

   public final void setRequestedSizeExact(int width, int height, boolean exact) {
      this.requestedWidth = width;
      this.requestedHeight = height;
      this.hasRequestedSize = exact;
   }

   public final void setFlag(int flag, boolean enabled) {
      if (enabled) {
         this.flags |= flag;
      } else {
         this.flags &= ~flag;
      }

   }

   public final void setSizeFromView(View view, boolean exact) {
      this.requestedWidth = ViewUtils.getWidth(view);
      this.requestedHeight = ViewUtils.getHeight(view);
      this.hasRequestedSize = exact;
   }

   public final void setRoundedCorners(boolean enabled) {
      // Below the ECLAIR API level the call is ignored and the field keeps its previous value.
      if (PlatformInfo.getSdkVersion() < ApiLevel.ECLAIR.getNumero()) {
         return;
      }

      this.roundedCorners = enabled;
   }

   public final boolean hasFlag(int flag) {
      // Returns true only when every bit of the mask is set, so hasFlag(FLAG_MUTABLE |
      // FLAG_QUALITY) needs both bits.
      return (this.flags & flag) == flag;
   }

   public final ScaledBitmapOptions copy() {
      try {
         // Object.clone makes a shallow copy of the fields, and on failure the error is logged and
         // callers receive null.
         return (ScaledBitmapOptions)this.clone();
      } catch (CloneNotSupportedException exception) {
         DebugLog.logError(TAG, exception);
         return null;
      }
   }

   public final void setNeedsMutable(boolean mutable) {
      this.needsMutable = mutable;

      try {
         // The field is set before this call, so applyTransforms still makes the bitmap mutable
         // when the platform throws UnsupportedApiException.
         PlatformSupport.getInstance().setBitmapMutable(this, this.needsMutable);
      } catch (UnsupportedApiException exception) {
         // ignored
      }

   }

   public void applySampleSize() {
      this.inSampleSize = this.computeSampleSize();
   }

   public final boolean needsTransform() {
      boolean result;
      if (this.rotation == 1 && this.blurRadius == 0 && !this.hasExactScale() && !this.needsMutable && !this.roundedCorners) {
         if (this.inDensity != 0 && this.inDensity != this.inTargetDensity && this.inScaled) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public int computeSampleSize() {
      boolean tooLarge;
      // Subsampling happens only when either dimension is larger than requested; otherwise the
      // factor stays 1.
      if (this.outHeight > this.requestedHeight || this.outWidth > this.requestedWidth) {
         tooLarge = true;
      } else {
         tooLarge = false;
      }

      int sampleSize;
      if (tooLarge) {
         // Each axis ratio is rounded and the larger one wins, so a 2000x1500 image with a 500x500
         // request gives round(3.0)=3 and round(4.0)=4, which yields 4.
         sampleSize = Math.max(Math.round(((float)this.outHeight / (float)this.requestedHeight)), Math.round((float)this.outWidth / (float)this.requestedWidth));
      } else {
         sampleSize = 1;
      }

      return sampleSize;
   }
}
