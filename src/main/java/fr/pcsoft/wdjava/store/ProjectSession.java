/*
 * Keeps the process-wide project store and the mode it was opened in as static state. open
 * replaces the store with one built by ProjectStoreFactory for the requested mode. refresh saves
 * the current store only in modes 1 and 2.
 */
package fr.pcsoft.wdjava.store;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;
import fr.pcsoft.wdjava.file.FilePathUtils;

public class ProjectSession {

  /**
   * Starts at 0, which matches the store created at class load.
   */
  private static int mode;

  /**
   * Built as for mode 0 when the class loads, using the project name from WDProjet.
   */
  private static ProjectStore session = ProjectStoreFactory.create(1, WDProjet.getInstance().getNomProjet());

  public static void refresh() {
    if (mode == 1 || mode == 2) {
      session.save();
    }
  }

  public static void open(int newMode, WDObjet param) {
    ProjectStore newSession;
    // Mode maps to a factory kind: 0 to 1, 1 to 3, 2 to 4 and 3 to 2. When param is null, modes 1
    // and 3 fall back to the working directory with a trailing separator, then the project name,
    // then a suffix from STRINGS.
    switch (newMode) {
      case 0:
        mode = newMode;
        newSession = ProjectStoreFactory.create(1, WDProjet.getInstance().getNomProjet());
        break;
      case 1:
        mode = newMode;
        newSession = ProjectStoreFactory.create(3, param == null ? FilePathUtils.ensureTrailingSeparator(ApplicationContext.getInstance().getWorkingDirectory()) + WDProjet.getInstance().getNomProjet() + STRINGS[0] : param.getString());
        break;
      case 2:
        mode = newMode;
        newSession = ProjectStoreFactory.create(4, param);
        break;
      case 3:
        mode = newMode;
        newSession = ProjectStoreFactory.create(2, param == null ? FilePathUtils.ensureTrailingSeparator(ApplicationContext.getInstance().getWorkingDirectory()) + WDProjet.getInstance().getNomProjet() + STRINGS[2] : param.getString());
        break;
      default:
        // An unknown mode reports an error and returns, leaving both mode and the current store
        // unchanged.
        WDErreurManager.reportError(ResourceLoader.getFormattedMainString(STRINGS[1], new String[0]));
        return;
    }
    // The store is swapped only after the factory has returned.
    session = newSession;
  }

  public static ProjectStore getSession() {
    return session;
  }

  private static final String[] STRINGS = {
      decode(stringToChars("")),
      decode(stringToChars("")),
      decode(stringToChars(""))
  };

  // Decodes a constant masked with a rotating five-value XOR key.
  private static String decode(char[] chars) {
    int nb = chars.length;
    int key;
    char cartouche;
    for (int i = 0; nb > i; i++) {
      cartouche = chars[i];
      // For example, i = 6 gives 6 % 5 = 1 and selects 0x0f.
      switch (i % 5) {
        case 0:
          key = 0x01;
          break;
        case 1:
          key = 0x0f;
          break;
        case 2:
          key = 0x4d;
          break;
        case 3:
          key = 0x73;
          break;
        default:
          key = 0x57;
          break;
      }
      chars[i] = (char) (cartouche ^ key);
    }
    return new String(chars).intern();
  }

  // Converts a masked constant to chars; a single-character constant gets an extra XOR.
  private static char[] stringToChars(String clairAString) {
    char[] clair = clairAString.toCharArray();
    if (clair.length == 1) {
      // Combined with the 0x01 that decode applies at index 0, a one-char constant is XORed with
      // 0x56 overall.
      clair[0] ^= 0x57;
    }
    return clair;
  }

}
