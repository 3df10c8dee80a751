package fr.pcsoft.wdjava.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * The Bluetooth device functions.
 */
public final class WDAPIBluetooth
{
	/** BTInfoDevice: the device's name. */
	public static final int BT_INFO_NOM = 1;

	private static final List<BluetoothDevice> peripheriques = new ArrayList<BluetoothDevice>();

	/** BTListDevice: a line "index TAB address" for each paired device, lines separated by CR LF. */
	public static WDObjet btListePeripherique(int nOptions)
	{
		// The list is kept for btInfoPeripherique, whose indices refer to the last listing. With
		// no adapter the list stays empty and the result is an empty string.
		peripheriques.clear();
		BluetoothAdapter adaptateur = BluetoothAdapter.getDefaultAdapter();
		if (adaptateur != null)
		{
			peripheriques.addAll(adaptateur.getBondedDevices());
		}
		StringBuilder liste = new StringBuilder();
		for (int i = 0; i < peripheriques.size(); i++)
		{
			liste.append(i == 0 ? "" : "\r\n").append(i + 1).append('\t').append(peripheriques.get(i).getAddress());
		}
		return new WDChaineU(liste.toString());
	}

	/** BTInfoDevice: an information on the device of that index in the last list. */
	public static WDObjet btInfoPeripherique(int indice, int nInfo)
	{
		// indice is 1-based, like the numbers in the listing. An index out of range, or any info
		// other than the name, gives an empty string.
		if (indice < 1 || indice > peripheriques.size() || nInfo != BT_INFO_NOM)
		{
			return new WDChaineU("");
		}
		return new WDChaineU(peripheriques.get(indice - 1).getName());
	}
}
