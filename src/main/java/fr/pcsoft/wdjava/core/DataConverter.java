package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

/**
 * Conversions between the runtime's strings and the bytes sent on a connection: one byte per character
 * (ISO-8859-1), so that any byte makes a round trip.
 */
public final class DataConverter
{
	private DataConverter()
	{
	}

	public static byte[] toBytes(String s)
	{
		// Characters above U+00FF do not fit in one byte and become '?'.
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String bytesToString(byte[] data)
	{
		return new String(data, StandardCharsets.ISO_8859_1);
	}

	/** The integer written in s (spaces around it ignored), 0 when s holds none. */
	public static int toInt(String s)
	{
		try
		{
			// " 42 " gives 42; "12.5", or a value beyond int range, gives 0.
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
