/*
 * Base for a two-way byte connection that frames messages by mode. Modes 0 and 2 end each message
 * with a delimiter string, mode 1 sends each message's length on a line before it, and mode 3
 * moves raw bytes. write and read dispatch on the mode to the framing code here, while subclasses
 * supply the streams, timeouts, readiness and status. read sets the timeout before checking
 * readiness. close releases the streams, while reset only drops the references and the delimiter.
 */
package fr.pcsoft.wdjava.bluetooth;

import fr.pcsoft.wdjava.core.DataConverter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class StreamConnection {

	// Reads until the delimiter sequence; when it ends before the buffer does,
	// the stream is moved back to just after the delimiter.
	private byte[] readUntilDelimiter(boolean keepRemainder)
			throws IOException {
		InputStream in = getInput();
		if (in == null)
			throw new SocketException(ResourceLoader
					.getFormattedDialogString(strings[0], new String[0]));
		BufferedInputStream bin;
		// With keepRemainder, a new buffer wraps the stream on each call. Otherwise the buffered
		// stream is stored in input, so bytes read past the delimiter stay available to the next
		// read.
		if (keepRemainder) {
			bin = new BufferedInputStream(in);
		} else if (in instanceof BufferedInputStream) {
			bin = (BufferedInputStream) in;
		} else {
			bin = new BufferedInputStream(in);
			input = bin;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			byte[] buf = new byte[bufferSize];
			byte[] delimiterBytes = DataConverter.toBytes(delimiter);
			boolean gotdelim = false;
			int prevMatchCount = 0;
			byte[] matchBuf = null;
			byte currentDelimByte = delimiterBytes[0];
			// The mark lets reset return to the start of the current chunk once the delimiter is
			// found inside it.
			bin.mark(bufferSize);

			while (true) {
				int len = bin.read(buf, 0, buf.length);
				if (len < 0) {
					// At end of stream, a held partial delimiter turns out to be data and is kept;
					// without any delimiter, everything read is returned.
					if (matchBuf != null)
						bos.write(matchBuf);
					break;
				}
				int pos;
				// Matching follows the delimiter byte by byte. With delimiter XY and the chunk
				// helloXYmore, prevMatchCount reaches 2 at pos 6. The stream is reset and skips 7
				// bytes, and 6 - 2 + 1 = 5 bytes, hello, are returned.
				for (pos = 0; pos < len; ++pos) {
					if (buf[pos] == currentDelimByte) {
						++prevMatchCount;
						if (prevMatchCount >= delimiterBytes.length) {
							// Only when bytes follow the delimiter in this chunk: mode 0 raises an
							// error carrying the whole chunk, and then the stream is moved to just
							// past the delimiter.
							if (pos < len - 1) {
								if (keepRemainder) {
									byte[] rem = new byte[len];
									System.arraycopy(buf, 0, rem, 0, len);
									WDErreurManager.raiseError(ResourceLoader
											.getFormattedDialogString(
													strings[2],
													DataConverter.bytesToString(rem)));
								}
								bin.reset();
								bin.skip(pos + 1);
							}

							gotdelim = true;
							break;
						}

						currentDelimByte = delimiterBytes[prevMatchCount];
					} else if (prevMatchCount > 0) {
						if (matchBuf != null) {
							bos.write(matchBuf);
							matchBuf = null;
						}

						currentDelimByte = delimiterBytes[0];
						prevMatchCount = 0;
						--pos; // this byte may start the delimiter
					}
				}

				bin.mark(buf.length);
				if (gotdelim) {
					// If the delimiter began in the previous chunk, pos - prevMatchCount + 1 is
					// negative and clamped to 0. The prefix held in matchBuf is dropped because it
					// belongs to the delimiter.
					len = Math.max(0, pos - prevMatchCount + 1);
					bos.write(buf, 0, len);
					break;
				}

				// A delimiter may start at the end of this buffer: hold back its bytes.
				if (prevMatchCount > 0) {
					// The held bytes equal the first prevMatchCount delimiter bytes, so they are
					// rebuilt from the delimiter rather than from the chunk.
					matchBuf = new byte[prevMatchCount];
					System.arraycopy(delimiterBytes, 0, matchBuf, 0, prevMatchCount);
				}

				len -= prevMatchCount;
				bos.write(buf, 0, Math.max(0, len));
			}

			return bos.toByteArray();
		} finally {
			bos.close();
		}
		
	}

	protected int mode = 1;
	protected String delimiter;
	protected InputStream input;
	protected OutputStream output;

	public StreamConnection() {
		// The default delimiter comes from the table; reset later sets it to null.
		this.delimiter = strings[1];
		this.input = null;
		this.output = null;
	}

	// Reads a line holding the length, then exactly that many bytes.
	private byte[] readLengthPrefixed() throws IOException {
		InputStream in = getInput();
		if (in == null) {
			throw new SocketException(ResourceLoader
					.getFormattedDialogString(strings[0], new String[0]));
		} else {
			DataInputStream ds = new DataInputStream(in);
			// The first line holds the length as text. End of stream gives length 0 and an empty
			// result, and a negative value throws with that line as the message.
			String szlen = ds.readLine();
			int len = 0;
			if (szlen != null) {
				len = DataConverter.toInt(szlen);
			}

			if (len < 0) {
				throw new IOException(szlen);
			}

			// After the header, the body is read with a timeout of 0.
			this.setTimeout(0);
			// The buffer grows with the data actually received, not with the announced length.
			byte[] chunk = new byte[Math.min(len, bufferSize)];
			ByteArrayOutputStream bos = new ByteArrayOutputStream(chunk.length);
			int remaining = len;
			// For a length of 10000, chunks of 4096, 4096 and 1808 bytes are read. readFully
			// throws EOFException if the stream ends sooner.
			while (remaining > 0) {
				int n = Math.min(remaining, chunk.length);
				ds.readFully(chunk, 0, n);
				bos.write(chunk, 0, n);
				remaining -= n;
			}
			return bos.toByteArray();
		}
	}

	/**
	 * Does a single read of at most count bytes and trims the array to what arrived. It returns
	 * null for count <= 0 or at end of stream.
	 */
	private byte[] readBytes(int count) throws IOException {
		if (count <= 0) {
			return null;
		} else {
			InputStream in = this.getInput();
			if (in == null) {
				throw new SocketException(ResourceLoader
						.getFormattedDialogString(strings[0], new String[0]));
			} else {
				byte[] dat = new byte[count];
				int len = in.read(dat, 0, dat.length);
				if (len >= 0) {
					if (len < dat.length) {
						byte[] newdat = new byte[len];
						System.arraycopy(dat, 0, newdat, 0, len);
						return newdat;
					} else {
						return dat;
					}
				} else {
					return null;
				}
			}
		}
	}

	public abstract OutputStream openOutput() throws IOException;

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setDelimiter(String sep) {
		this.delimiter = sep;
	}

	public void write(byte[] data) throws IOException {
		if (!this.isReady()) {
			throw new SocketException(ResourceLoader
					.getFormattedDialogString(strings[0], new String[0]));
		} else {
			OutputStream out = this.openOutput();
			if (out == null) {
				throw new SocketException(ResourceLoader
						.getFormattedDialogString(strings[0],
								new String[0]));
			} else {
				// Modes 0 and 2 append the delimiter, mode 1 sends a length line first, mode 3 sends raw data.
				switch(this.mode) {
				case 0:
				case 2:
					out.write(data);
					// Replacing data makes the shared write below send the delimiter after the
					// payload.
					data = DataConverter.toBytes(this.delimiter);
					break;
				case 1:
					// Writes the decimal length plus a suffix from the table, e.g. 5 for a
					// five-byte payload; the payload itself follows below.
					out.write(DataConverter.toBytes(String.valueOf(data.length)
							+ strings[4]));
					break;
				case 3:
					break;
				default:
					throw new SocketException(strings[3]);
				}

				out.write(data);
				out.flush();
			}
		}
		
	}

	/**
	 * Does nothing in this base class.
	 */
	public void writeTagged(byte[] data, String tag, int type)
			throws IOException {
	}

	public byte[] read(int timeout, int count) throws IOException {
		// The timeout applies to every mode and is set before the readiness check.
		this.setTimeout(timeout);
		if (!this.isReady()) {
			throw new SocketException(ResourceLoader
					.getFormattedDialogString(strings[0], new String[0]));
		}
		switch(this.mode) {
		case 0:
			return this.readUntilDelimiter(true);
		case 1:
			return this.readLengthPrefixed();
		case 2:
			return this.readUntilDelimiter(false);
		case 3:
			return this.readBytes(count);
		default:
			throw new SocketException(strings[3]);
		}
		
	}

	public abstract String getInfo();

	public abstract boolean waitFor(int timeout) throws IOException;

	public abstract int available();

	public abstract void setTimeout(int timeout) throws SocketException;

	public abstract TcpConnection getSocket() throws IOException;

	public abstract InputStream getInput() throws IOException;

	/**
	 * Close failures are ignored and both references are cleared, so a second call finds nulls and
	 * does nothing.
	 */
	public synchronized void close() throws IOException {
		if (this.input != null) {
			try {
				this.input.close();
			} catch (IOException e) {
				;
			}

			this.input = null;
		}

		if (this.output != null) {
			try {
				this.output.close();
			} catch (IOException e) {
				;
			}

			this.output = null;
		}

	}

	public abstract boolean isOpen() throws IOException;

	public abstract boolean isReady() throws IOException;

	/**
	 * Drops the stream references without closing them; the delimiter stays null until
	 * setDelimiter is called again.
	 */
	public void reset() {
		this.delimiter = null;
		this.input = null;
		this.output = null;
	}

	/**
	 * Chunk size for delimiter scanning and length-prefixed reads, and also the mark limit.
	 */
	private static final int bufferSize = 4096;
	private static final String[] strings = { decrypt(toXorChars("")),
			decrypt(toXorChars("")), decrypt(toXorChars("")),
			decrypt(toXorChars("")), decrypt(toXorChars("")) };

	// Decodes an obfuscated string with a repeating five-value XOR key.
	private static String decrypt(char[] b) {
		int size = b.length;
		for (int indice = 0; size > indice; ++indice) {
			byte k;
			switch (indice % 5) {
			case 0:
				k = 67;
				break;
			case 1:
				k = 26;
				break;
			case 2:
				k = 64;
				break;
			case 3:
				k = (byte) 101;
				break;
			default:
				k = 88;
			}
			b[indice] ^= k;
		}
		return new String(b).intern();
	}

	/**
	 * A one-character input gets an extra XOR before decrypt runs; longer inputs pass through
	 * unchanged.
	 */
	private static char[] toXorChars(String str) {
		char[] out = str.toCharArray();
		if (out.length == 1) {
			out[0] ^= 0x58;
		}
		return out;
	}

}
