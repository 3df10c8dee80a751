package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * A window: its description (title, background, controls, action bar, menu), the plane it shows,
 * and its display in its activity. Its own code (global declaration, init) runs as its activity is
 * created; its event handlers run on the handlers' thread (see WDContexte).
 */
public abstract class WDFenetre extends WDChamp
{
	private String titre = "";
	private int couleurFond = -1;
	/**
	 * Plane 1 is shown until PROP_PLAN changes it.
	 */
	private int planAffiche = 1;
	/**
	 * Insertion order is the drawing order, so later controls draw over earlier ones. A name added
	 * twice replaces the control but keeps its first place.
	 */
	private final Map<String, WDChamp> champs = new LinkedHashMap<String, WDChamp>();
	private WDActionBar actionBar = null;
	private WDMenuPrincipal menu = null;

	/** Creates the window's controls, before its description (initialiserObjet) sets them up. */
	protected abstract void creerChamps();

	public void setTitre(String titre)
	{
		this.titre = titre;
	}

	public void setCouleurFond(int couleurFond)
	{
		this.couleurFond = couleurFond;
	}

	public void setCouleur(int couleur) {}
	public void setPositionFenetre(int position) {}
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}
	public void setImageFond(String image, int mode, int x, int y) {}
	public void setCouleurBarreSysteme(int couleur) {}

	public void ajouter(String nom, WDChamp champ)
	{
		champs.put(nom, champ);
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		this.menu = menu;
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return menu;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public WDPolice creerPolice_GEN(String nom, int taille, int style)
	{
		return new WDPolice(nom, taille, style);
	}

	/** Scrolls when its controls do not fit. */
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/** The global declaration: the window's code runs as its own from here. */
	public void declarerGlobale(WDObjet[] parametres)
	{
		WDContexte.setMaFenetre(this);
	}

	public void init()
	{
	}

	/** Runs when the window is back in front after a window opened over it. */
	public void fermetureFenetreFille()
	{
	}

	/** Opens the window from an activity: its description is built, then its activity starts. */
	public void ouvrir(Activity depuis, Class<? extends WDActivite> activite)
	{
		// The controls must exist before initialiserObjet sets them up. The activity starts last,
		// so its onCreate finds the description complete.
		creerChamps();
		initialiserObjet();
		depuis.startActivity(new Intent(depuis, activite));
	}

	/** Shows the window in its activity, then runs its global declaration and its init. */
	public void afficher(Activity activite)
	{
		FrameLayout zone = new FrameLayout(activite);
		for (WDChamp champ : champs.values())
		{
			// getVue builds fresh views each time afficher runs, for example when the activity is
			// created again.
			zone.addView(champ.getVue(activite), champ.getPlacement());
		}
		ViewGroup racine = zone;
		if (isAvecAscenseurAuto())
		{
			racine = new ScrollView(activite);
			// WRAP_CONTENT lets the zone grow taller than the screen, so it can scroll.
			racine.addView(zone, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		racine.setBackgroundColor(couleur(couleurFond));
		activite.setTitle(titre);
		activite.setContentView(racine);
		if (actionBar != null)
		{
			actionBar.appliquer(activite);
		}
		// The planes are applied once the views exist, and before the window's own code runs.
		majPlan();
		declarerGlobale(null);
		init();
	}

	/** The plane shown (PROP_PLAN): the controls of the other planes hide. */
	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete != EWDPropriete.PROP_PLAN)
		{
			super.setProp(propriete, valeur);
			return;
		}
		// setProp may be called from the handlers' thread, so the views are updated on the UI
		// thread.
		planAffiche = valeur.getInt();
		WDContexte.surUI(this::majPlan);
	}

	private void majPlan()
	{
		for (WDChamp champ : champs.values())
		{
			champ.majVisibilite(planAffiche);
		}
	}
}
