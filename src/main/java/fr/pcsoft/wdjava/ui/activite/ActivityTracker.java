package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * L'activité au premier plan.
 */
public final class ActivityTracker
{
	private static WeakReference<Activity> activiteCourante = new WeakReference<Activity>(null);

	/** L'activité au premier plan, ou null s'il n'y en a pas. */
	public static Activity getCurrentActivity()
	{
		return activiteCourante.get();
	}
}
