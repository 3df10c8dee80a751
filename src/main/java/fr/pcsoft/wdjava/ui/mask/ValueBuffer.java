package fr.pcsoft.wdjava.ui.mask;

import java.util.BitSet;

/**
 * The text of a masked field. Its template has one slot for each of # * ? A H L U, shown as '_' while empty;
 * a quote makes the next character a literal, and any other character is a literal.
 */
public class ValueBuffer
{
	private static final char VIDE = '_';
	private static final String CODES_SLOT = "#*?AHLU";

	private char[] texte = new char[0];
	private BitSet slot = new BitSet();
	private int curseur = 0;

	public void setTemplate(String template)
	{
		StringBuilder sb = new StringBuilder();
		BitSet slots = new BitSet();
		for (int i = 0; i < template.length(); i++)
		{
			char c = template.charAt(i);
			// A trailing quote has nothing to escape and is kept as a literal quote. For example,
			// "##'#" gives "__#" with slots at 0 and 1.
			if (c == '\'' && i + 1 < template.length())
			{
				c = template.charAt(++i);
			}
			else if (CODES_SLOT.indexOf(c) >= 0)
			{
				c = VIDE;
				// The slot index is the position in the built text, not in the template, since
				// escaping quotes are dropped.
				slots.set(sb.length());
			}
			sb.append(c);
		}
		texte = sb.toString().toCharArray();
		slot = slots;
		curseur = 0;
	}

	public String getText()
	{
		return new String(texte);
	}

	/** Empties the slots of [start, end), then writes text into the slots from start on. */
	public void insert(int start, int end, String text)
	{
		// Only slots in the range are emptied; literals stay.
		for (int i = Math.max(start, 0); i < end && i < texte.length; i++)
		{
			if (slot.get(i))
			{
				texte[i] = VIDE;
			}
		}
		int pos = Math.max(start, 0);
		for (int k = 0; k < text.length(); k++)
		{
			// Literals are skipped. For example, insert(0, 0, "123") on "__/__" gives "12/3_".
			while (pos < texte.length && !slot.get(pos))
			{
				pos++;
			}
			if (pos >= texte.length)
			{
				break;
			}
			texte[pos++] = text.charAt(k);
		}
		// The cursor ends just after the last slot written; in the example above that is 4.
		curseur = Math.min(pos, texte.length);
	}

	public int getCursorPosition()
	{
		return curseur;
	}

	/** Fills the slots in order; a character equal to the literal where it falls is taken as that literal. */
	public void setValue(String value)
	{
		int k = 0;
		for (int i = 0; i < texte.length; i++)
		{
			if (slot.get(i))
			{
				texte[i] = k < value.length() ? value.charAt(k++) : VIDE;
			}
			else if (k < value.length() && value.charAt(k) == texte[i])
			{
				k++;
			}
		}
		curseur = 0;
	}

	public void release()
	{
		// After release, only setTemplate makes the buffer usable again.
		texte = null;
		slot = null;
	}
}
