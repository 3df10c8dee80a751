package fr.pcsoft.wdjava.ui.mask;

/**
 * The raw mode of a date/time field: no mask, the field shows its stored value as it is.
 */
public class MaskState
{
	public String format(String value)
	{
		// The value comes back unchanged, with no slots or literals added.
		return value;
	}
}
