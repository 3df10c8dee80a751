package fr.pcsoft.wdjava.email;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * The Email variable: the message that the e-mail functions send or hand to the mail app.
 */
public final class WDVariableEmail
{
	/**
	 * All four fields are static, so there is one Email variable shared by the whole process;
	 * nothing here resets it.
	 */
	private static final Destinataires destinataire = new Destinataires();
	private static final WDObjet nbDestinataire = new WDEntier4(0);
	private static final WDObjet sujet = new WDChaineU();
	private static final WDObjet message = new WDChaineU();

	/** The recipients: Email.Destinataire[i], 1-based. */
	public static Destinataires getDestinataire()
	{
		return destinataire;
	}

	public static WDObjet getNbDestinataire()
	{
		return nbDestinataire;
	}

	public static WDObjet getSujet()
	{
		return sujet;
	}

	public static WDObjet getMessage()
	{
		return message;
	}

	/** An array of addresses that grows as its elements are assigned. */
	public static final class Destinataires extends WDObjet
	{
		private final List<WDChaineU> adresses = new ArrayList<WDChaineU>();

		@Override
		public WDObjet get(int indice)
		{
			// Reading index 5 of an empty array first appends five empty strings, so reading alone
			// grows the array. An index of 0 or below adds nothing, and get(indice - 1) then
			// throws.
			while (adresses.size() < indice)
			{
				adresses.add(new WDChaineU());
			}
			return adresses.get(indice - 1);
		}

		/** The first n addresses. */
		public String[] getAdresses(int n)
		{
			// When n is larger than the number of assigned addresses, only the assigned ones are
			// copied: n = 3 with 2 assigned gives 2 strings. A negative n throws.
			String[] out = new String[Math.min(n, adresses.size())];
			for (int i = 0; i < out.length; i++)
			{
				out[i] = adresses.get(i).getString();
			}
			return out;
		}

		@Override
		public String getString()
		{
			// An empty array reads as an empty string; otherwise the array reads as its first
			// address.
			return adresses.isEmpty() ? "" : adresses.get(0).getString();
		}

		@Override
		public void setValeur(String valeur)
		{
			// Elements are assigned through get(i); assigning the array as a whole is rejected.
			WDErreurManager.raiseError("An array cannot be assigned");
		}
	}
}
