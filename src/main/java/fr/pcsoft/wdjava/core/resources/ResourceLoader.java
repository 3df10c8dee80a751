package fr.pcsoft.wdjava.core.resources;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.exceptions.UnsupportedApiException;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.MultiMap;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.PlatformInfo;
import fr.pcsoft.wdjava.core.NameUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.file.FilePathUtils;
import fr.pcsoft.wdjava.platform.compat.PlatformSupport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Chargeur des ressources embarquées dans le projet : recherche des identifiants Android, ouverture de flux, chargement des polices et des images,
 * export des ressources vers des fichiers.
 */
public class ResourceLoader {
	private static final String sdcardPrefix = decrypt(toCharArray(""));
	private static final String cacheDirPrefix = decrypt(toCharArray(""));

	public static final String localeSuffix1 = decrypt(toCharArray(""));
	public static final String localeSuffix2 = decrypt(toCharArray(""));
	public static final String localeSuffix3 = decrypt(toCharArray(""));
	public static final String localeSuffix4 = decrypt(toCharArray(""));
	public static final String localeSuffix5 = decrypt(toCharArray(""));
	public static final String localeSuffix6 = decrypt(toCharArray(""));
	public static final String localeSuffix7 = decrypt(toCharArray(""));

	public static final String localeSuffix8 = decrypt(toCharArray(""));
	public static final String localeSuffix9 = decrypt(toCharArray(""));

	public static final String localeSuffix10 = decrypt(toCharArray(""));


	/**
	 * Marqueur précédant le suffixe de langue dans le nom d'une ressource.
	 */
	public static final String localeMarker = decrypt(toCharArray(""));

	private static final String userDirPrefix = decrypt(toCharArray(""));
	private static final String appDirPrefix = decrypt(toCharArray(""));
	public static final String rawPrefix = decrypt(toCharArray(""));

	private static final String[] strings = new String[]{decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
			decrypt(toCharArray("")),
	};

	private static MultiMap<String, Object> typefaceCache;
	private static final HashMap<String, Integer> resourceIds = new HashMap<String, Integer>();

	/**
	 * Cette méthode permet de recherche l'identifiant d'une ressource définie dans le projet.
	 * 
	 * @param nom
	 *            Le nom de la ressource.
	 * @param type
	 *            Le type de la ressource.
	 * @return l'ID Android de la ressource ou <code>0</code> si non trouvé
	 */
	private static int getIdentifier(String nom, String type) {
		ApplicationContext ac = ApplicationContext.getInstance();
		Resources res = ac.getResources();
		String chemin = ac.getPackageName();

		int id = res.getIdentifier(nom, type, chemin);

		if (id == 0) {
			id = res.getIdentifier(StringUtils.format(strings[2], new String[]{chemin, type, nom}), null, null);
		}

		return id;
	}

	/**
	 * Permet de récupérer une <code>InputStream</code> permettant la lecture d'une ressource définie dans le projet.
	 * 
	 * @param nom
	 *            Le nom (Identifiant) de la ressource à ouvrir.
	 * @return Une InputStream permettant de lire le contenu de la ressource ou <code>null</code> si la ressource n'est pas trouvée.
	 */
	public static final InputStream openStream(String nom) {
		int id = getResourceId(nom);
		if (id >= 0) {
			try {
				return ApplicationContext.getInstance().getResources().openRawResource(id);
			} catch (Exception e) {
				DebugLog.error(strings[7] + nom, e);
				return null;
			}
		}

		return null;
	}

