/*
 * Shows a splash view built in code from the project's IWDSplashScreen. After DUREE_SPLASH ms on
 * the main looper, it starts the project with this activity and then finishes itself. The splash
 * is a full-screen frame: a background colour, an optional dimmed background image, and a centred
 * column with a logo, name, version, optional spinner and loading message. Each of these items is
 * present only when its resource id is not zero.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * The launcher activity: shows the project's splash screen, then starts the project, which opens
 * its first window.
 */
public abstract class WDActiviteLanceur extends Activity
{
	/** How long the splash screen stays before the project starts, in ms. */
	public static final long DUREE_SPLASH = 1000;

	protected abstract WDProjet getProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final WDProjet projet = getProjet();
		setContentView(creerSplash(projet.getSplashScreen()));
		// The task runs on the main thread 1000 ms (DUREE_SPLASH) after onCreate.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				projet.lancer(WDActiviteLanceur.this);
				// Finishing after lancer removes the launcher, so it does not stay under the first
				// window.
				finish();
			}
		}, DUREE_SPLASH);
	}

	private FrameLayout creerSplash(IWDSplashScreen splash)
	{
		FrameLayout racine = new FrameLayout(this);
		// ORing with 0xFF000000 forces full opacity: a colour of 0x336699 becomes 0xFF336699,
		// whatever alpha the description held.
		racine.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
		// A zero id means no image. When present, the image is drawn at 25% opacity over the
		// background colour.
		if (splash.getIdImageFond() != 0)
		{
			ImageView fond = new ImageView(this);
			fond.setImageResource(splash.getIdImageFond());
			// Mode 2 stretches the image to fill the frame; any other mode centres it without
			// scaling.
			fond.setScaleType(splash.getModeAffichageImageFond() == 2 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
			fond.setAlpha(0.25f);
			racine.addView(fond, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		LinearLayout colonne = new LinearLayout(this);
		colonne.setOrientation(LinearLayout.VERTICAL);
		colonne.setGravity(Gravity.CENTER);
		int couleurTexte = 0xFF000000 | splash.getCouleurLibelle();
		if (splash.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(splash.getIdLogo());
			colonne.addView(logo);
		}
		// Text sizes are in sp, so the name (24), version (12) and message (14) scale with the
		// user's font setting.
		ajouterTexte(colonne, splash.getIdNomApplication(), 24, couleurTexte);
		ajouterTexte(colonne, splash.getIdInfoVersion(), 12, couleurTexte);
		if (splash.isAvecAnimationChargement())
		{
			colonne.addView(new ProgressBar(this));
		}
		ajouterTexte(colonne, splash.getIdMessageChargement(), 14, couleurTexte);
		racine.addView(colonne, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return racine;
	}

	private void ajouterTexte(LinearLayout colonne, int idTexte, int taille, int couleur)
	{
		// A zero id means no string resource and the line is skipped; otherwise setText(int) loads
		// the resource.
		if (idTexte != 0)
		{
			TextView texte = new TextView(this);
			texte.setText(idTexte);
			texte.setTextSize(taille);
			texte.setTextColor(couleur);
			texte.setGravity(Gravity.CENTER);
			colonne.addView(texte);
		}
	}
}
