/*
 * Finds the app's external files directory through the given context, then takes the storage path
 * from the application context's directory. When that directory is unavailable the path is null.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.ApplicationContext;

import java.io.File;

class PlatformSupportFroyo extends PlatformSupportEclair {

 @Override
 public File getExternalDir(final Context context) {
  return context.getExternalFilesDir(null);
 }

 @Override
 public String getExternalStoragePath() {
  final File dir = getExternalDir(ApplicationContext.getInstance().getContext());
  return dir != null ? dir.getPath() : null;
 }
}