	/**
	 * Cette méthode permet de charger la police associée au nom passé en paramètre.
	 * 
	 * @param nomTypePolice
	 *            Le nom auquel sont associées les polices.
	 * @param style
	 *            le style spécifié(cf {@link Typeface#BOLD}, {@link Typeface#ITALIC}, {@link Typeface#BOLD_ITALIC} or {@link Typeface#NORMAL})
	 * @return L'objet {@link Typeface} associé au nom et au style spécifié, à défaut celui de style normal ou le premier, ou <code>null</code> si aucun.
	 */
	public static final Typeface loadTypeface(final String nomTypePolice, final int style) {
		if (typefaceCache != null) {
			String nom = StringUtils.normalize(nomTypePolice);
			List<Object> listeTypeFace = typefaceCache.get(nom);
			if (listeTypeFace != null && !listeTypeFace.isEmpty()) {
				final List<Object> vListeAJour = new LinkedList<Object>();
				if (!(listeTypeFace.get(0) instanceof Typeface)) {
					try {
						for (Object nomFichierAsset : listeTypeFace) {
							// On créé le typeface
							vListeAJour.add(Typeface.createFromAsset(ApplicationContext.getInstance().getAssets(), nomFichierAsset.toString()));
						}
						// On met a jour la liste de typeFace pour ne pas avoir
						// à les recréer si on en a besoin plus tard
						typefaceCache.put(nom, vListeAJour);
					} catch (Exception e) {
						DebugLog.error(strings[17], e);
						typefaceCache.remove(nom);
					}
				} else {
					vListeAJour.addAll(listeTypeFace);
				}
				if (!vListeAJour.isEmpty()) {
					// On commence par positionner par défaut le premier typeface
					// de la liste ; un typeface de style normal le remplace,
					// et celui du style demandé est pris en priorité
					Typeface newTypeFace = (Typeface) vListeAJour.get(0);

					for (Object vTypeFace : vListeAJour) {
						int typeFaceStyle = ((Typeface) vTypeFace).getStyle();
						if (typeFaceStyle == style) {
							newTypeFace = (Typeface) vTypeFace;
							break;
						} else if (typeFaceStyle == Typeface.NORMAL) {
							newTypeFace = (Typeface) vTypeFace;
						}
					}
					return newTypeFace;
				}
			}
		}
		return null;
	}

	/**
	 * Permet de récupérer une <code>InputStream</code> permettant la lecture d'un fichier "ressource" défini dans le projet.
	 * 
	 * @param nomFichier
	 *            Le nom de la ressource à ouvrir.
	 * @param forcerAjoutPreprocess
	 *            Si <code>false</code>, un suffixe est ajouté au nom avant la recherche.
	 * @return Une InputStream permettant de lire le contenu de la ressource ou <code>null</code> si la ressource n'est pas trouvée.
	 * @throws Resources.NotFoundException
	 *             Si la ressource ne peut pas être ouverte.
	 */
	public static final InputStream openResourceStream(String nomFichier, boolean forcerAjoutPreprocess) {
		if (StringUtils.isEmpty(nomFichier)) {
			return null;
		}

		String nomFichierFinal = NameUtils.toResourceName(nomFichier, null);
		if (!forcerAjoutPreprocess) {
			nomFichierFinal += strings[15];
		}
		ApplicationContext ac = ApplicationContext.getInstance();
		Resources res = ac.getResources();
		int i = res.getIdentifier(nomFichierFinal, strings[14], ac.getPackageName());
		if (i > 0) {
			return res.openRawResource(i);
		}
		return null;
	}

	/**
	 * Permet de construire à la volée une chaine de caractère contenant les noms (sans séparateur de chemin) des ressources enregistrées.
	 * <p>
	 * A chaque appel de la méthode le contenu sera recalculé.
	 * 
	 * @return La chaine représentant les noms des ressources de l'application.
	 */
	public static final String joinResourceNames() {
		StringBuilder sb = new StringBuilder();
		boolean estSimple ;
		for (String key : resourceIds.keySet()) {
			try {
				estSimple = isPlainName(key);
			}
			catch(Resources.NotFoundException nfe)
			{throw nfe;}

			if (estSimple) {
				 if(sb.length()>0) {sb.append(strings[10]);}
				sb.append(key) ;
			}
		}
		return sb.toString() ;
	}

	private static final boolean isPlainName(String nom) throws Resources.NotFoundException
	{
		return nom.indexOf('/') < 0 && nom.indexOf('\\')< 0 ;
	}

