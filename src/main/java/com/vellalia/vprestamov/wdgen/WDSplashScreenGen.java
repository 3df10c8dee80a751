/*
 * Supplies the startup splash screen's settings as Android resource identifiers and plain values.
 * The same drawable serves as both background and logo, the title and loading message come from
 * string resources, and a loading animation is turned on.
 */
package com.vellalia.vprestamov.wdgen;

import com.vellalia.vprestamov.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class WDSplashScreenGen implements IWDSplashScreen
{
  @Override
  public int getIdImageFond()
  {
    return R.drawable.vellalia_3;
  }

  @Override
  public int getIdLogo()
  {
    return R.drawable.vellalia_3;
  }

  @Override
  public int getIdNomApplication()
  {
    return R.string.splashscreen_title;
  }

  @Override
  public int getIdInfoVersion()
  {
    // Returns 0 in place of a resource id; 0 is never a valid Android resource identifier, so no
    // version-info resource is given.
    return 0;
  }

  @Override
  public int getCouleurLibelle()
  {
    return 0;
  }

  @Override
  public int getCouleurFond()
  {
    return 0x36CFB6;
  }

  @Override
  public int getIdMessageChargement()
  {
    return R.string.splashscreen_message;
  }

  @Override
  public boolean isAvecAnimationChargement()
  {
    return true;
  }

  @Override
  public int getModeAffichageImageFond()
  {
    return 2;
  }

  @Override
  public IWDDegrade getFondDegrade()
  {
    // null: no gradient object is supplied for the background.
    return null;
  }
}
