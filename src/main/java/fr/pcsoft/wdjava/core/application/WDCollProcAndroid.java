package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Base of a collection of global procedures: keeps the procedure running, for the error messages.
 */
public abstract class WDCollProcAndroid
{
	private static final Deque<String> pile = new ArrayDeque<String>();

	protected static void initDeclarationCollection(String nom)
	{
		pile.push(nom);
	}

	protected static void finDeclarationCollection()
	{
		pile.pop();
	}

	protected static void initTerminaisonCollection(String nom)
	{
		pile.push(nom);
	}

	protected static void finTerminaisonCollection()
	{
		pile.pop();
	}

	protected static void initExecProcGlobale(String nom)
	{
		pile.push(nom);
	}

	protected static void finExecProcGlobale()
	{
		pile.pop();
	}

	/** The procedure running, or "" */
	public static String getProcedureEnCours()
	{
		return pile.isEmpty() ? "" : pile.peek();
	}
}
