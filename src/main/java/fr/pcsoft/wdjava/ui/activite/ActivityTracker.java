/*
 * Keeps a static list of live activities ordered by their last resume, so the last element is the
 * one in front. init registers one callback instance for each new Application. Calling it again
 * with the same app does nothing, while a different app clears the list first.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the application's activities: the one in front, and all that are open.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
	private static Application application = null;
	private static final List<Activity> activites = new ArrayList<Activity>();

	public static void init(Application app)
	{
		if (application != app)
		{
			application = app;
			activites.clear();
			app.registerActivityLifecycleCallbacks(new ActivityTracker());
		}
	}

	/** The activity in front, or null. */
	public static Activity getCurrentActivity()
	{
		return activites.isEmpty() ? null : activites.get(activites.size() - 1);
	}

	/** Finishes every open activity. */
	public static void finishAll()
	{
		// Iterates a copy, so the list can change while the loop runs without a
		// ConcurrentModificationException.
		for (Activity a : new ArrayList<Activity>(activites))
		{
			a.finish();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		activites.add(activity);
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		// Removing and then re-adding moves the activity to the end, marking it as the front one.
		// An activity resumed without a create callback is added here too.
		activites.remove(activity);
		activites.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		activites.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}
}
