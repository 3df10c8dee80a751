/*
 * Application listener whose shutdown stops all location activity of the shared GeoLocationManager
 * instance, if one has been created.
 */
package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.geo.GeoException;

final class GeoCleanupTask extends ApplicationListener
{
	private static final String logTag = decodeString(prepareChars(""));

	// Decodes an obfuscated string with a 5-byte rolling XOR key
	private static String decodeString(char[] chars)
	{
		int idx, len;
		for(idx = 0, len = chars.length; len  > idx; idx++)
		{
			switch(idx % 5)
			{
				case 0 :	chars[idx] ^= 107;
									break;
				case 1 :
				case 3 :	chars[idx] ^= 38;
									break;
				case 2 :	chars[idx] ^= 73;
									break;
				default :	chars[idx] ^= 77;
			}
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String value)
	{
		char[] chars = value.toCharArray();
		if(chars.length==1)
			chars[0] ^= 77;
		return (chars);
	}

	public GeoCleanupTask()
	{
		super();
	}

	@Override
	public void shutdown()
	{
		try
		{
			// With no manager created there is nothing to stop.
			if(GeoLocationManager.instance != null)
				GeoLocationManager.instance.stopAll();
		}
		catch(GeoException e)
		{
			// The GeoException is logged and not rethrown, so the rest of application shutdown
			// goes on.
			DebugLog.logError(logTag, e);
		}
	}

}
