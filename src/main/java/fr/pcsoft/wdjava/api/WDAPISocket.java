package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.bluetooth.ConnectionException;
import fr.pcsoft.wdjava.bluetooth.ConnectionRegistry;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * The socket functions, over the connection registry.
 */
public final class WDAPISocket
{
	/** SocketChangeTransmissionMode: how the socket frames what it writes and reads. */
	public static void socketChangeModeTransmission(String socket, int nMode, String sFin)
	{
		// Errors are not caught here: whatever the registry throws reaches the caller.
		ConnectionRegistry.configureConnection(socket, nMode, sFin);
	}

	/** SocketWrite: false (see ErrorInfo) when the socket does not take the data. */
	public static WDObjet socketEcrit(String socket, WDObjet donnees)
	{
		// A WDException raised while reading the value also ends as false, with its message kept
		// for ErrorInfo.
		try
		{
			// The text becomes bytes in the platform's default charset.
			ConnectionRegistry.write(socket, donnees.getString().getBytes());
			return new WDBooleen(true);
		}
		catch (ConnectionException | WDException e)
		{
			WDErreurManager.signalError(e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** SocketClose */
	public static void socketFerme(String socket)
	{
		try
		{
			ConnectionRegistry.closeConnection(socket);
		}
		catch (ConnectionException e)
		{
			WDErreurManager.signalError(e.getMessage());
		}
	}
}
