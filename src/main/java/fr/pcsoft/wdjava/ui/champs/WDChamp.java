package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A control of a window: what its description gives (name, position and size, caption, plane,
 * visibility, state, frame, value) and the Android view built from it. The setters of what a user
 * cannot see keep nothing.
 */
public abstract class WDChamp extends WDObjet
{
	protected String nom = "";
	protected WDFenetre fenetre = null;
	/**
	 * Position and size are in dp; getPlacement converts them to pixels.
	 */
	protected int x = 0, y = 0, largeur = 0, hauteur = 0;
	protected String libelle = "";
	protected String valeur = "";
	/** The plane the control lives on; 0: every plane (or inside a container). */
	protected int plan = 0;
	protected boolean visible = true;
	protected int etat = 0;
	protected Drawable cadre = null;
	/** Whether the control's event handler runs (activerEcouteur...). */
	protected boolean ecoute = false;
	/** The control's view in its window's activity; null until shown. */
	protected View vue = null;

	public String getNom()
	{
		return nom;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public void setValeurInitiale(String valeur)
	{
		// Goes through setValeur so that each subclass keeps the value in its own form, such as a
		// toggle's state or a label's caption.
		setValeur(valeur);
	}

	public void setPlan(int plan)
	{
		this.plan = plan;
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	/** 0: active; any other state greys the control. */
	public void setEtatInitial(int etat)
	{
		this.etat = etat;
	}

	public void setCadreExterieur(Drawable cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		this.cadre = cadre;
	}

	public void setQuid(long quid) {}
	public void setType(int type) {}
	public void setChecksum(String checksum) {}
	public void setBulle(String bulle) {}
	public void setCurseurSouris(int curseur) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setNote(String note, String noteUtilisateur) {}
	public void setMenuContextuelSysteme() {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options) {}
	public void setTauxParallaxe(int tauxX, int tauxY) {}
	public void setNavigable(boolean navigable) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setNumTab(int numTab) {}
	public void setLettreAppel(int lettre) {}
	public void setPersistant(boolean persistant) {}
	public void setModeSelection(int mode) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	/** The style of the caption beside the control, which these controls do not show. */
	public void setStyleLibelle(int couleur, WDPolice police, int a, int b, int c) {}

	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void activerEcoute() {}
	public void terminerInitialisation() {}

	/** Builds the control's view; its content is shown by majVue. */
	protected View creerVue(Context context)
	{
		return new View(context);
	}

	/** Shows the control's value in its view (UI thread). */
	protected void majVue(View v)
	{
	}

	/** A new view of the control, with what all share: its name as tag, its frame, state and visibility. */
	public View nouvelleVue(Context context)
	{
		View v = creerVue(context);
		v.setTag(nom);
		if (cadre != null)
		{
			// Each view gets its own drawable from the constant state. This way views built from
			// one frame, such as the rows of a zone, do not share bounds or state.
			v.setBackground(cadre.getConstantState().newDrawable());
		}
		// Any state other than 0 disables the view.
		v.setEnabled(etat == 0);
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		// Runs last, once the view is fully built.
		majVue(v);
		return v;
	}

	/** The control's view in its window: a new one, kept so that later changes show in it. */
	public View getVue(Context context)
	{
		// Every call builds a new view and replaces the kept one. Only the newest view gets
		// rafraichir and majVisibilite.
		vue = nouvelleVue(context);
		return vue;
	}

	/** Its place in its window or row, in the window's units (dp). */
	public FrameLayout.LayoutParams getPlacement()
	{
		// For example, 100 dp at density 2.0 gives 200 px.
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(px(largeur), px(hauteur));
		p.leftMargin = px(x);
		p.topMargin = px(y);
		return p;
	}

	/** Shown when visible and on the window's plane. */
	public void majVisibilite(int planAffiche)
	{
		if (vue != null)
		{
			// Plane 0 shows on every plane. A hidden control shows on none.
			vue.setVisibility(visible && (plan == 0 || plan == planAffiche) ? View.VISIBLE : View.GONE);
		}
	}

	/** Shows a change of value in the view, from any thread. */
	protected void rafraichir()
	{
		// The view is read once, so the posted update goes to the view that was current when the
		// value changed.
		final View v = vue;
		if (v != null)
		{
			// Views may only be touched on the UI thread.
			WDContexte.surUI(() -> majVue(v));
		}
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(String valeur)
	{
		this.valeur = valeur;
		rafraichir();
	}

	public static int px(int dp)
	{
		// Uses the screen's density. For example, 15 dp at 1.5 is 22.5, rounded to 23 px.
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/** A colour of the description (0xRRGGBB) as Android's; negative ones are none (transparent). */
	public static int couleur(int couleur)
	{
		// For example, 0x336699 gives 0xFF336699, and -1 gives 0, which is fully transparent.
		return couleur < 0 ? 0 : 0xFF000000 | couleur;
	}
}
