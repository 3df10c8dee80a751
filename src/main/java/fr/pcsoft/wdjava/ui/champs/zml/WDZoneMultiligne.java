package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A multiline zone of static rows: one row under the other, each with its controls. Its value is the
 * number of the row tapped (1-based; -1: none); tapping a row runs its selection code on the
 * handlers' thread.
 */
public class WDZoneMultiligne extends WDChamp
{
	private final List<LigneZMLStatique> lignes = new ArrayList<LigneZMLStatique>();
	/**
	 * Written on the UI thread when a row is tapped and read from the handlers' thread, hence
	 * volatile.
	 */
	private volatile int selection = -1;
	private Drawable cadreInterne = null;

	public void setIndiceModeleLigneDynamique(int indice) {}
	public void setCouleurSeparateur(int couleur) {}
	public void setStyleSelection(Drawable cadre) {}

	public void setCadreInterne(Drawable cadre)
	{
		cadreInterne = cadre;
	}

	public void ajouterLigne(LigneZMLStatique ligne)
	{
		lignes.add(ligne);
	}

	public void activerEcouteurSelection()
	{
		ecoute = true;
	}

	/** The zone's code when the user taps a row. */
	public void selectionLigne()
	{
	}

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout colonne = new LinearLayout(context);
		colonne.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < lignes.size(); i++)
		{
			// Row numbers are 1-based, captured for each row's listener.
			final int numero = i + 1;
			View ligne = lignes.get(i).nouvelleVue(context);
			if (cadreInterne != null)
			{
				// Each row gets its own copy of the inner frame, so rows do not share one
				// drawable.
				ligne.setBackground(cadreInterne.getConstantState().newDrawable());
			}
			ligne.setOnClickListener(v ->
			{
				// Set before the code runs, so selectionLigne reads the row just tapped.
				selection = numero;
				if (ecoute)
				{
					WDContexte.executer(fenetre, this::selectionLigne);
				}
			});
			// Rows take the full width and their own height in dp; a height of 0 gives an empty
			// row.
			colonne.addView(ligne, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(lignes.get(i).hauteurLigne)));
		}
		return colonne;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return String.valueOf(selection);
	}

	@Override
	public void setValeur(String valeur)
	{
		// The fraction is dropped: "2.7" gives row 2. The view is not refreshed here.
		selection = (int) toDouble(valeur);
	}

	/** A static row: its height and its controls, placed in it as in the window. */
	public static class LigneZMLStatique extends WDChamp
	{
		private final List<WDChamp> champs = new ArrayList<WDChamp>();
		private int hauteurLigne = 0;

		/**
		 * The height is in dp, converted when the zone builds its rows.
		 */
		public void setHauteurInitiale(int hauteur)
		{
			hauteurLigne = hauteur;
		}

		public void ajouterChamp(WDChamp champ)
		{
			champs.add(champ);
		}

		@Override
		protected View creerVue(Context context)
		{
			FrameLayout ligne = new FrameLayout(context);
			for (WDChamp champ : champs)
			{
				// getVue rebuilds each control's view for every new row view; a control keeps only
				// the newest one.
				ligne.addView(champ.getVue(context), champ.getPlacement());
			}
			return ligne;
		}
	}
}
