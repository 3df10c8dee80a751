/*
 * Wraps an Android Bluetooth client socket as a StreamConnection, either opening one through
 * BluetoothSocketFactory from an address and UUID or taking a socket that is already connected.
 * The input and output streams are fetched from the socket on first request and cached in the
 * inherited fields. read checks readiness first, then, for a positive timeout, polls the input
 * until bytes arrive before handing off to the inherited read. waitFor and getSocket are not
 * supported here and throw SocketException.
 */
package fr.pcsoft.wdjava.bluetooth;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothClientConnection extends StreamConnection
{
  /**
   * Messages formatted through ResourceLoader on failure: index 0 for a read that timed out, index
   * 1 for a missing socket or an unsupported operation.
   */
  private final static String[] 	ERRORS 	=	new String[]	
									{
									  decrypt(toXorChars("")),
									  decrypt(toXorChars(""))
									};
  
  private BluetoothSocket socket = null;
    	

  public BluetoothClientConnection(String strAddress, String uuid, int timeout) throws BluetoothException,
      IOException
  {
    // The timeout argument is not used; the socket comes straight from the factory, which may
    // throw BluetoothException or IOException.
    socket = BluetoothSocketFactory.getInstance().openClientSocket(strAddress, uuid);
  }
  
  public BluetoothClientConnection(BluetoothSocket s)
  {
    socket = s;    
  }
  
  // Decodes an obfuscated string with a 5-byte rolling XOR key
  private static String decrypt(char[] chars) 
  {
  	char c1;
  	int i, l=chars.length, k;
  	for(i=0;l>i;i++)
  	{
  		c1= chars[i];
  		switch(i % 5)
  		{
  			case 0 : k = 115;break;
  			case 1 : k = 14;break;
  			case 2 : k = 12;break;
  			case 3 : k = 40;break;
  			default : k = 56;
  		}
  		chars[i] = (char) (c1 ^ k);
  	}
    return new String(chars).intern();
  }  

  private static char[] toXorChars(String value) 
  {
  	char[] chars = value.toCharArray();
  	if(chars.length == 1)
  		chars[0] = (char) ((chars[0])^56);
    return (chars);
  }
  
  @Override
  public InputStream getInput() throws IOException
  {
    // Returns null while there is no socket; once fetched, the same stream is returned on every
    // later call.
    if (input == null && socket != null)
      input = socket.getInputStream();
    
    return input;
  }
  
  @Override
  public OutputStream openOutput() throws IOException
  {
    if (output == null && socket != null)
      output = socket.getOutputStream();
    
    return output;
  }
  

  @Override
  public byte[] read(int timeout, int maxRead) throws IOException
  {    
    if (!isReady())
      throw new SocketException(ResourceLoader.getFormattedDialogString(ERRORS[1], new String[0]));

    if (timeout > 0)
    {
      InputStream in = getInput();

      // Poll until data is available or the timeout expires
      long t1 = System.currentTimeMillis();
      boolean bException = false;
      // bException is only recomputed while no bytes are available, because of the short-circuit;
      // with timeout 120 and no data, each pass sleeps 50 ms and the check after about 150 ms
      // finds the elapsed time above 120, leaving the loop with bException true.
      while (in.available() == 0 && !(bException = (System.currentTimeMillis() - t1) > timeout))
      {
        try
        {
          Thread.sleep(Math.min(50, timeout));
        }
        catch (InterruptedException e)
        {
          // The interruption stops the wait and is kept for the caller
          Thread.currentThread().interrupt();
          throw new InterruptedIOException();
        }        
      }
      
      if (bException)
        throw new IOException(ResourceLoader.getFormattedDialogString(ERRORS[0], new String[0]));
    }
    
    // A timeout of zero or less skips the polling and goes straight to the inherited read.
    return super.read(timeout, maxRead);    
  }
  
  @Override
  public boolean waitFor(int timeout) throws IOException
  {
    throw new SocketException(ResourceLoader.getFormattedDialogString(ERRORS[1], new String[0]));
  }
  
  @Override
  public int available()
  {
    return 0;
  }
  
  @Override
  public void setTimeout(int timeout) throws SocketException
  {
  }
  
  @Override
  public TcpConnection getSocket() throws IOException
  {
    throw new SocketException(ResourceLoader.getFormattedDialogString(ERRORS[1], new String[0]));
  }
  
  @Override
  public String getInfo()
  {
    // Empty string when there is no socket, otherwise the remote device's hardware address.
    return (socket != null ? socket.getRemoteDevice().getAddress() : "");
  }
  
  @Override
  public synchronized void close() throws IOException
  {
    // The inherited close runs first, then the socket is closed; an IOException from either
    // reaches the caller.
    super.close();
    if (socket != null)
      socket.close();
  }
  
  @Override
  public boolean isOpen() throws IOException
  {
    return true;
  }
  
  @Override
  public boolean isReady() throws IOException
  {
    return (socket != null);
  }
}
