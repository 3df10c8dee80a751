package fr.pcsoft.wdjava.print;

/**
 * Erreur d'impression.
 */
public class PrintException extends Exception
{
}
