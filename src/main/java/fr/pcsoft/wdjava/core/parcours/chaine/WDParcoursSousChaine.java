/*
 * Splits the source text once, up front, and each turn writes the next part into the browse
 * variable as text.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * FOR EACH STRING: the parts of a text between the separators, in the browse variable.
 */
public final class WDParcoursSousChaine
{
	public static IWDParcours pourTout(final WDObjet variable, WDObjet position, WDObjet compteur, WDObjet source, String separateur, int nSens)
	{
		final String texte = source.getString();
		// Quoting takes the separator literally, and limit -1 keeps trailing empty parts, so
		// "a;b;" gives "a", "b", "". Empty text gives no turn rather than one empty part.
		final String[] parties = texte.isEmpty() ? new String[0] : texte.split(java.util.regex.Pattern.quote(separateur), -1);
		return new IWDParcours()
		{
			private int i = -1;

			@Override
			public boolean testParcours()
			{
				// i starts at -1, so the first call moves to part 0.
				if (++i >= parties.length)
				{
					return false;
				}
				variable.setValeur(parties[i]);
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
