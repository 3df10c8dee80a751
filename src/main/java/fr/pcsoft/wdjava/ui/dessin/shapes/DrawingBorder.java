package fr.pcsoft.wdjava.ui.dessin.shapes;

/**
 * Bordure d'une forme dessinée.
 */
public interface DrawingBorder
{
}
