/*
 * Drives the app's Bluetooth printing procedures under Robolectric. Before each test the app and
 * its main window start, the Bluetooth connect permission is granted, and the shadow adapter is
 * switched on with two paired devices. An RFCOMM socket is then created to the printer's address,
 * and the test reads what printing sent from that socket's shadow output sink. The connect
 * procedure returns either a handle, "SOCK" followed by the address, or an error text. The tests
 * pass that handle on to print and to disconnect.
 */
package com.vellalia.vprestamov.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.vellalia.vprestamov.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Printing on a paired Bluetooth printer, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest
{
	/**
	 * Address of the printer; the expected handle is "SOCK" plus this value, and a lookup by name
	 * saves it under the printer's name in params.
	 */
	private static final String MAC = "00:11:22:33:44:55";
	/**
	 * Created in setup before any procedure connects; lu reads printed bytes from its shadow sink,
	 * and closing it makes the next connect attempt fail.
	 */
	private BluetoothSocket socket;

	@Before
	public void demarrer() throws IOException
	{
		App.demarrer();
		App.ouvrirFenetre();
		// Grants the connect permission so the procedures' Bluetooth calls are allowed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
		BluetoothAdapter adaptateur = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adaptateur).setEnabled(true);
		BluetoothDevice autre = adaptateur.getRemoteDevice("66:77:88:99:AA:BB");
		shadowOf(autre).setName("OTRA");
		BluetoothDevice impresora = adaptateur.getRemoteDevice(MAC);
		shadowOf(impresora).setName("PRN-1");
		// Two paired devices, so a lookup by the name PRN-1 has to skip the device named OTRA.
		shadowOf(adaptateur).setBondedDevices(new HashSet<BluetoothDevice>(Arrays.asList(autre, impresora)));
		socket = impresora.createRfcommSocketToServiceRecord(UUID.randomUUID());
	}

	/**
	 * Reads exactly n bytes of what was written to the socket, looping because one read may return
	 * fewer; lu(6) after printing HOLA gathers H, O, L, A, CR, LF.
	 */
	private String lu(int n) throws IOException
	{
		InputStream sink = shadowOf(socket).getOutputStreamSink();
		byte[] b = new byte[n];
		int total = 0;
		while (total < n)
		{
			total += sink.read(b, total, n - total);
		}
		return new String(b);
	}

	@Test
	public void connectByNameSavesThePrinterThenPrintsAndCloses() throws IOException
	{
		// An empty address makes the procedure look the printer up by name among the paired
		// devices.
		String sock = GWDCPCOL_GlobalProcedures.fWD_pRINT_ConnectaDesconecta(new WDChaineU(""), new WDChaineU("PRN-1")).getString();
		assertEquals("SOCK" + MAC, sock);
		// A lookup by name stores the found address in params and sets the window's printer-name
		// and MAC variables.
		assertEquals(MAC, App.valeur("SELECT valor FROM params WHERE nombre='PRN-1'"));
		assertEquals("PRN-1", GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_gsW_printername.getString());
		assertEquals(MAC, GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_s_mACAddress.getString());

		assertTrue(GWDCPCOL_GlobalProcedures.fWD_pRINT_Imprimir(new WDChaineU(sock), new WDChaineU("HOLA")).getBoolean());
		// Printing appends CR LF, so the four letters arrive as six bytes.
		assertEquals("HOLA\r\n", lu(6));

		// The extra false argument plus the handle disconnects and returns an empty string;
		// printing through that handle afterwards returns false.
		assertEquals("", GWDCPCOL_GlobalProcedures.fWD_pRINT_ConnectaDesconecta(new WDChaineU(""), new WDChaineU("PRN-1"), new WDBooleen(false), new WDChaineU(sock)).getString());
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_pRINT_Imprimir(new WDChaineU(sock), new WDChaineU("HOLA")).getBoolean());
		// The error dialog is posted to the main looper, which must be idled before the latest
		// dialog can be read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Error al enviar impresion: "));
	}

	@Test
	public void connectByAddressUsesItDirectlyAndReportsFailure() throws IOException
	{
		// A non-empty address is used as given: the connection succeeds and nothing is saved under
		// the name x.
		assertEquals("SOCK" + MAC, GWDCPCOL_GlobalProcedures.fWD_pRINT_ConnectaDesconecta(new WDChaineU(MAC), new WDChaineU("x")).getString());
		assertEquals(null, App.valeur("SELECT valor FROM params WHERE nombre='x'"));
		// Closing the socket makes the next connect fail; the message prefix is 37 characters, so
		// a length above 37 means some detail follows it.
		socket.close();
		String error = GWDCPCOL_GlobalProcedures.fWD_pRINT_ConnectaDesconecta(new WDChaineU(MAC), new WDChaineU("x")).getString();
		assertTrue(error, error.startsWith("No se pudo conectar con la impresora ") && error.length() > 37);
	}

	@Test
	public void unknownPrinterNameIsNotFound()
	{
		// A name matching no paired device returns this text instead of a handle.
		assertEquals("No se encontro dispositivo", GWDCPCOL_GlobalProcedures.fWD_pRINT_ConnectaDesconecta(new WDChaineU(""), new WDChaineU("NADA")).getString());
	}
}