	/**
	 * Enregistre un élément des ressources du projet Android.
	 * 
	 * @param cle
	 *            La clé identifiant la ressource.
	 * @param id
	 *            L'identifiant Android de la ressource.
	 * @param nomFichier
	 *            Le nom du fichier qui sera créé au moment de l'export de la ressource. S'il est vide, le fichier ne sera pas exporté
	 */
	public static final void registerResource(final String cle, final int id, final String nomFichier) {
		resourceIds.put(StringUtils.normalize(cle), new Integer(id));

		try {
			if (StringUtils.isEmpty(nomFichier)) {return;}
			// On souhaite exporter la ressources (sans remplacer le fichier si
			// celui ci existe déjà)
			extractResource(cle, nomFichier, StringUtils.isEmpty(nomFichier));
		} catch (WDFileException e) {
			DebugLog.error(strings[16] + cle, e);
		}
	}

	/**
	 * Permet d'exporter le contenu de la ressource vers un fichier physique.
	 * 
	 * @param nomRessource
	 *            Le nom de la ressource à copier (Identifiant de la ressource).
	 * @param cheminFichierDestination
	 *            Le chemin vers le fichier à créer.
	 * @param ecraserFichierExistant
	 *            Un booléen indiquant si le fichier qui pourrait exister à la cible (éventuellement) devra être remplacé (<code>true</code>) ou non (<code>false</code>).
	 * @throws WDFileException
	 *             Si la ressource n'est pas trouvée ou s'il y a eu un problème de lecture / écriture dans les fichiers.
	 */
	public static final void extractResource(final String nomRessource, String cheminFichierDestination, boolean ecraserFichierExistant) throws WDFileException {
		int id = getResourceId(nomRessource);
		if (id == -1) {
			throw new WDFileException(fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader.getFormattedDialogString(strings[6], nomRessource), fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader.getFormattedDialogString(strings[5]));
		}

		if (cheminFichierDestination.equals("")) {
			cheminFichierDestination = nomRessource;
		} else {
			// On cherche si le paramètre est encodé :
			boolean paramEncode = cheminFichierDestination.indexOf('#') >= 0;
			if (paramEncode) { // Si on a bien un nom encodé, alors on s'occupe de le "decoder"
				String prefixe;
				for (int i = 0; i < 4; i++) {
					switch (i) {
						case 1:
							prefixe = userDirPrefix;
							break;
						case 2:
							prefixe = cacheDirPrefix;
							break;
						case 3:
							prefixe = sdcardPrefix;
							break;
						default:
							prefixe = appDirPrefix;
							break;
					}

					if (cheminFichierDestination.startsWith(prefixe)) {

						File repertoirePrefixe = null;
						switch (i) {
							case 1:
								repertoirePrefixe = ApplicationContext.getInstance().getUserDir();
								break;
							case 2:
								repertoirePrefixe = PlatformInfo.getCacheDir();
								break;
							case 3:
								String cheminSdCard = null;
								try {
									cheminSdCard = PlatformSupport.getInstance().getExternalStoragePath();
								} catch (UnsupportedApiException e) {
									// Chemin indisponible : on se replie sur un répertoire de l'application
								}

								if (StringUtils.isEmpty(cheminSdCard)) {
									repertoirePrefixe = new File(ApplicationContext.getInstance().getFilesDir(), strings[4]);
								} else {
									repertoirePrefixe = new File(cheminSdCard);
								}
								break;
							default:
								repertoirePrefixe = ApplicationContext.getInstance().getAppDir();
								break;
						}

						String filePath = "";
						if (repertoirePrefixe != null) {
							filePath = FilePathUtils.normalizePath(repertoirePrefixe.getPath());
						}

						cheminFichierDestination = StringUtils.replace(cheminFichierDestination, prefixe, filePath);
						break;
					}
				}
			}
		}

		InputStream ins = null;
		BufferedOutputStream fos = null;
		try {
			File fichierDest = FilePathUtils.toFile(cheminFichierDestination);

			if (fichierDest.exists()) {
				if (!fichierDest.isDirectory()) { // Il existe déjà
					if (!ecraserFichierExistant) {
						return;
					}
				} else { // On doit mettre le fichier dans ce répertoire
					fichierDest = new File(fichierDest, FilePathUtils.extractPart(nomRessource, 12));
				}
			}

			// On va créer les répertoires intermédiaires si nécessaire
			File vRepParent = fichierDest.getParentFile();
			if (vRepParent != null) {
				if (!vRepParent.exists()) {
					vRepParent.mkdirs();
				}
			}

			// On peut copier la ressource dans le fichier
			fichierDest.createNewFile();
			ApplicationContext ac = ApplicationContext.getInstance();
			Resources res = ac.getResources();

			ins = res.openRawResource(id);
			ins = new BufferedInputStream(ins);

			byte[] buffer = new byte[4096];
			int taille = 0;
			fos = new BufferedOutputStream(new FileOutputStream(fichierDest));
			while ((taille = ins.read(buffer)) > 0) {
				fos.write(buffer, 0, taille);
			}
			fos.flush();
		} catch (IOException io) {
			throw new WDFileException(fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader.getFormattedDialogString(strings[6], nomRessource), io.getMessage());
		} catch (Resources.NotFoundException nf) {
			throw new WDFileException(fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader.getFormattedDialogString(strings[6], nomRessource), fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader.getFormattedDialogString(strings[5]));
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ignore_e2) {
			}
			try {
				if (ins != null) {
					ins.close();
				}
			} catch (IOException ignore_e2) {
			}
		}
	}

	/**
	 * Exporte toutes les ressources qui correspondent au filtre passé en paramètre dans le répertoire cible.
	 * 
	 * @param filtre
	 *            Le filtre à appliquer pour l'extraction.
	 * @param repertoireDestination
	 *            Le chemin du répertoire accueillant l'ensemble des ressources. S'il n'existe pas, celui ci sera créé.
	 * @return Le nombre de ressources extraites.
	 * @throws WDFileException
	 *             Si une ressource ne peut pas être extraite.
	 */
	public static final int exportResources(final String filtre, final String repertoireDestination) throws WDFileException {
		// Zone de filtre éventuelle
		boolean filtrageActif = filtre.indexOf('*') >= 0 || filtre.indexOf('?') >= 0;
		Pattern pattern = null;

		boolean filtreGlobal = false;
		if (filtrageActif) {
			filtreGlobal = filtre.equals("");
			if (!filtreGlobal) {
				String patternString = StringUtils.wildcardToRegex(filtre, true);
				pattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
			}
		}

		if (!filtrageActif) {
			// On exporte la ressource.
			extractResource(filtre, repertoireDestination, true);
			return 1;
		} else {
			final File resourceDestination = FilePathUtils.toFile(repertoireDestination);
			if ((resourceDestination.exists() && !resourceDestination.isDirectory()) || (!resourceDestination.exists() && !resourceDestination.mkdirs())) {
				throw new WDFileException(fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader.getFormattedDialogString(strings[3], repertoireDestination));
			}

			int nombreFichiersExportes = 0;

			for (String key : resourceIds.keySet()) {
				if (!isPlainName(key)) {
					continue;
				}

				if (!filtreGlobal && (pattern == null || !pattern.matcher(key).matches())) {
					continue;
				}

				// On exporte la ressource.
				extractResource(key, repertoireDestination, true);
				nombreFichiersExportes++;
			}
			return nombreFichiersExportes;
		}
	}

	/**
	 * Cette méthode permet de charger un drawable (image, &c.) contenu dans les ressources du projet par rapport à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier à retrouver dans les ressources(libellés) de l'application.
	 * @return Le drawable (image, &c) trouvé ou <code>null</code> si non trouvé.
	 */
	public static final Drawable loadDrawable(String nomRessource) {
		int id = getDrawableId(nomRessource);
		if (id > 0) {
			return ApplicationContext.getInstance().getResources().getDrawable(id);
		}

		DebugLog.warning(strings[0] + nomRessource);

		return null;
	}

	/**
	 * Calcule le CRC d'une ressource d'après l'identifiant indiqué.
	 * 
	 * @param id
	 *            id de la ressources
	 * @return le CRC calculé. Si l'objet n'est pas trouvé, la valeur 0 sera renvoyée.
	 */
	public static final long computeCrc(int id) {
		Resources res = ApplicationContext.getInstance().getResources();

		long crc = 0;
		InputStream is = null;

		try {
			// Récupération du flux
			is = res.openRawResource(id);
			if (is != null) {
				// Calcul du CRC
				CRC32 crc32 = new CRC32();
				byte[] buffer = new byte[4096];
				int taille;
				while ((taille = is.read(buffer)) >= 0) {
					crc32.update(buffer, 0, taille);
				}
				crc = crc32.getValue();
			}
		} catch (IOException | Resources.NotFoundException e) {
			// En cas d'erreur de lecture, on se contente de retourner un CRC à 0
		} finally {
			StreamUtils.closeQuietly(is);
		}

		return crc;
	}

	/**
	 * Cette méthode permet de charger un id de ressource d'un type donné par rapport à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier à retrouver dans les ressources(libellés) de l'application.
	 * @return L'id trouvé ou <code>0</code>
	 */
	public static final int getIdentifierOfKind1(String nomRessource) {
		return getIdentifier(nomRessource, strings[1]);
	}

	/**
	 * Cette méthode permet de charger un id de ressource d'un type donné par rapport à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier à retrouver dans les ressources(libellés) de l'application.
	 * @return L'id trouvé ou <code>0</code>
	 */
	public static final int getIdentifierOfKind19(String nomRessource) {
		return getIdentifier(nomRessource, strings[19]);
	}

	/**
	 * Cette méthode permet de charger un id de ressource d'un type donné par rapport à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier à retrouver dans les ressources(libellés) de l'application.
	 * @return L'id trouvé ou <code>0</code>
	 */
	public static final int getIdentifierOfKind9(String nomRessource) {
		return getIdentifier(nomRessource, strings[9]);
	}

	/**
	 * Cette méthode permet de charger un id de ressource d'un type donné par rapport à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier à retrouver dans les ressources(libellés) de l'application.
	 * @return L'id trouvé ou <code>0</code>
	 */
	public static final int getIdentifierOfKind18(String nomRessource) {
		return getIdentifier(nomRessource, strings[18]);
	}

	/**
	 * Cette méthode permet de charger un id de ressource d'un type donné par rapport à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier à retrouver dans les ressources(libellés) de l'application.
	 * @return L'id trouvé ou <code>0</code>
	 */
	public static final int getIdentifierOfKind8(String nomRessource) {
		return getIdentifier(nomRessource, strings[8]);
	}

	/**
	 * Permet de récupérer une URI sur une ressource du projet, une URL réseau ou un fichier existant par rapport à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier, de l'image, de la ressources à trouver dans les libellés de l'application.
	 * @return L'URI du fichier demandé ou <code>null</code> si non trouvé.
	 */
	public static final Uri getUri(String nomRessource) {
		Uri uri = null;

		int id = getResourceId(nomRessource);
		if (id > 0) {
			uri = Uri.parse(strings[12] + WDProjet.getInstance().getPackageRacine() + "" + id);

			return uri;
		}

		if (URLUtil.isNetworkUrl(nomRessource) || nomRessource.indexOf(strings[13]) > 0) {
			return Uri.parse(nomRessource);
		}

		File fichier = FilePathUtils.toFile(nomRessource);

		if (fichier.exists()) {
			return Uri.fromFile(fichier);
		}

		return uri;
	}

	/**
	 * Cette méthode permet de récupérer l'identifiant unique associé par Android à une ressource définie dans le projet.
	 * 
	 * @param nomRessource
	 *            Le nom de la ressource dont il s'agit de retrouver l'identifiant.
	 * @return L'identifiant unique attribué par Android ou <code>-1</code> si non trouvé.<br>
	 *         <br>
	 *         <b>ATTENTION</b>il faudra ensuite utiliser les méthodes appropriées d'Android pour récupérer l'objet (String, InputStream, &c).
	 */
	public static final int getResourceId(String nomRessource) {
		int resourceId = -1;
		if (resourceIds == null) {
			return resourceId;
		}

		if (nomRessource.startsWith(rawPrefix)) {
			nomRessource = nomRessource.substring(rawPrefix.length());
		}

		nomRessource = StringUtils.normalize(nomRessource);

		// Suppression du suffixe de langue précédant l'extension
		int posLo = nomRessource.indexOf(localeMarker);
		if (posLo > 0) {
			int posExt = nomRessource.indexOf('.', posLo);
			if (posExt > 0) {
				StringBuilder sb = new StringBuilder(nomRessource);
				String vStrExtension = sb.substring(posLo, posExt);
				if (isLocaleSuffix(vStrExtension)) {
					sb.delete(posLo, posExt);
					nomRessource = sb.toString();
				}
			}
		}

		Integer vId = resourceIds.get(nomRessource);
		if (vId != null) {
			resourceId = vId.intValue();
		} else {
			if ((nomRessource.indexOf('/') != -1) || (nomRessource.indexOf('\\') != -1)) {
				return resourceId;
			}
			for (String key : resourceIds.keySet()) {
				if (FilePathUtils.extractPart(key, 12).equalsIgnoreCase(nomRessource)) {
					vId = resourceIds.get(key);
					if (vId != null) {
						resourceId = vId.intValue();
						break;
					}
				}
			}
		}

		return resourceId;
	}

	private static boolean isLocaleSuffix(final String vStrExtension) {
		String vExtCase = vStrExtension.toLowerCase();
		if (vExtCase.equals(localeSuffix1) || vExtCase.equals(localeSuffix2) || vExtCase.equals(localeSuffix3) || vExtCase.equals(localeSuffix4) || vExtCase.equals(localeSuffix5)) {
			return true;
		} else if (vExtCase.equals(localeSuffix6) || vExtCase.equals(localeSuffix7) || vExtCase.equals(localeSuffix8) || vExtCase.equals(localeSuffix9)
				|| vExtCase.equals(localeSuffix10)) {
			return true;
		}
		return false;
	}

	/**
	 * Permet de charger l'id du drawable (image, &c.) contenu dans les ressources associé à un nom donné.
	 * 
	 * @param nomRessource
	 *            Le nom du fichier à retrouver dans les ressources(libellés) de l'application.
	 * @return L'identifiant unique attribué au fichier par Android ou <code>0</code> si non trouvé.
	 */
	public static final int getDrawableId(String nomRessource) {
		return getIdentifier(nomRessource, strings[11]);
	}

	/**
	 * Associe au nom de police un fichier de police (asset) qui sera chargé par {@link #loadTypeface(String, int)}.
	 */
	public static final void putTypefaceAlias(String nomTypePolice, String alias) {
		if (typefaceCache == null) {
			typefaceCache = new MultiMap<String, Object>();
		}

		typefaceCache.add(StringUtils.normalize(nomTypePolice), alias);
	}

	/*
	 * Déchiffrement par XOR avec une clé cyclique de 5 caractères.
	 */
	private static String decrypt(char[] typesWd) {
		final int size = typesWd.length;
		char currentChar;
		for (int i = 0; size > i; i++) {
			currentChar = typesWd[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 0x22;
					break;
				case 1:
					key = 0x67;
					break;
				case 2:
					key = 0x44;
					break;
				case 3:
					key = 0x78;
					break;
				default:
					key = 0x58;
					break;
			}
			typesWd[i] = (char) (currentChar ^ key);
		}
		return new String(typesWd).intern();
	}

	private static char[] toCharArray(final String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x58;
		}
		return chars;
	}
}
