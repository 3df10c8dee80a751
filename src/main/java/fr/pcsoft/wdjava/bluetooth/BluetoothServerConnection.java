/*
 * Listens on a Bluetooth server socket opened through BluetoothSocketFactory under a name and
 * UUID, and uses the first accepted client as this connection's stream. isReady performs the
 * accept, so getInput and openOutput return null until it has succeeded. setTimeout only sets how
 * long that accept may wait. waitFor, getSocket and isOpen report an error through WDErreurManager
 * instead of doing their usual work.
 */
package fr.pcsoft.wdjava.bluetooth;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothServerConnection extends StreamConnection
{
  private BluetoothSocket   			socket		= null;
  private BluetoothServerSocket 	serverSocket	= null;
  /**
   * Milliseconds the accept may wait; zero or less means no limit. It only takes effect if set
   * before the first isReady call that accepts.
   */
  private int acceptTimeout = 0;
  private final static String			errorMessage	=	decrypt(toXorChars(""));

  public BluetoothServerConnection(String strName, String uuid) throws BluetoothException,
      IOException
  {
    serverSocket = BluetoothSocketFactory.getInstance().openServerSocket(strName, uuid);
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
  			case 0 : k = 28;break;
  			case 1 : k = 107;break;
  			case 2 : k = 96;break;
  			case 3 : k = 20;break;
  			default : k = 43;
  		}
  		chars[i] = (char) (c1 ^ k);
  	}
    return new String(chars).intern();
  }  

  private static char[] toXorChars(String value) 
  {
  	char[] chars = value.toCharArray();
  	if(chars.length == 1)
  		chars[0] = (char) ((chars[0])^43);
    return (chars);
  }
  
  @Override
  public InputStream getInput() throws IOException
  {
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
  public synchronized boolean waitFor(int timeout) throws IOException
  {
    WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(errorMessage, new String[0]));
    
    // False is what the caller gets if raiseError returns.
    return (false);
  }
  
  @Override
  public int available()
  {
    return 0;
  }
  
  @Override
  public void setTimeout(int timeout) throws SocketException
  {
    this.acceptTimeout = timeout;
  }
  
  @Override
  public synchronized  TcpConnection getSocket() throws IOException
  {
	  WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(errorMessage, new String[0]));
	  return (null);
  }
  
  @Override
  public String getInfo()
  {
    return (socket != null?socket.getRemoteDevice().getAddress():"");
  }
  
  @Override
  public synchronized void close() throws IOException
  {
    // Failures closing either socket are swallowed so both get closed; an exception from the
    // inherited close still propagates and skips them.
    super.close();
    
    if (serverSocket != null)
    {
      try
      {
        serverSocket.close();
      }
      catch (IOException e) {}      
    }
    
    if (socket != null)
    {
      try
      {
        socket.close();
      }
      catch (IOException e) {}
    }
  }  
  
  @Override
  public synchronized boolean isOpen() throws IOException
  {
	  WDErreurManager.raiseError(ResourceLoader.getFormattedDialogString(errorMessage, new String[0]));
	  return false;
  }  
  
  @Override
  public boolean isReady() throws IOException
  {
    // Waits for an incoming client; a timeout of -1 blocks until one connects
    if (socket == null && serverSocket != null)
      socket = serverSocket.accept(acceptTimeout > 0 ? acceptTimeout : -1);  
    
    return (socket != null);
  }  
}
