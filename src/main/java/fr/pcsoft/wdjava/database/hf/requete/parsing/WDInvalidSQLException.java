package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * A query whose tree cannot be built.
 */
public class WDInvalidSQLException extends Exception
{
	/**
	 * The message is the only detail carried; there is no error code or cause.
	 */
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
