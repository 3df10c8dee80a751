package fr.pcsoft.wdjava.core.resources.bundle;

import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.ResourceStreams;
import fr.pcsoft.wdjava.core.utils.LocaleUtils;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.PlatformInfo;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.file.FilePathUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Chargement des ressources multilingues (bundles de messages) de l'application,
 * depuis le classpath ou depuis le fichier WDM du projet.
 */
public class ResourceLoader {

	private static final String[] encodedStrings = {
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode("")),
			xorDecode(toCharArrayForDecode(""))
		};
	private static final String baseName;
	
	private static final String dialogBundleName;
	private static final String formatBundleName;
	private static final String errorBundleName;
	private static final String mainBundleName;
	private static final String helpBundleName;
	private static final String titleBundleName;

	/**
	 * Identifiants des ressources de messages stockées dans le WDM.
	 */
	private static final int RES_FORMAT = 3;
	private static final int RES_DIALOG = 4;
	private static final int RES_FORMAT_ANDROID = 5;
	private static final int RES_DIALOG_ANDROID = 6;
	
	/**
	 * Messages dans la même langue que l'application.
	 */
	private static ResourceBundle mainBundle = null;
	/**
	 * Messages d'aide dans la même langue que l'application.
	 */
	private static ResourceBundle helpBundle = null;
	/**
	 * Titres dans la même langue que l'application.
	 */
	private static ResourceBundle titleBundle = null;
	/**
	 * Messages pré-formatés dans la même langue que l'application.
	 */
	private static ResourceBundle formatBundle = null;
	/**
	 * Message d'erreur dans la même langue que l'application.
	 */
	private static ResourceBundle errorBundle = null;
	/**
	 * Messages de la boîte de dialogue.
	 */
	private static ResourceBundle dialogBundle = null;
	
	private static Locale currentLocale = null;
	
	/**
	 * Indique si les fichiers de ressources sont chargés
	 */
	private static boolean bundlesLoaded = false;
	
	public static final int getLocaleId() {
		Locale locale = getLocale();
		return LocaleUtils.getLanguageCode(locale);
	}

	/**
	 * 
	 * Retourne une chaîne pré-formatée (avec les paramètres permutés) dans le fichier de
	 * messages. Si la chaîne renseignée comme clé ne correspond pas à une clé valide la fonction
	 * retourne une chaîne vide
	 */
	public static String getFormattedMainString(String key,
			String... arguments) {
		try {
			if (formatBundle == null) {
				formatBundle = ResourceBundle.getBundle(formatBundleName, getLocale());
			}
			String mainString = formatBundle.getString(normalizeKey(key));
			if (arguments.length > 0) {
				return StringUtils.format(mainString, arguments);
			} else {
				return mainString;
			}
		} catch (MissingResourceException e) {
		}
		return "";
	}

	private static final String normalizeKey(String rawKey) {
		String key;
		if (rawKey.length() > 0 && rawKey.charAt(0) == '#') {
			key = rawKey.substring(1);
		} else {
			key = rawKey;
		}
		return key.trim();
	}

	private static final Locale localeForCode(int codeLangue) {
		Locale locale = null;

		switch (codeLangue) {
		case 5:
			locale = new Locale(encodedStrings[0]);
			break;
		case 7:
			locale = new Locale(encodedStrings[11]);
			break;
		case 9:
			locale = new Locale(encodedStrings[0]);
			break;
		case 45:
			locale = new Locale(encodedStrings[11]);
			break;
		default:
			locale = new Locale(encodedStrings[12]);
			break;
		}
		return locale;
	}

	/**
	 * 
	 * Charge les ressources multilingues présentes dans le WDM.
	 */
	public static void loadWdmResources() {
		ApplicationContext oApplicationContext = ApplicationContext.getInstance();
		setLocale(oApplicationContext.getLanguage());
		String sPathWDM = oApplicationContext.getProject().getFichierWDM();
		try {
			if (!StringUtils.isEmpty(sPathWDM)) {
				loadWdmFile(sPathWDM);
			}
		} catch (WDFileException e) {
			DebugLog.logError(encodedStrings[10] + sPathWDM, e);
		}
	}

	public static final void loadWdmFile(String sFileName) throws WDFileException {
		File fWDM = FilePathUtils.getFile(sFileName);
		RandomAccessReader raFichierRes = null;
		try {
			// Android - On recoit un InputStream
			if (!fWDM.exists()) {
				InputStream stream = ResourceStreams.openStream(sFileName);
				if (stream == null) {
					throw new WDFileException(1,
							getFormattedDialogString(encodedStrings[4], fWDM.getPath()));
				}
				fWDM = File.createTempFile(encodedStrings[5], encodedStrings[9]);
				fWDM.deleteOnExit();
				StreamUtils.copyToFile(stream, fWDM);
			}
			raFichierRes = new RandomAccessReader(fWDM, "");
			int magicNumber = raFichierRes.readInt();
			if (magicNumber != 0x50435300) { // En-tête de fichier
				throw new IOException(encodedStrings[2]);
			}
			raFichierRes.skipBytes(4); // Taille header
			int iTypeChunk = raFichierRes.readIntValue();// Type Chunk
			if (iTypeChunk != 0x100001) {
				throw new IOException(encodedStrings[3]);
			}
			raFichierRes.skipBytes(8);
			// - On a la table des ID langages et offset de position
			int tailleTableLangage = raFichierRes.readIntValue();
			if (tailleTableLangage < 2301) { // On doit avoir au minimum 2301
				throw new IOException(encodedStrings[8]);
			}
			// - On passe la table des ID Langage et offset de position
			raFichierRes.skipBytes(tailleTableLangage);
			// - Position du début de la section de stockage des
			// ressources
			long positionDebutStockage = raFichierRes.getFilePointer();
			// - Entête section de stockage
			raFichierRes.skipBytes(8);
			// - positionner le curseur au début du stockage des ressources
			raFichierRes.seek(raFichierRes.readLongValue() + positionDebutStockage);
			// - Entête du premier chunk
			raFichierRes.skipBytes(12);
			// - Passe la taille de la table des ID de ressources
			raFichierRes.skipBytes(raFichierRes.readIntValue() - 4);
			// - On a maintenant le nombre de ressources
			int nombreRessources = raFichierRes.readIntValue();
			PropertyResourceBundle bundle;
			// - On peut boucler sur toutes les ressources
			for (int nIndice = 0; nIndice < nombreRessources; nIndice++) {
				bundle = null;
				// - On récupère la position courante (pour reprendre après
				// la lecture de la ressource)
				long posLectureSuite = raFichierRes.getFilePointer();
				// - On récupère la taille de l'entrée de la ressource
				int tailleEntree = raFichierRes.readIntValue();
				// - On récupère l'identifiant de la ressource
				int idRessource = raFichierRes.readIntValue();
				// - On récupère la position des données de la ressource
				// dans le stockage
				long posDataRessource = raFichierRes.readLongValue();
				// - On récupère la taille des données
				long tailleDonnees = raFichierRes.readLongValue();
				if (PlatformInfo.getPlatform() == PlatformType.ANDROID && (idRessource == RES_DIALOG_ANDROID || idRessource == RES_FORMAT_ANDROID)) {
					// Si la ressource correspond à la plateforme courante, on
					// l'extrait et on la charge.
					raFichierRes.seek(positionDebutStockage + posDataRessource);
					byte[] aDonnees = new byte[(int) tailleDonnees];
					raFichierRes.read(aDonnees);
					ByteArrayInputStream bais = new ByteArrayInputStream(aDonnees);
					InputStreamReader isreader = new InputStreamReader(bais, PlatformInfo.getPlatform() == PlatformType.ANDROID ? encodedStrings[7] : encodedStrings[6]);
					bundle = new PropertyResourceBundle(isreader);
					bais.close();
				} else if (PlatformInfo.getPlatform() != PlatformType.ANDROID && (idRessource == RES_DIALOG
						|| idRessource == RES_FORMAT)) {
					// Si la ressource correspond à la plateforme courante, on
					// l'extrait et on la charge.
					raFichierRes.seek(positionDebutStockage + posDataRessource);
					byte[] aDonnees = new byte[(int) tailleDonnees];
					raFichierRes.read(aDonnees);
					ByteArrayInputStream bais = new ByteArrayInputStream(aDonnees);
					InputStreamReader isreader = new InputStreamReader(bais, PlatformInfo.getPlatform() == PlatformType.ANDROID ? encodedStrings[7] : encodedStrings[6]);
					bundle = new PropertyResourceBundle(isreader);
					bais.close();
				}
				if (bundle != null) {
					bundlesLoaded = true;
					switch (idRessource) {
					case RES_FORMAT:
					case RES_FORMAT_ANDROID:
						formatBundle = bundle;
						break;
					case RES_DIALOG:
					case RES_DIALOG_ANDROID:
						dialogBundle = bundle;
						break;
					}
				}
				if (nIndice < nombreRessources - 1) {
					// - On replace la position de lecture au début de la
					// ressource suivante
					long posSuivante = posLectureSuite + tailleEntree;
					raFichierRes.seek(posSuivante);
				}
			}
		} catch (IOException e) {
			throw new WDFileException(2,
					getFormattedDialogString(encodedStrings[1]));
		} finally {
			StreamUtils.closeQuietly(raFichierRes);
		}
	}

	public static void setLocale(final int codeLangue) {
		Locale locale = localeForCode(codeLangue);
		if ((currentLocale != null && !locale.equals(currentLocale)) || bundlesLoaded) {
			mainBundle = null;
			formatBundle = null;
			helpBundle = null;
			titleBundle = null;
			dialogBundle = null;
			errorBundle = null;
			bundlesLoaded = false;
			ApplicationContext.getInstance().setLanguage(codeLangue);
		}
		currentLocale = locale;
	}

	public static final Locale getLocale() {
		if (currentLocale == null) {
			currentLocale = new Locale(encodedStrings[0]);
		}
		return currentLocale;
	}

	/**
	 * 
	 * Retourne un message dans la langue de l'application. 
	 */
	public static String getMainString(String key) {
		try {
			if (mainBundle == null) {
				mainBundle = ResourceBundle.getBundle(mainBundleName, getLocale());
			}
			return mainBundle.getString(normalizeKey(key));
		} catch (MissingResourceException treated) {
			return "";
		}
	}

	/**
	 * 
	 * Retourne une chaîne de message d'erreur dans la langue de l'application. 
	 */
	public static String getErrorString(String key) {
		try {
			if (errorBundle == null) {
				errorBundle = ResourceBundle.getBundle(errorBundleName, getLocale());
			}
			return errorBundle.getString(normalizeKey(key));
		} catch (MissingResourceException treated) {
		}
		return "";
	}

	/**
	 * Retourne un titre dans la langue de l'application. 
	 */
	public static String getTitleString(String key) {
		try {
			if (titleBundle == null) {
				titleBundle = ResourceBundle.getBundle(titleBundleName, getLocale());
			}
			return titleBundle.getString(normalizeKey(key));
		} catch (MissingResourceException e) {
		}
		return "";
	}

	/**
	 * 
	 * Retourne une chaîne de message de la boîte de dialogue dans la langue de
	 * l'application.
	 */
	public static String getFormattedDialogString(String key, String... argument) {
		try {
			if (dialogBundle == null) {
				dialogBundle = ResourceBundle.getBundle(dialogBundleName, getLocale());
			}
			String dialogString = dialogBundle.getString(normalizeKey(key));
			if (argument.length > 0) {
				return StringUtils.format(dialogString, argument);
			} else {
				return dialogString;
			}
		} catch (MissingResourceException e) {
		}
		return "";
	}

	/**
	 * 
	 * Retourne un message d'aide dans la langue de l'application
	 */
	public static String getFormattedHelp(String key, String... arguments) {
		try {
			if (helpBundle == null) {
				helpBundle = ResourceBundle.getBundle(helpBundleName, getLocale());
			}
			String helpString = helpBundle.getString(normalizeKey(key));
			return StringUtils.format(helpString, arguments);
		} catch (MissingResourceException treated) {
		}
		return "";
	}
	
	private static char[] toCharArrayForDecode(String key){
		char[] aChar = key.toCharArray();
		if (aChar.length == 1){
			aChar[0] = (char)(aChar[0] ^ 982-874);
		}
		return aChar;
	}
	
	private static String xorDecode(char[] encodedChars) {
		int nbChars = encodedChars.length;
		for (int i = 0; nbChars > i; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 982 - 867;
					break;
				case 1:
					key = 980 - 952;
					break;
				case 2:
					key = 1015 - 982;
					break;
				case 3:
					key = 148 * 2 - 276;
					break;
				default:
					key = 1083 - 975;
					break;
			}
			encodedChars[i] = (char) (encodedChars[i] ^ key);
		}
		return new String(encodedChars).intern();
	}
	
	static {
		// Nom de base des bundles selon la plateforme
		String sN;
		if (PlatformInfo.getPlatform() == PlatformType.ANDROID) {
			sN = xorDecode(toCharArrayForDecode(""));
		} else {
			sN = xorDecode(toCharArrayForDecode(""));
		}
		baseName = sN;

		dialogBundleName = baseName + xorDecode(toCharArrayForDecode(""));
		formatBundleName = baseName + xorDecode(toCharArrayForDecode(""));
		errorBundleName = baseName + xorDecode(toCharArrayForDecode(""));
		mainBundleName = baseName + xorDecode(toCharArrayForDecode(""));
		helpBundleName = baseName + xorDecode(toCharArrayForDecode(""));
		titleBundleName = baseName + xorDecode(toCharArrayForDecode(""));
	}
}
