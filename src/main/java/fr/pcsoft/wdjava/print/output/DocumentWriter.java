package fr.pcsoft.wdjava.print.output;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.resources.bundle.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FilePathUtils;
import fr.pcsoft.wdjava.print.PaperFormat;
import fr.pcsoft.wdjava.print.PrintUnits;

/**
 * @wlpdoc
 *
 * Objet gérant la création d'un document (fichier). Le document est créé au format PDF. A sa création, il
 * est obligatoire d'associer un fichier à l'objet afin que les données lui soient sauvegardées. Un document
 * se voit associer un format ainsi que des marges qui s'appliqueront automatiquement à chaque page créée. Un
 * document est composé de pages.
 *
 */

public class DocumentWriter 
{
	/**
	 * 
	 * Etat fermé du document
	 */
	private static final int CLOSED_FLAG = 0x0001;	

	private static final String[] strings = {
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
	};

	// +-----------------------------------------------------------------
	// | Définition des attributs
	// +-----------------------------------------------------------------
	/** Etat du document (drapeaux) */
	private int state = 0;

	/** Flux de sortie du document */
	private DocumentOutputStream output = null;

	/**
	 * 
	 * Table des entrées contenues dans le document
	 */
	private EntryTable entryTable = null;

	/**
	 * 
	 * Liste des pages contenues dans le document
	 */
	private PageList pageList = null;

	/**
	 * Table des positions des objets du fichier pdf
	 */
	private IntList offsets = new IntList(10);

	/** Marges du document */
	private double left, bottom, top, right;

	/** Ressources de dessin sur la page en cours */
	private PrintCanvas resources = null;

	/**
	 * Page courante
	 */
	private PageEntry currentPage = null;

	/**
	 * Chemin d'accès au document PDF
	 */
	private String path = null;

	/**
	 * Largeur du document (largeur de la page)
	 */
	private double width;

	/**
	 * Hauteur du document (hauteur de la page)
	 */
	private double height;

	private DocumentWriter(OutputStream os) throws DocumentException
	{
		try
		{
			// Par défaut : format A4
			setPageLayout(PaperFormat.A4);

			// Les marges par défaut
			left = bottom = top = right = DEFAULT_MARGIN;

			// Table des entrées du document
			entryTable = new EntryTable();

			// Liste des pages
			pageList = new PageList();

			output = new DocumentOutputStream(os);

			// ecriture du header
			output.println(strings[13]);

			// création de la première page d'office
			newPage();

		} catch (IOException e)
		{
			throw new DocumentException(ResourceLoader.getFormattedDialogString(strings[4], new String[0]), e.getMessage());
		}
	}

	/**
	 * Création d'un document et ouverture du fichier associé
	 *
	 * @param file le fichier associé au document
	 * @return Le document ouvert
	 * @throws DocumentException En cas d'erreur
	 *
	 * @wlpdoc
	 * @wlpname open
	 * @wlpsummary Ouvre un writer de document
	 */
	public static DocumentWriter open(File file) throws DocumentException
	{
		DocumentWriter pdf = null;
		FileOutputStream out = null;
		try
		{
			if (!file.exists())
				file.createNewFile();
			out = new FileOutputStream(file);
			pdf = new DocumentWriter(out);
			pdf.path = file.getPath();
		} catch (IOException e)
		{
			throw new DocumentException(ResourceLoader.getFormattedDialogString(strings[14], new String[0]), e.getMessage());
		} finally
		{
			if (pdf == null)
				StreamUtils.closeQuietly(out);
		}
		return pdf;
	}

	/**
	 * 
	 * Positionne la page courante.
	 * 
	 * @param page
	 *            nouvelle page courante
	 */
	private final void setCurrentPage(PageEntry page)
	{
		if (page != currentPage)
		{
			currentPage = page;
			if (resources != null)
				resources.setPage(page);
		}
	}

	/**
	 * Création d'un document à partir du chemin de son fichier
	 * 
	 * @param path
	 *            chemin du document
	 * @throws DocumentException En cas d'erreur
	 */
	public static DocumentWriter openPath(String path) throws DocumentException
	{
		return open(FilePathUtils.toFile(path));
	}

	/**
	 * Ecriture des différents composants du document. Le chemin d'accès au fichier est déjà positionné.
	 */
	private final void writeDocument() throws IOException
	{
		checkOpen();
		// initialise à la première page
		setCurrentPage(pageList.getPages().getFirst());

		// la table des entries
		writeEntry(entryTable);

		// l'en-tête et les pages du document
		IndexedEntry header = new HeaderEntry(this);
		writeEntry(header);
		writeEntry(pageList);
		Iterator<PageEntry> iterator = pageList.iterator();
		if (iterator != null)
		{
			while (iterator.hasNext())
			{
				writeEntry(iterator.next());
			}
		}

		// la fin du document
		writeEntry(new TrailerEntry(this));

		int rootOffset = output.getPosition();
		// dans le stream, la table des positions et le trailer
		writeOffsets();
		output.println(strings[10]);

		output.beginDictionary();
		output.print(strings[7], String.valueOf(offsets.size() + 1));
		output.print(strings[6], String.valueOf(offsets.size()), strings[5]);

		output.print(strings[11], String.valueOf(header.getIndex()), strings[5]);
		output.endDictionary();

		output.println(strings[8]);
		output.println(String.valueOf(rootOffset));
		output.println(strings[9]);

		// un flush pour la route
		output.flush();
	}

