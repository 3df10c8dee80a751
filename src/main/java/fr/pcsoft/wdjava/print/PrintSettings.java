package fr.pcsoft.wdjava.print;

/**
 * Paramètres d'impression transmis à un pilote d'impression.
 */
public class PrintSettings
{
}
