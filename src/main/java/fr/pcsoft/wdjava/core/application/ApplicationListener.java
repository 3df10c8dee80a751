package fr.pcsoft.wdjava.core.application;

/**
 * Told by the application context when the application ends.
 */
public abstract class ApplicationListener
{
	/**
	 * Called on the thread that calls ApplicationContext.shutdown, in the order the listeners were
	 * added.
	 */
	public abstract void shutdown();
}
