package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Erreur d'écriture d'un document.
 */
public class DocumentException extends Exception
{
	/**
	 * @param message
	 *            message de l'erreur
	 * @param detail
	 *            détail (message de la cause), ajouté à la ligne
	 */
	public DocumentException(String message, String detail)
	{
		// An empty detail leaves the message unchanged; otherwise the detail follows on a new
		// line.
		super(StringUtils.isEmpty(detail) ? message : message + '\n' + detail);
	}
}
