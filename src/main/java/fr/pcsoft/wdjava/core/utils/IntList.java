/*
 * Growable list of primitive ints, appended to at the end and read by index.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Arrays;

/**
 * Liste d'entiers (sans objets Integer).
 */
public final class IntList
{
	private int[] values;
	private int size = 0;

	public IntList(int capacity)
	{
		// At least one slot, so doubling a full array never stays at zero length.
		values = new int[Math.max(capacity, 1)];
	}

	public void add(int value)
	{
		if (size == values.length)
		{
			values = Arrays.copyOf(values, size * 2);
		}
		values[size++] = value;
	}

	public int get(int index)
	{
		return values[index];
	}

	public int size()
	{
		return size;
	}
}
