/*
 * One shared instance holds the Android context and project given to init, and the file and
 * service getters forward to that context. They need init to have run first, since context is null
 * until then; listeners are registered under a lock and called by shutdown.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/**
 * The running application as the runtime sees it: the Android context, the project, the language,
 * and the listeners told when the application ends.
 */
public final class ApplicationContext
{
	private static final ApplicationContext instance = new ApplicationContext();

	private Context context = null;
	private WDProjet project = null;
	private int language = 0;
	private final List<ApplicationListener> listeners = new ArrayList<ApplicationListener>();

	public static ApplicationContext getInstance()
	{
		return instance;
	}

	public void init(Context context, WDProjet project)
	{
		// The application context is kept when there is one, so the stored context is not the
		// launching activity; a context that gives null for it is kept as given.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.project = project;
		// The activity tracker is set up only when the kept context is an Application.
		if (this.context instanceof Application)
		{
			ActivityTracker.init((Application) this.context);
		}
	}

	public Context getContext()
	{
		return context;
	}

	public WDProjet getProject()
	{
		return project;
	}

	public Resources getResources()
	{
		return context.getResources();
	}

	public AssetManager getAssets()
	{
		return context.getAssets();
	}

	public ContentResolver getContentResolver()
	{
		return context.getContentResolver();
	}

	public Object getSystemService(String name)
	{
		return context.getSystemService(name);
	}

	public String getPackageName()
	{
		return context.getPackageName();
	}

	public File getFilesDir()
	{
		return context.getFilesDir();
	}

	/** Folder of the user's documents. */
	public File getUserDir()
	{
		File dir = context.getExternalFilesDir(null);
		// getExternalFilesDir gives null when shared storage is unavailable, so the internal files
		// folder stands in.
		return dir != null ? dir : context.getFilesDir();
	}

	/** Folder of the application's own files. */
	public File getAppDir()
	{
		return context.getFilesDir().getParentFile();
	}

	public String getWorkingDirectory()
	{
		return context.getFilesDir().getPath();
	}

	public int getLanguage()
	{
		return language;
	}

	public void setLanguage(int language)
	{
		this.language = language;
	}

	/** Fails when one of the permissions is not granted to the application. */
	public void requestPermissions(String[] permissions) throws PermissionException
	{
		for (String permission : permissions)
		{
			// This only checks, without asking the user: it stops at the first missing permission,
			// whose name the exception carries, and an empty array passes.
			if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
			{
				throw new PermissionException(permission);
			}
		}
	}

	public void addListener(ApplicationListener listener)
	{
		synchronized (listeners)
		{
			listeners.add(listener);
		}
	}

	/** Ends the application: each listener releases what it holds. */
	public void shutdown()
	{
		List<ApplicationListener> copy;
		synchronized (listeners)
		{
			// Calling a copy lets a listener add another listener during shutdown without breaking
			// the loop; a listener added that way is not called in this pass.
			copy = new ArrayList<ApplicationListener>(listeners);
		}
		for (ApplicationListener listener : copy)
		{
			listener.shutdown();
		}
	}
}
