package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Erreur d'accès à un fichier (ouverture, lecture, écriture, format).
 */
public class WDFileException extends Exception
{
	/**
	 * Stays 0 when the exception is built without a code.
	 */
	private int code = 0;

	public WDFileException(String message)
	{
		super(message);
	}

	/** Erreur identifiée par son code. */
	public WDFileException(int code, String message)
	{
		super(message);
		this.code = code;
	}

	/** Erreur suivie du message du système. */
	public WDFileException(String message, String messageSysteme)
	{
		// An empty system message leaves the message unchanged; otherwise it follows on a new
		// line.
		super(StringUtils.isEmpty(messageSysteme) ? message : message + "\n" + messageSysteme);
	}

	public int getCode()
	{
		return code;
	}
}
