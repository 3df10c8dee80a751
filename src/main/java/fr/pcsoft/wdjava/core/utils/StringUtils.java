/*
 * Text helpers for the runtime: empty checks, accent-free lower-case names for comparisons, %n
 * formatting, padding, random tokens and wildcard-to-regex conversion.
 */
package fr.pcsoft.wdjava.core.utils;

import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Locale;

public final class StringUtils
{
	private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom random = new SecureRandom();

	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	/** Lower case, without accents: the form in which names are compared. */
	public static String normalize(String s)
	{
		if (s == null)
		{
			return "";
		}
		// NFD splits each accented letter into a base letter and a combining mark; dropping the
		// \p{M} marks turns "Élève" into "eleve".
		String decomposed = Normalizer.normalize(s, Normalizer.Form.NFD);
		return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public static String capitalize(String s)
	{
		if (isEmpty(s))
		{
			return s;
		}
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/** Replaces %1, %2, ... by the arguments. */
	public static String format(String pattern, String... arguments)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++)
		{
			char c = pattern.charAt(i);
			int j = i + 1;
			// Digits after a percent sign are taken greedily: "%12" with two arguments gives n =
			// 12, out of range, so the text is copied unchanged.
			while (c == '%' && j < pattern.length() && Character.isDigit(pattern.charAt(j)))
			{
				j++;
			}
			if (j > i + 1)
			{
				int n = Integer.parseInt(pattern.substring(i + 1, j));
				if (n >= 1 && n <= arguments.length)
				{
					sb.append(arguments[n - 1]);
					// Leaves i on the last digit, so the loop's increment moves past the
					// placeholder.
					i = j - 1;
					continue;
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** Literal replacement of every occurrence. */
	public static String replace(String s, String what, String by)
	{
		if (isEmpty(s) || isEmpty(what))
		{
			return s;
		}
		return s.replace(what, by);
	}

	/** Pads s on the right with padChar up to len characters. */
	public static String pad(String s, int len, String padChar)
	{
		if (isEmpty(padChar))
		{
			return s;
		}
		StringBuilder sb = new StringBuilder(s);
		// A multi-character padChar is appended whole, so the result can pass len: pad("ab", 5,
		// "xy") gives "abxyxy".
		while (sb.length() < len)
		{
			sb.append(padChar);
		}
		return sb.toString();
	}

	public static String generateRandomString(int len)
	{
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++)
		{
			// Each character is drawn from the 62 letters and digits by the shared SecureRandom.
			sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
		}
		return sb.toString();
	}

	/** A regular expression for a file filter with * and ?. */
	public static String wildcardToRegex(String wildcard, boolean ignoreCase)
	{
		StringBuilder sb = new StringBuilder(ignoreCase ? "(?i)" : "");
		for (char c : wildcard.toCharArray())
		{
			if (c == '*')
			{
				sb.append(".*");
			}
			else if (c == '?')
			{
				sb.append('.');
			}
			else if ("\\.[]{}()+-^$|".indexOf(c) >= 0)
			{
				sb.append('\\').append(c);
			}
			else
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
