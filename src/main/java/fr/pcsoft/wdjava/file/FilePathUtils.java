/*
 * Path helpers that turn backslashes into slashes before building a File or splitting a path into
 * directory, name and extension.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;

public final class FilePathUtils
{
	/** Parts of a path, added together for extractPart. */
	public static final int PART_DRIVE = 1;
	public static final int PART_DIRECTORY = 2;
	public static final int PART_NAME = 4;
	public static final int PART_EXTENSION = 8;

	public static String ensureTrailingSeparator(String path)
	{
		return path.endsWith(File.separator) ? path : path + File.separator;
	}

	public static String normalizePath(String path)
	{
		return path.replace('\\', '/');
	}

	public static File toFile(String path)
	{
		return new File(normalizePath(path));
	}

	public static File getFile(String path)
	{
		return toFile(path);
	}

	/** The parts of the path named by the sum of PART_ flags, e.g. 12 = name and extension. */
	public static String extractPart(String path, int parts)
	{
		String p = normalizePath(path);
		int slash = p.lastIndexOf('/');
		// With no slash, slash is -1, so the directory is empty and the whole path is the file
		// name.
		String dir = p.substring(0, slash + 1);
		String file = p.substring(slash + 1);
		int dot = file.lastIndexOf('.');
		String name = dot < 0 ? file : file.substring(0, dot);
		// The extension keeps its dot: "/a/b.tar.gz" gives name "b.tar" and extension ".gz".
		String ext = dot < 0 ? "" : file.substring(dot);
		StringBuilder sb = new StringBuilder();
		// Drive and directory are not told apart; either flag appends the whole directory,
		// trailing slash included.
		if ((parts & (PART_DRIVE | PART_DIRECTORY)) != 0)
		{
			sb.append(dir);
		}
		if ((parts & PART_NAME) != 0)
		{
			sb.append(name);
		}
		if ((parts & PART_EXTENSION) != 0)
		{
			sb.append(ext);
		}
		return sb.toString();
	}
}
