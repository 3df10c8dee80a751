package fr.pcsoft.wdjava.print.output;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Flux d'écriture du document : chaînes, dictionnaires, flux binaires. Tient le compte des octets écrits pour la
 * table des positions.
 */
public class DocumentOutputStream
{
	private static final String DICTIONARY_BEGIN = "<<";
	private static final String DICTIONARY_END = ">>";
	private static final String STREAM_BEGIN = "stream";
	private static final String STREAM_END = "endstream";

	private OutputStream output;

	/** Nombre d'octets écrits depuis le début du document */
	private int position = 0;

	DocumentOutputStream(OutputStream os)
	{
		// Buffered, so the many short writes do not each reach the underlying stream; flush or
		// close pushes them through.
		output = new BufferedOutputStream(os);
	}

	/**
	 * Ecrit les chaînes les unes à la suite des autres.
	 */
	public final void print(String... parts) throws IOException
	{
		for (String part : parts)
		{
			// ISO-8859-1 gives one byte per char, so position counts bytes exactly. Chars above
			// 255 are written as '?'.
			byte[] bytes = part.getBytes(StandardCharsets.ISO_8859_1);
			write(bytes, 0, bytes.length);
		}
	}

	/**
	 * Ecrit la chaîne suivie d'une fin de ligne.
	 */
	public final void println(String s) throws IOException
	{
		print(s);
		println();
	}

	public final void println() throws IOException
	{
		// A single LF byte, counted as one, whatever the platform line separator.
		output.write('\n');
		position++;
	}

	/**
	 * Ecrit des octets bruts.
	 */
	public final void write(byte[] buffer, int offset, int length) throws IOException
	{
		output.write(buffer, offset, length);
		// All output goes through here or println(), which keeps position equal to the number of
		// bytes written so far.
		position += length;
	}

	public final void beginDictionary() throws IOException
	{
		println(DICTIONARY_BEGIN);
	}

	public final void endDictionary() throws IOException
	{
		println(DICTIONARY_END);
	}

	public final void beginStream() throws IOException
	{
		println(STREAM_BEGIN);
	}

	public final void endStream() throws IOException
	{
		println(STREAM_END);
	}

	/**
	 * @return la position (en octets) de la prochaine écriture depuis le début du document
	 */
	public final int getPosition()
	{
		return position;
	}

	public final void flush() throws IOException
	{
		output.flush();
	}

	public final void close() throws IOException
	{
		output.close();
	}

	public final void release()
	{
		// Drops the stream without closing it; call close first, or the buffered bytes are never
		// written.
		output = null;
	}
}
