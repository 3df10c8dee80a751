package fr.pcsoft.wdjava.ui.mask;

/**
 * One element of a compiled mask (a year, a month, an hour...): its type, its number of slots, and the index
 * of its first slot.
 */
public class MaskElement
{
	private final int type;
	private final int length;
	/**
	 * The only mutable field: setPosition can move the first slot's index. The owner and text
	 * passed in are not kept.
	 */
	private int position;

	public MaskElement(DateTimeMaskField owner, String text, int position, int type, int length)
	{
		this.position = position;
		this.type = type;
		this.length = length;
	}

	public int getType()
	{
		return type;
	}

	public int getLength()
	{
		return length;
	}

	public int getPosition()
	{
		return position;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}
}
