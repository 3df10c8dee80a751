/*
 * Tests the connection registry, which keeps connections by name, through its static calls. TCP
 * clients are opened, plain or over TLS, to a peer accepted on a background thread on 127.0.0.1.
 * Bluetooth client and server connections are built on Robolectric's shadows and registered under
 * a name. configureConnection picks a read mode and delimiter before writes and reads. As the
 * tests use them, mode 0 reads up to the delimiter and raises on bytes after it, mode 1 reads a
 * length line and then that many bytes, mode 2 reads up to the delimiter, and mode 3 reads raw
 * bytes up to a size. Failures surface as ConnectionException or WDException, and a failed open
 * leaves no name registered.
 */
package fr.pcsoft.wdjava.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

/**
 * The connection registry through its public calls, against a peer on 127.0.0.1 (TCP, TLS) or
 * Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionRegistryTest {

    /**
     * The serial port profile service UUID, used for both the Bluetooth client and the Bluetooth
     * server.
     */
    private static final String SPP = "00001101-0000-1000-8000-00805F9B34FB";
    private static final String PRINTER = "00:11:22:33:44:55";

    private ServerSocket server;
    /**
     * Set by the accepting thread once a client arrives; tearDown closes it together with server.
     */
    private Socket peer;

    @After
    public void tearDown() throws Exception {
        // Either may be null when a test never connected or the accept failed.
        if (peer != null) peer.close();
        if (server != null) server.close();
    }

    /** Opens connection `name` to a new peer on 127.0.0.1 and accepts it there. */
    private void connect(String name, boolean tls) throws Exception {
        // Port 0 lets the system choose a free port, which is read back with getLocalPort.
        server = tls ? tlsContext().getServerSocketFactory().createServerSocket(0) : new ServerSocket(0);
        // Accepts on a separate thread so the server side runs while openConnection connects from
        // the test thread; any failure is swallowed and leaves peer null.
        new Thread(() -> {
            try {
                Socket s = server.accept();
                // A three-second timeout on the peer's reads makes a missing write fail the test
                // instead of hanging it.
                s.setSoTimeout(3000);
                peer = s;
                if (tls) peer.getInputStream().available();
            } catch (Exception e) {
            }
        }).start();
        assertTrue(ConnectionRegistry.openConnection(name, "127.0.0.1", server.getLocalPort(), tls));
        // Polls up to 100 times at 20 ms, about two seconds, for the accepting thread to set peer.
        for (int i = 0; peer == null && i < 100; i++) Thread.sleep(20);
    }

    private void send(String s) throws Exception {
        peer.getOutputStream().write(s.getBytes(StandardCharsets.ISO_8859_1));
        peer.getOutputStream().flush();
    }

    /**
     * readFully blocks until exactly n bytes arrive and fails on end of stream or on the peer's
     * timeout.
     */
    private static String received(InputStream in, int n) throws Exception {
        byte[] b = new byte[n];
        new DataInputStream(in).readFully(b);
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    /**
     * ISO-8859-1 maps each byte to one char, so the byte and char counts match in all these
     * helpers.
     */
    private static String text(byte[] b) {
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Binds port 0 to learn a free port and then releases it, so nothing listens on the returned
     * port.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private interface Call {
        void run() throws Exception;
    }

    /**
     * Passes only when the call throws WDException; any other exception propagates and fails the
     * test, and a normal return reaches fail.
     */
    private static void assertRaises(Call call) throws Exception {
        try {
            call.run();
            fail("no error raised");
        } catch (WDException expected) {
        }
    }

    /** A key and a self-signed certificate made here, trusted by the default context while the test runs. */
    private static SSLContext tlsContext() throws Exception {
        // Builds a fresh RSA key and a self-signed certificate for CN=localhost, valid from one
        // minute before now to one hour after.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Principal name = new X500Principal("CN=localhost");
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        gen.setSerialNumber(BigInteger.ONE);
        gen.setIssuerDN(name);
        gen.setSubjectDN(name);
        gen.setNotBefore(new Date(System.currentTimeMillis() - 60000));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
        gen.setPublicKey(keys.getPublic());
        gen.setSignatureAlgorithm("SHA256WithRSA");
        KeyStore store = KeyStore.getInstance("PKCS12");
        // load(null, null) initialises an empty store; setKeyEntry throws on a store that was
        // never loaded.
        store.load(null, null);
        store.setKeyEntry("peer", keys.getPrivate(), new char[0], new Certificate[] {gen.generate(keys.getPrivate())});
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(store, new char[0]);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as key and trust material, so this context both presents the
        // certificate and accepts it.
        tm.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        // Replacing the JVM default lets client sockets built from it trust the certificate, which
        // is why callers restore the previous default.
        SSLContext.setDefault(context);
        return context;
    }

    @Test
    public void plainConnectionWritesWithTheCallersDelimiterAndReadsUpToIt() throws Exception {
        connect("plain", false);
        // Mode 2 with CR LF: write appends the delimiter and read strips it, so a lone CR before
        // CR LF stays in the first message.
        ConnectionRegistry.configureConnection("plain", 2, "\r\n");
        ConnectionRegistry.write("plain", bytes("hola"));
        assertEquals("hola\r\n", received(peer.getInputStream(), 6));
        send("uno\r\r\ndos\r\n");
        assertEquals("uno\r", text(ConnectionRegistry.read("plain", false, 2000, 0)));
        assertEquals("dos", text(ConnectionRegistry.read("plain", false, 2000, 0)));
        // Info kind 1 gives the remote address.
        assertEquals("127.0.0.1", ConnectionRegistry.getInfo("plain", 1));
        ConnectionRegistry.closeConnection("plain");
        assertFalse(ConnectionRegistry.isRegistered("plain"));
        // A -1 on the peer shows that closeConnection closed the socket as well as removing the
        // name.
        assertEquals(-1, peer.getInputStream().read());
    }

    @Test
    public void secureConnectionCarriesDataOverTls() throws Exception {
        // tlsContext replaces the JVM default, so the previous default is put back in finally.
        SSLContext before = SSLContext.getDefault();
        try {
            connect("tls", true);
            ConnectionRegistry.configureConnection("tls", 3, "");
            ConnectionRegistry.write("tls", bytes("seguro"));
            assertEquals("seguro", received(peer.getInputStream(), 6));
            send("ok");
            // Mode 3 with size 10 returns the two bytes that arrived, even though up to ten were
            // allowed.
            assertEquals("ok", text(ConnectionRegistry.read("tls", false, 2000, 10)));
            ConnectionRegistry.closeConnection("tls");
        } finally {
            SSLContext.setDefault(before);
        }
    }

    @Test
    public void secureConnectionRefusesAnUntrustedPeer() throws Exception {
        // The certificate comes from a fresh context, but the default is then reset to the
        // platform's own, so the client does not trust it and the handshake must fail.
        SSLContext untrusted = tlsContext();
        SSLContext.setDefault(SSLContext.getInstance("Default"));
        server = untrusted.getServerSocketFactory().createServerSocket(0);
        new Thread(() -> {
            try (Socket s = server.accept()) {
                // Reading drives the server side of the handshake, which ends in an error once the
                // client rejects it; the error is ignored.
                s.getInputStream().read();
            } catch (Exception e) {
            }
        }).start();
        try {
            ConnectionRegistry.openConnection("untrusted", "127.0.0.1", server.getLocalPort(), true);
            fail();
        } catch (ConnectionException expected) {
            assertFalse(ConnectionRegistry.isRegistered("untrusted"));
        }
    }

    @Test
    public void readsInEachMode() throws Exception {
        connect("modes", false);
        // Mode 0 with ## strips the delimiter from the message.
        ConnectionRegistry.configureConnection("modes", 0, "##");
        send("uno##");
        assertEquals("uno", text(ConnectionRegistry.read("modes", false, 2000, 0)));
        ConnectionRegistry.configureConnection("modes", 1, "");
        // Mode 1 expects a decimal length line ended by CR LF and then that many bytes: 4 gives
        // abcd.
        send("4\r\nabcd");
        assertEquals("abcd", text(ConnectionRegistry.read("modes", false, 2000, 0)));
        ConnectionRegistry.configureConnection("modes", 3, "");
        send("xyz123");
        // Mode 3 returns at most the requested size, 3, and leaves 123 for the next read.
        assertEquals("xyz", text(ConnectionRegistry.read("modes", false, 2000, 3)));
        assertEquals("123", text(ConnectionRegistry.read("modes", true, 0, 10)));
        ConnectionRegistry.closeConnection("modes");
    }

    @Test
    public void modeZeroRaisesOnDataAfterTheDelimiter() throws Exception {
        connect("extra", false);
        ConnectionRegistry.configureConnection("extra", 0, "\n");
        send("uno\ndos");
        // The wait lets both parts arrive before the read; mode 0 then raises because dos follows
        // the delimiter.
        Thread.sleep(100);
        assertRaises(() -> ConnectionRegistry.read("extra", false, 2000, 0));
        ConnectionRegistry.closeConnection("extra");
    }

    @Test
    public void waitsForDataAndReadTimesOutWithNull() throws Exception {
        connect("wait", false);
        ConnectionRegistry.configureConnection("wait", 3, "");
        // With no data yet, waitForData gives false after 100 ms and a read with the same timeout
        // gives null.
        assertFalse(ConnectionRegistry.waitForData("wait", 100));
        assertNull(ConnectionRegistry.read("wait", false, 100, 10));
        send("abc");
        assertTrue(ConnectionRegistry.waitForData("wait", 2000));
        // Info kind 2 reports the bytes waiting: 3 for abc.
        assertEquals("3", ConnectionRegistry.getInfo("wait", 2));
        assertEquals("abc", text(ConnectionRegistry.read("wait", false, 100, 10)));
        ConnectionRegistry.closeConnection("wait");
    }

    @Test
    public void connectionIsOpenUntilThePeerCloses() throws Exception {
        connect("open", false);
        assertTrue(ConnectionRegistry.isConnectionOpen("open"));
        // After the peer closes, isConnectionOpen turns false while the name stays registered
        // until closeConnection.
        peer.close();
        Thread.sleep(100);
        assertFalse(ConnectionRegistry.isConnectionOpen("open"));
        ConnectionRegistry.closeConnection("open");
    }

    @Test
    public void tcpServerHandsEachClientToANewSession() throws Exception {
        int port = freePort();
        assertTrue(ConnectionRegistry.openTcp("srv", port, "127.0.0.1", 2000));
        assertFalse(ConnectionRegistry.waitForData("srv", 100));
        try (Socket client = new Socket("127.0.0.1", port)) {
            // On a listener, waitForData turns true when a client is pending; openSession accepts
            // it and returns the new name to use for it.
            assertTrue(ConnectionRegistry.waitForData("srv", 2000));
            String session = ConnectionRegistry.openSession("srv");
            assertEquals("127.0.0.1", ConnectionRegistry.getInfo(session, 1));
            ConnectionRegistry.configureConnection(session, 3, "");
            ConnectionRegistry.write(session, bytes("hi"));
            assertEquals("hi", received(client.getInputStream(), 2));
            // The session is closed separately from its listener.
            ConnectionRegistry.closeConnection(session);
        }
        ConnectionRegistry.closeConnection("srv");
    }

    @Test
    public void sessionOfAClientConnectionOrWithNoClientFails() throws Exception {
        connect("client", false);
        try {
            // openSession is refused on a client connection, and also on a listener with no
            // pending client.
            ConnectionRegistry.openSession("client");
            fail();
        } catch (ConnectionException expected) {
        }
        ConnectionRegistry.closeConnection("client");
        // An empty address is accepted for the listener.
        assertTrue(ConnectionRegistry.openTcp("lonely", freePort(), "", 100));
        try {
            ConnectionRegistry.openSession("lonely");
            fail();
        } catch (ConnectionException expected) {
        }
        ConnectionRegistry.closeConnection("lonely");
    }

    @Test
    public void openingFailsWithoutAPeerOrWithAnUnknownHost() throws Exception {
        try {
            ConnectionRegistry.openConnection("nobody", "127.0.0.1", freePort(), false);
            fail();
        } catch (ConnectionException expected) {
        }
        try {
            // A name under the reserved .invalid domain never resolves, so the listener cannot
            // bind.
            ConnectionRegistry.openTcp("badhost", freePort(), "host.invalid", 0);
            fail();
        } catch (ConnectionException expected) {
        }
        assertFalse(ConnectionRegistry.isRegistered("nobody") || ConnectionRegistry.isRegistered("badhost"));
    }

    @Test
    public void wrongArgumentsRaiseErrors() throws Exception {
        connect("args", false);
        // Mode 4 and info kind 3 are out of range, and so are an unknown name, a name already in
        // use, port 0 and an empty name; each raises WDException.
        assertRaises(() -> ConnectionRegistry.configureConnection("args", 4, ""));
        assertRaises(() -> ConnectionRegistry.getInfo("args", 3));
        assertRaises(() -> ConnectionRegistry.getInfo("missing", 1));
        assertRaises(() -> ConnectionRegistry.openConnection("args", "127.0.0.1", server.getLocalPort(), false));
        assertRaises(() -> ConnectionRegistry.openTcp("port", 0, "", 0));
        assertRaises(() -> ConnectionRegistry.openTcp("", 80, "", 0));
        ConnectionRegistry.closeConnection("args");
    }

    @Test
    public void applicationEndClosesEveryConnection() throws Exception {
        connect("end", false);
        // Application shutdown closes registered connections, so the peer sees end of stream;
        // discard then clears the name from the registry.
        ApplicationContext.getInstance().shutdown();
        assertEquals(-1, peer.getInputStream().read());
        ConnectionRegistry.discard("end");
    }

    @Test
    public void bluetoothClientSendsToThePrinter() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The client is built with timeout 15000; its private socket field is read reflectively to
        // see what reached the printer.
        BluetoothClientConnection printer = new BluetoothClientConnection(PRINTER, SPP, 15000);
        ConnectionRegistry.register("SOCK" + PRINTER, printer);
        // Mode 0 with CR LF: write appends the delimiter, 9 bytes of text plus 2 gives 11, and
        // reading OK CR LF returns OK.
        ConnectionRegistry.configureConnection("SOCK" + PRINTER, 0, "\r\n");
        ConnectionRegistry.write("SOCK" + PRINTER, bytes("Recibo 42"));
        BluetoothSocket socket = (BluetoothSocket) field(printer, "socket");
        assertEquals("Recibo 42\r\n", received(shadowOf(socket).getOutputStreamSink(), 11));
        shadowOf(socket).getInputStreamFeeder().write(bytes("OK\r\n"));
        assertEquals("OK", text(ConnectionRegistry.read("SOCK" + PRINTER, false, 2000, 0)));
        ConnectionRegistry.closeConnection("SOCK" + PRINTER);
    }

    @Test
    public void bluetoothNeedsTheAdapterOnAndAServiceUuid() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        try {
            // A service string that is not a UUID is refused even with the adapter on; with the
            // adapter off, the server constructor refuses as well.
            new BluetoothClientConnection(PRINTER, "SerialPort", 0);
            fail();
        } catch (BluetoothException expected) {
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        try {
            new BluetoothServerConnection("srv", SPP);
            fail();
        } catch (BluetoothException expected) {
        }
    }

    @Test
    public void bluetoothServerAcceptsAClient() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothServerConnection listening = new BluetoothServerConnection("Caja", SPP);
        // register stores an already-built connection under a name.
        ConnectionRegistry.register("bt", listening);
        ConnectionRegistry.configureConnection("bt", 3, "");
        BluetoothServerSocket serverSocket = (BluetoothServerSocket) field(listening, "serverSocket");
        // deviceConnected simulates a client joining the listening socket; reads, writes and info
        // 1 on bt then concern that client.
        BluetoothSocket client = shadowOf(serverSocket).deviceConnected(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER));
        shadowOf(client).getInputStreamFeeder().write(bytes("pago"));
        assertEquals("pago", text(ConnectionRegistry.read("bt", false, 2000, 10)));
        assertEquals(PRINTER, ConnectionRegistry.getInfo("bt", 1));
        ConnectionRegistry.write("bt", bytes("recibido"));
        assertEquals("recibido", received(shadowOf(client).getOutputStreamSink(), 8));
        ConnectionRegistry.closeConnection("bt");
    }

    /**
     * Reads a field declared directly on the object's class; inherited fields are not found.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
