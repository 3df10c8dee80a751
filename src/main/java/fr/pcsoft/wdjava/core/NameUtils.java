package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FilePathUtils;

public final class NameUtils
{
	/**
	 * Le nom de ressource Android d'un fichier : son nom sans répertoire ni extension, en minuscules
	 * sans accents, chaque caractère hors [a-z0-9_] remplacé par '_', précédé du préfixe s'il y en a un.
	 */
	public static String toResourceName(String nomFichier, String prefixe)
	{
		String nom = StringUtils.normalize(FilePathUtils.extractPart(nomFichier, FilePathUtils.PART_NAME));
		// Any character left outside [a-z0-9_], such as '-', becomes '_', so two file names can
		// give the same resource name.
		nom = nom.replaceAll("[^a-z0-9_]", "_");
		// The prefix is added as given, without filtering.
		return prefixe == null ? nom : prefixe + nom;
	}
}
