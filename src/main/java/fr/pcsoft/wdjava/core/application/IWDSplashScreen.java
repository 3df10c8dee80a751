package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * What the splash screen shows while the project starts.
 */
public interface IWDSplashScreen
{
	int getIdImageFond();

	int getIdLogo();

	int getIdNomApplication();

	int getIdInfoVersion();

	int getCouleurLibelle();

	/** 0xRRGGBB */
	int getCouleurFond();

	int getIdMessageChargement();

	boolean isAvecAnimationChargement();

	int getModeAffichageImageFond();

	IWDDegrade getFondDegrade();
}
