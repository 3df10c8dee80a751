package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * A gradient fill.
 */
public interface IWDDegrade
{
}