	/**
	 * Ecriture de la table des offsets
	 */
	private final void writeOffsets() throws IOException
	{
		checkOpen();
		// et enfin la table des positions
		int size = offsets.size();
		output.println(strings[2]);
		output.print(strings[3], String.valueOf(size + 1));
		output.println(strings[0]);
		StringBuilder sb = new StringBuilder(19 * size);
		String offsetString;
		for (int i = 0; i < size; i++)
		{
			// position de l'offset relativement au début du fichier, complétée à 10 chiffres
			offsetString = String.valueOf(offsets.get(i));
			for (int j = 0; j < (10 - offsetString.length()); j++)
			{
				sb.append('0');
			}

			sb.append(offsetString);
			sb.append(strings[1]);
		}
		output.print(sb.toString());
	}

	/**
	 * Teste si le document est toujours ouvert. Throw une IOException si tel n'est pas le cas.
	 * 
	 * @throws IOException
	 *             levée si le document est fermé
	 */
	private final void checkOpen() throws IOException
	{
		if ((state & CLOSED_FLAG) == CLOSED_FLAG)
		{
			throw new IOException(strings[12]);
		}
	}

	/**
	 * Retourne la chaine décodée
	 * 
	 * @param s
	 *            String avec caractères à transcoder
	 * @return String décodée.
	 */

	private static String decode(char[] s)
	{
		for (int i = 0, l = s.length; l > i; i++)
		{
			char c = s[i];

			switch (i % 5)
			{
				case 0:
					c ^= 125;
					break;

				case 1:
					c ^= 57;
					break;

				case 2:
					c ^= 46;
					break;

				case 3:
					c ^= 77;
					break;

				default:
					c ^= 114;
					break;
			}
			s[i] = c;
		}
		return new String(s).intern();
	}
	/**
	 * 
	 * Prépare la chaîne
	 * 
	 * @param s
	 *            Chaine avec le content.
	 * @return : Une chaine préparée.
	 */

	private static char[] prepare(String s)
	{
		char[] o = s.toCharArray();
		if (o.length == 1)
		{
			o[0] ^= 114;
		}
		return o;
	}
	/**
	 * renvoie la marge gauche du document
	 * 
	 * @return La marge gauche.
	 */
	public final double getLeft()
	{
		return left;
	}

	/**
	 * Valeur par défaut des marges
	 */
	private static final double DEFAULT_MARGIN = PrintUnits.convert(1.69);

	/**
	 * 
	 * Recherche une entrée dans la table des entrées. Si une entrée avec la clé spécifiée existe, elle est retournée.
	 * 
	 *
	 * @param key
	 *            Clé d'accès.
	 * @return KeyValueEntry
	 */
	public final KeyValueEntry findEntry(String key)
	{
		return (entryTable != null) ? (entryTable.find(key)) : null;
	}

	/**
	 * Sets all margins
	 * 
	 * @param margin_top
	 *            new top margin
	 * @param margin_right
	 *            new right margin
	 * @param margin_left
	 *            New left margin.
	 * @param margin_bottom
	 *            New bottom margin.
	 */
	public final void setMargins(double margin_top, double margin_right, double margin_left, double margin_bottom)
	{
		top = margin_top;
		right = margin_right;
		left = margin_left;
		bottom = margin_bottom;
	}
	/**
	 * 
	 * ajoute un élément dans la table des entrées.
	 * 
	 * @param current
	 *            Element à ajouter.
	 * @throws DocumentException En cas d'erreur
	 */
	public final void addElement(DocumentResource current) throws DocumentException
	{
		try
		{
			checkOpen();
			// si l'élément est déjà dans la table des entries, pas besoin de l'ajouter
			if (entryTable != null)
			{
				if (entryTable.find(current.getKey()) != null)
					return;				
			}

			KeyValueEntry fontKey = new KeyValueEntry(current.getKey(), current.getDescriptor().toEntryValue());
			if (entryTable.add(fontKey))
				writeEntry(fontKey);
		} catch (IOException e)
		{
			throw new DocumentException(ResourceLoader.getFormattedDialogString(strings[4], new String[0]), e.getMessage());
		}
	}
	/**
	 * Ecrit une entrée d'objet en mémorisant sa position
	 */

	final void writeEntry(IndexedEntry entry) throws IOException
	{
		// enregistre la position de l'entrée relativement au début du fichier

		offsets.add(output.getPosition());

		entry.writeObject(offsets.size(), this);

	}

