package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * A static label: its value is its caption, shown in a text view with its colours and font.
 */
public class WDLibelle extends WDChamp
{
	private int couleur = -1;
	private int couleurFond = -1;
	private WDPolice police = null;
	/**
	 * Stays null until setLiaisonFichier is called.
	 */
	private String rubriqueLiee = null;

	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDChaineU masque) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setEllipse(int ellipse) {}

	/** The item of a file or query that the label shows (in a looper's rows). */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		rubriqueLiee = rubrique;
	}

	public String getRubriqueLiee()
	{
		return rubriqueLiee;
	}

	public void setStyleLibelle(int couleur, int couleurFond, WDPolice police, int a, int b, int couleurAuto)
	{
		this.couleur = couleur;
		this.couleurFond = couleurFond;
		this.police = police;
	}

	@Override
	protected View creerVue(Context context)
	{
		TextView texte = new TextView(context);
		// Negative colours keep the text view's default instead of becoming transparent.
		if (couleur >= 0)
		{
			texte.setTextColor(couleur(couleur));
		}
		if (couleurFond >= 0)
		{
			texte.setBackgroundColor(couleur(couleurFond));
		}
		if (police != null)
		{
			police.appliquer(texte);
		}
		return texte;
	}

	/**
	 * Line ends "\r\n" from the description become "\n" in the text view.
	 */
	@Override
	protected void majVue(View v)
	{
		((TextView) v).setText(libelle.replace("\r\n", "\n"));
	}

	@Override
	public String getString()
	{
		return libelle;
	}

	@Override
	public void setValeur(String valeur)
	{
		// The value is the caption; valeur stays unused for labels.
		libelle = valeur;
		rafraichir();
	}
}
