package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The activity of a window: shows it, puts its menu in the action bar, and passes on its events.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate. afficher also runs the window's global declaration and its
		// init.
		getFenetre().afficher(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		WDMenuPrincipal menuPrincipal = getFenetre().getMenuPrincipal();
		if (menuPrincipal != null)
		{
			menuPrincipal.remplir(menu);
		}
		// Returning false hides the menu, so a window with no main menu shows none.
		return super.onCreateOptionsMenu(menu) && menuPrincipal != null;
	}

	/** The action bar's left button closes the window; an option runs its handler. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// android.R.id.home is the id the action bar's left button sends; WDActionBar enables that
		// button.
		if (item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}
		WDMenuPrincipal menuPrincipal = getFenetre().getMenuPrincipal();
		WDOptionMenu option = menuPrincipal == null ? null : menuPrincipal.getOption(item.getItemId());
		if (option == null)
		{
			// Ids that are not options of the window go to Activity's default handling.
			return super.onOptionsItemSelected(item);
		}
		option.selectionner();
		return true;
	}

	/** Back in front after a window opened over it (a child window) has closed. */
	@Override
	protected void onRestart()
	{
		super.onRestart();
		WDFenetre fenetre = getFenetre();
		// Runs through WDContexte.executer with the window, like the window's other handlers.
		WDContexte.executer(fenetre, fenetre::fermetureFenetreFille);
	}
}