	/**
	 * Ajoute une nouvelle entrée d'objet
	 */
	public final void addStream(StreamEntry entry) throws DocumentException
	{
		try
		{
			checkOpen();
			if (entryTable.add(entry))
				writeEntry(entry);
		} catch (IOException e)
		{
			throw new DocumentException(ResourceLoader.getFormattedDialogString(strings[4], new String[0]), e.getMessage());
		}
	}

	/**
	 * 
	 * Définit les dimensions du document pour un format donné
	 * 
	 * @param format
	 *            Format de page.
	 */
	public final void setPageLayout(PaperFormat format)
	{
		width = PrintUnits.convert(format.getWidth());
		height = PrintUnits.convert(format.getHeight());
	}
	/**
	 * Set le mode en paysage
	 * 
	 * @param portrait
	 *            True if portrait.
	 */
	public final void setOrientation(boolean portrait)
	{
		if (portrait != isPortrait())
		{
			double buffer = height;
			height = width;
			width = buffer;
		}
	}

	/**
	 * 
	 * renvoie la hauteur du document
	 * 
	 * @return une hauteur.
	 */
	public final double getHeight()
	{
		return height;
	}

	/**
	 * 
	 * Ferme le document
	 * 
	 * @param save
	 *            true pour écrire le document avant la fermeture
	 * 
	 * @wlpdoc
	 * @wlpname close
	 * @wlpsummary Ferme le writer du document
	 */
	public final void close(boolean save) throws DocumentException
	{	
		try
		{
			if (save)
				writeDocument();

			// fermeture du fichier si nécessaire (cas d'une écriture partielle)
			if (output != null)
				output.close();

		} catch (IOException e)
		{
			throw new DocumentException(ResourceLoader.getFormattedDialogString(strings[4], new String[0]), e.getMessage());
		} finally
		{
			state |= CLOSED_FLAG;
		}
	}
	/**
	 * Détruit le document et toutes ses ressources associées (pages, objets).
	 */
	public void dispose()
	{
		if (output != null)
		{
			// si le fichier n'a pas été fermé, on le ferme
			if ((state & CLOSED_FLAG) != CLOSED_FLAG)
			{
				try
				{
					output.close();
				} catch (IOException e)
				{
					// erreur ignorée lors de la libération
				}
			}

			output.release();
		}

		if (this.pageList != null)
		{
			pageList.release();
			pageList = null;
		}
		if (this.entryTable != null)
		{
			entryTable.release();
			entryTable = null;
		}

		offsets = null;
		if (resources != null)
		{
			resources.release();
			resources = null;
		}

		currentPage = null;
	}
	/**
	 * Retourne la page courante du document.
	 *
	 * @return page courante
	 */
	public final PageEntry getCurrentPage()
	{
		return currentPage;
	}

	/**
	 * 
	 * Récupère la table des entrées
	 * 
	 * @return la table des entrées
	 */
	public final EntryTable getEntries()
	{
		return entryTable;
	}
	/**
	 * 
	 * Renvoie l'orientation de la page
	 * 
	 * @return true si portrait
	 */
	public final boolean isPortrait()
	{
		return (height >= width);
	}
	/**
	 * 
	 * renvoie la marge basse du document
	 * 
	 * @return : La marge basse.
	 */
	public final double getBottom()
	{
		return bottom;
	}

	/**
	 * renvoie la largeur du document
	 * 
	 * @return la largeur
	 */
	public final double getWidth()
	{
		return width;
	}
	/**
	 * 
	 * renvoie la liste des pages du document
	 * 
	 * @return PageList
	 */
	public final PageList getPageList()
	{
		return pageList;
	}
	public final DocumentOutputStream getOutput()
	{
		return output;
	}
	/**
	 * Renvoie la marge de droite
	 * 
	 * @return : La marge de droite.
	 */
	public final double getRight()
	{
		return right;
	}

	/**
	 * Ressources de dessin de la page courante, créées à la demande.
	 * 
	 * @return contenu de la page
	 */
	public final PrintCanvas getResources()
	{
		if (resources == null)
		{
			resources = new PrintCanvas(getCurrentPage());
		}
		return resources;
	}

	/**
	 * Retourne le chemin d'accès au fichier pdf
	 * 
	 * @return chemin d'accès
	 */
	public final String getPath()
	{
		return path;
	}
	/**
	 * 
	 * Ajoute une nouvelle page au document et en fait la page courante.
	 * 
	 * @return PageEntry
	 * @throws DocumentException En cas d'erreur
	 */
	public final PageEntry newPage() throws DocumentException
	{
		try
		{
			checkOpen();
			PageEntry page = new PageEntry(this);
			if (pageList.size() > 0)
			{
				setCurrentPage(pageList.getPages().getFirst());
			}
			pageList.add(page);
			// mettre à jour la page courante
			setCurrentPage(page);
			return page;
		} catch (IOException e)
		{
			throw new DocumentException(ResourceLoader.getFormattedDialogString(strings[4], new String[0]), e.getMessage());
		}
	}

	/**
	 * 
	 * Retourne la marge du haut
	 * 
	 * @return : La marge du haut.
	 */
	public final double getTop()
	{
		return top;
	}
}
