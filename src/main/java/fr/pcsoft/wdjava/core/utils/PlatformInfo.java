/*
 * Static answers about the running platform: always Android, the device's SDK level, and the cache
 * directory of the shared application context.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import java.io.File;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PlatformType;

public final class PlatformInfo
{
	public static PlatformType getPlatform()
	{
		return PlatformType.ANDROID;
	}

	public static int getSdkVersion()
	{
		return Build.VERSION.SDK_INT;
	}

	public static File getCacheDir()
	{
		return ApplicationContext.getInstance().getContext().getCacheDir();
	}
}
