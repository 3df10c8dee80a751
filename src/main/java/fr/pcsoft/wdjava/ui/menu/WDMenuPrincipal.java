package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * The main menu of a window: its options, shown in the activity's menu and action bar.
 */
public class WDMenuPrincipal extends WDChamp
{
	private final List<WDOptionMenu> options = new ArrayList<WDOptionMenu>();

	public void setStyleOptionRepos(int couleur, int couleurFond, WDPolice police) {}
	public void setStyleOptionSurvol(int couleur, int couleurFond, WDPolice police) {}

	public void ajouterMenu(WDOptionMenu option)
	{
		// remplir adds menu items in this order.
		options.add(option);
	}

	/** Puts the options in the activity's menu. */
	public void remplir(Menu menu)
	{
		for (WDOptionMenu option : options)
		{
			// Items are added, not replaced, so the menu passed should have none of them yet.
			option.ajouterA(menu);
		}
	}

	/** The option of that number (the id of its menu item), or null. */
	public WDOptionMenu getOption(int numero)
	{
		// If two options share a number, the first one added wins. An option never given a number
		// has 0.
		for (WDOptionMenu option : options)
		{
			if (option.getNumero() == numero)
			{
				return option;
			}
		}
		return null;
	}
}
