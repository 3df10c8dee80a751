package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * The string functions.
 */
public final class WDAPIChaine
{
	/** Replace: every occurrence of quoi by par. */
	public static WDObjet remplace(WDObjet chaine, WDObjet quoi, WDObjet par)
	{
		return new WDChaineU(StringUtils.replace(chaine.getString(), quoi.getString(), par.getString()));
	}

	/** ExtractString: the n-th (1-based) TAB-separated part, "" past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int n)
	{
		// The limit -1 keeps trailing empty parts. For example, "a\tb\t" splits into three parts
		// and the third is "".
		String[] parties = chaine.getString().split("\t", -1);
		return new WDChaineU(n >= 1 && n <= parties.length ? parties[n - 1] : "");
	}
}
