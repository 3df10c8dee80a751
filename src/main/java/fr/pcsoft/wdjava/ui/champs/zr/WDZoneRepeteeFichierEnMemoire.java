package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * A looper filled in memory from a query of the project: it reads the query's rows, keeps the value
 * of each attribute in each row, and shows one row under the other, each with its controls fed by
 * the attributes.
 */
public class WDZoneRepeteeFichierEnMemoire extends WDChamp
{
	private String source = "";
	private int hauteurLigne = 0;
	private int couleurLigne = -1, couleurLigneAlternee = -1;
	/**
	 * Each row array in lignes has one entry per attribute, in this list's order, so remplir must
	 * run again after an attribute is added.
	 */
	private final List<WDAttributZR> attributs = new ArrayList<WDAttributZR>();
	/**
	 * LinkedHashMap keeps the order in which controls were added. Each row lays them out in that
	 * order, so later ones sit on top in the FrameLayout.
	 */
	private final Map<String, WDLibelle> champs = new LinkedHashMap<String, WDLibelle>();
	/**
	 * remplir replaces the whole list and never fills it in place, so another thread sees either
	 * the old rows or the new ones.
	 */
	private volatile List<String[]> lignes = new ArrayList<String[]>();
	private volatile int ligneCourante = -1;

	public void setModeAscenseur(int vertical, int horizontal) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setParamAffichage(int a, int b, int colonnes, int largeur, int hauteur) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setScrollRapide(boolean rapide, String image) {}
	public void setDeplacementParDnd(int mode) {}
	public void setSwipe(int mode, String a, boolean b, boolean c, String d, boolean e, boolean f) {}
	public void setRecyclageChamp(boolean recyclage) {}
	public void setStyleSeparateurVerticaux(boolean separateur, int couleur) {}
	public void setStyleSeparateurHorizontaux(int type, int couleur) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setCadreFondLigne(Drawable cadre) {}
	public void setImagePlusMoins(String image) {}

	/** The rectangle of a row: its height is the rows'. */
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
		hauteurLigne = hauteur;
	}

	/** The query that fills the looper (by its logical name). */
	public void setSourceRemplissage(String source, String rubriqueParcours, String cle, boolean memoire, String filtre, boolean b)
	{
		this.source = source;
	}

	/** The background of the rows, one colour for the odd rows and one for the even ones. */
	public void setCouleurCellule(int couleur, int couleurAlternee, int couleurTexte, int couleurSelection, int couleurSurvol)
	{
		couleurLigne = couleur;
		couleurLigneAlternee = couleurAlternee;
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZone(this);
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDLibelle champ)
	{
		champs.put(nom, champ);
	}

	/** An attribute for each control of the row that is bound to an item and fed by none. */
	public void creerAttributAuto()
	{
		for (WDLibelle champ : champs.values())
		{
			// Controls already fed by an attribute are skipped, so a second call adds no
			// duplicates.
			if (champ.getRubriqueLiee() != null && getAttribut(champ) == null)
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setLiaisonFichier(source, champ.getRubriqueLiee());
				attribut.setChampAssocie(champ);
				ajouterAttributZR(attribut);
			}
		}
	}

	private WDAttributZR getAttribut(WDLibelle champ)
	{
		for (WDAttributZR attribut : attributs)
		{
			if (attribut.getChampAssocie() == champ)
			{
				return attribut;
			}
		}
		return null;
	}

	/** Runs the source query and keeps each attribute's value in each row. */
	public void remplir()
	{
		// On failure the error names the looper and carries HF's error text.
		if (!WDAPIHF.hExecuteRequete(new WDChaineU(source), new WDEntier4(0)).getBoolean())
		{
			WDErreurManager.raiseError("Looper <" + nom + ">: " + WDAPIHF.hErreurInfo(0).getString());
		}
		WDRequeteSQL requete = WDAPIHF.getRequete(source);
		List<String[]> lues = new ArrayList<String[]>();
		while (requete.lireSuivant())
		{
			// One column per attribute present at reading time, in list order.
			String[] ligne = new String[attributs.size()];
			for (int i = 0; i < ligne.length; i++)
			{
				ligne[i] = requete.get(attributs.get(i).getRubrique()).getString();
			}
			lues.add(ligne);
		}
		lignes = lues;
		// The first row becomes current. With no rows it is -1, and every attribute then reads "".
		ligneCourante = lues.isEmpty() ? -1 : 0;
	}

	/** Reads its source again and shows the rows (from any thread). */
	public void afficher()
	{
		remplir();
		// The query runs on the caller's thread; only the view work is posted to the UI thread.
		// With no view yet there is nothing to redraw, and creerVue fills it later.
		WDContexte.surUI(() ->
		{
			if (vue != null)
			{
				afficherLignes((LinearLayout) vue);
			}
		});
	}

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout colonne = new LinearLayout(context);
		colonne.setOrientation(LinearLayout.VERTICAL);
		// The view reads its source when it is built, so it shows rows without a call to afficher.
		remplir();
		afficherLignes(colonne);
		return colonne;
	}

	private void afficherLignes(LinearLayout colonne)
	{
		colonne.removeAllViews();
		// A local copy, so one pass draws a single list even if remplir swaps it meanwhile.
		List<String[]> affichees = lignes;
		for (int i = 0; i < affichees.size(); i++)
		{
			FrameLayout ligne = new FrameLayout(colonne.getContext());
			// Index 0 takes couleurLigne and index 1 the alternate colour. For example, rows 0, 2
			// and 4 share the first colour.
			ligne.setBackgroundColor(couleur(i % 2 == 0 ? couleurLigne : couleurLigneAlternee));
			for (WDLibelle champ : champs.values())
			{
				// Each row gets fresh views from the control, because an Android view can have
				// only one parent.
				View v = champ.nouvelleVue(colonne.getContext());
				WDAttributZR attribut = getAttribut(champ);
				if (attribut != null)
				{
					((TextView) v).setText(affichees.get(i)[attributs.indexOf(attribut)]);
				}
				ligne.addView(v, champ.getPlacement());
			}
			// Every row has the same height: hauteurLigne from setRectCompPrincipal, converted by
			// px.
			colonne.addView(ligne, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(hauteurLigne)));
		}
	}

	/** As wide as placed, as high as its rows. */
	@Override
	public FrameLayout.LayoutParams getPlacement()
	{
		FrameLayout.LayoutParams p = super.getPlacement();
		// WRAP_CONTENT replaces the placed height, so the looper grows with its number of rows.
		p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		return p;
	}

	public int getNbLignes()
	{
		return lignes.size();
	}

	/** Makes a row (0-based) the current one, which the attributes read. */
	public void setLigneCourante(int ligne)
	{
		// There is no range check. The value must be -1 or below getNbLignes().
		ligneCourante = ligne;
	}

	String getValeur(WDAttributZR attribut)
	{
		// A current row of -1 gives "" for every attribute.
		return ligneCourante < 0 ? "" : lignes.get(ligneCourante)[attributs.indexOf(attribut)];
	}

	void setValeur(WDAttributZR attribut, String valeur)
	{
		if (ligneCourante >= 0)
		{
			// Only the in-memory row changes; the next remplir replaces it with the query's
			// values.
			lignes.get(ligneCourante)[attributs.indexOf(attribut)] = valeur;
		}
	}
}
