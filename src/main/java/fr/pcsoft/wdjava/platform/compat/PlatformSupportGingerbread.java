/*
 * Returns Build.SERIAL as the string feature and inherits everything else.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.os.Build;

class PlatformSupportGingerbread extends PlatformSupportFroyo {

 @Override
 public String getStringFeature() {
  return Build.SERIAL;
 }
}
