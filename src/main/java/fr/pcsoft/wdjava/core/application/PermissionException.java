package fr.pcsoft.wdjava.core.application;

/**
 * A permission that the application needs and has not been granted.
 */
public class PermissionException extends Exception
{
	public PermissionException(String permission)
	{
		// The message is the name of the permission that was checked.
		super(permission);
	}
}
