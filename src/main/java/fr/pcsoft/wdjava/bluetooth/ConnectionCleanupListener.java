package fr.pcsoft.wdjava.bluetooth;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

/**
 * Closes every connection of the registry when the application ends.
 */
class ConnectionCleanupListener extends ApplicationListener
{
	@Override
	public void shutdown()
	{
		// Runs on the thread that calls ApplicationContext.shutdown.
		ConnectionRegistry.closeAll();
	}
}
