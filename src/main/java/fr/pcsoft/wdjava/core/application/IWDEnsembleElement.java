package fr.pcsoft.wdjava.core.application;

/**
 * The set (project or component) that an element such as a window belongs to.
 */
public interface IWDEnsembleElement
{
}
