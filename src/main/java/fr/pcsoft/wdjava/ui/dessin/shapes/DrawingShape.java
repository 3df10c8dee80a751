package fr.pcsoft.wdjava.ui.dessin.shapes;

/**
 * Forme dessinée par un pilote d'impression.
 */
public interface DrawingShape
{
}
