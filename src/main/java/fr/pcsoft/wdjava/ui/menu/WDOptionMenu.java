package fr.pcsoft.wdjava.ui.menu;

import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * An option of a main menu: a menu item (its id is the option's number) with its caption and image,
 * shown in the action bar when asked.
 */
public class WDOptionMenu extends WDChamp
{
	private final boolean actif;
	private int numero = 0;
	private String image = "";
	private boolean dansActionBar = false;

	public WDOptionMenu(boolean actif, boolean sousMenu)
	{
		// Fixed at construction; setEtat can still disable the item.
		this.actif = actif;
	}

	public void setConteneurMenu(WDMenuPrincipal menu) {}
	public void setCochee(boolean cochee) {}
	public void setIconePredefinie(int icone) {}

	public void setEtat(int etat)
	{
		this.etat = etat;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public int getNumero()
	{
		return numero;
	}

	public void setNumero(int numero)
	{
		this.numero = numero;
	}

	public void setAffichageDansActionBar(boolean dansActionBar)
	{
		this.dansActionBar = dansActionBar;
	}

	public void activerEcouteurSelectionMenu()
	{
		ecoute = true;
	}

	/** The option's code. */
	public void selectionOptionMenu()
	{
	}

	void ajouterA(Menu menu)
	{
		// The number is both the item id that getOption looks up and the item's order in the menu.
		MenuItem item = menu.add(Menu.NONE, numero, numero, libelle);
		int idImage = WDChampImage.getIdImage(image);
		// An id of 0 means no resource was found for the image, so the item gets no icon.
		if (idImage != 0)
		{
			item.setIcon(idImage);
		}
		// The item is enabled only when the option was built active and its state is 0; any other
		// state greys it.
		item.setVisible(visible).setEnabled(actif && etat == 0);
		// In the action bar, with its caption, when there is room; otherwise only in the overflow
		// menu.
		item.setShowAsAction(dansActionBar ? MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT : MenuItem.SHOW_AS_ACTION_NEVER);
	}

	/** The user chose the option: its code runs on the handlers' thread. */
	public void selectionner()
	{
		// The code runs only after activerEcouteurSelectionMenu; otherwise the choice is ignored.
		if (ecoute)
		{
			// The code is handed to the window's handlers' thread, not run on the caller's.
			WDContexte.executer(fenetre, this::selectionOptionMenu);
		}
	}
}
