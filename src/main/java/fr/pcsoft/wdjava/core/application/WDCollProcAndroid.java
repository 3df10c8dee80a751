package fr.pcsoft.wdjava.core.application;

/**
 * Base of a collection of global procedures: its code marks where a procedure, the collection's
 * declaration and its termination start and end. This runtime keeps no execution context for them.
 */
public abstract class WDCollProcAndroid
{
	/**
	 * Every marker is empty: calling them, in any order or unpaired, changes no state.
	 */
	protected static void initDeclarationCollection(String nom)
	{
	}

	protected static void finDeclarationCollection()
	{
	}

	protected static void initTerminaisonCollection(String nom)
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	protected static void initExecProcGlobale(String nom)
	{
	}

	protected static void finExecProcGlobale()
	{
	}
}
