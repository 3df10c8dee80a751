/*
 * Stream helpers: copyToFile pumps a stream into a file in 8 KB chunks, then closes both through
 * closeQuietly, which skips null and swallows close errors.
 */
package fr.pcsoft.wdjava.core.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils
{
	public static void closeQuietly(Closeable c)
	{
		if (c != null)
		{
			try
			{
				c.close();
			}
			catch (IOException e)
			{
				// nothing to do
			}
		}
	}

	/** Copies the stream into the file and closes the stream. */
	public static void copyToFile(InputStream in, File file) throws IOException
	{
		OutputStream out = new FileOutputStream(file);
		try
		{
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, n);
			}
		}
		finally
		{
			// Closing in finally releases the file and the stream even when a read or write fails.
			closeQuietly(out);
			closeQuietly(in);
		}
	}
}
