/*
 * Broadcast receiver for one proximity alert of GeoLocationManager. It builds a PendingIntent and
 * a matching IntentFilter whose action ends with a per-instance id, and on each broadcast passes
 * the entering flag and that id to a WDCallback. When the callback returns false, the receiver
 * removes its alert, unregisters itself and leaves the owner's proximityAlerts list.
 */
package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

class ProximityReceiver extends BroadcastReceiver
{
  final GeoLocationManager owner;
  
  private static final String extraKey = decodeString(prepareChars(""));
  private static final String actionPrefix = decodeString(prepareChars(""));
  PendingIntent pendingIntent = null;
  private WDCallback callback = null;

  private int receiverId = 0;

  public ProximityReceiver(
      GeoLocationManager owner,
      Context context,
      WDCallback callback)
  {
    this.owner = owner;
    // Ids come from a static counter, so each receiver has its own action: ids 0 and 1 give
    // actionPrefix+"0" and actionPrefix+"1", and neither receiver hears the other's alerts.
    receiverId = GeoLocationManager.nextReceiverId++;
		// FLAG_UPDATE_CURRENT reuses an existing PendingIntent for the same action and updates its
		// extras instead of creating a second one.
		this.pendingIntent = PendingIntent.getBroadcast(context, 0,new Intent(buildAction()), PendingIntent.FLAG_UPDATE_CURRENT);
		this.callback = callback;
  }

	private final String buildAction() 
	{
		return actionPrefix + receiverId;  
	}
	
  IntentFilter buildFilter() 
	{
		return new IntentFilter(buildAction());
	}

	// Decodes an obfuscated string with a 5-byte rolling XOR key
	private static String decodeString(char[] chars) 
  {
    for(int i = 0,l = chars.length;i<l;i++)
    {
      switch(i%5)
      {
        case 0 : chars[i] ^= 78;break;
        case 1 : chars[i] ^= 81;break;
        case 2 : chars[i] ^= 6;break;
        case 3 : chars[i] ^= 104;break;
        default : chars[i] ^= 41;
      }
    }
    return new String(chars).intern();
  }

  private static char[] prepareChars(String value) 
  {
    char[] chars = value.toCharArray();
    if(chars.length==1)
      chars[0] ^= 41;
    return(chars);
  }

  void unregister(
      Context context,
      LocationManager locationManager)
  {
    if (pendingIntent != null && locationManager != null)
      locationManager.removeProximityAlert(pendingIntent);

    // Android throws IllegalArgumentException if this receiver is not registered with this
    // context.
    context.unregisterReceiver(this);

    if (owner.proximityAlerts != null)
      owner.proximityAlerts.remove(this);
  }

  public int getReceiverId()
  {
    return (receiverId);
  }

  @Override
  public void onReceive(
      Context context,
      Intent intent)
  {
    if (callback != null)
    {
      boolean enter = intent.getExtras().getBoolean(extraKey);


      // Parameters follow the callback's declared count: zero gives an empty array, one gets only
      // the flag, and slots from the third on stay null.
      int nb = callback.getParameterCount();
      WDObjet[] params = new WDObjet[nb];
      if (nb>=1)
      	params[0] = WDCallback.wrapBoolean(enter);
      if (nb>=2)
      	params[1] = WDCallback.wrapInt(receiverId);
      
      // A callback result of false stops the proximity alert
      WDObjet resultat = callback.execute(params);
      // A null or WDVoid result, or any true value, keeps the alert active.
      if (resultat != null 
		      && !(resultat instanceof WDVoid)
		      && !resultat.getBoolean())
      {
        unregister(context, owner.locationManager);
      }

    }
  }

}
