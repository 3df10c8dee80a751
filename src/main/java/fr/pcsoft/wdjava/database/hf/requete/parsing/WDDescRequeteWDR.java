package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Description of a query of the project: its logical name, its SQL text, the files it reads, and
 * its tree. The query runs its SQL text; the tree describes the same query node by node.
 */
public abstract class WDDescRequeteWDR
{
	/**
	 * Builds the tree from the description, throwing WDInvalidSQLException when it cannot.
	 */
	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getCodeSQLOriginal();

	public abstract String getNomLogique();

	/** Name of the n-th file the query reads, null past the last one. */
	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	/** A node of the tree, with the nodes under it. */
	public static abstract class Element
	{
		/**
		 * Children are kept in the order they were added.
		 */
		protected final List<Element> elements = new ArrayList<Element>();

		public void ajouterElement(Element element)
		{
			elements.add(element);
		}
	}

	/** A node that carries options. */
	public static abstract class ElementAvecOptions extends Element
	{
		/**
		 * One value per option: adding the same option again replaces its value.
		 */
		protected final Map<EWDOptionRequete, String> options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);
		/**
		 * Empty, not null, when the node has no alias.
		 */
		protected String alias = "";

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			options.put(option, valeur);
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}
	}

	/**
	 * The root of a query: its clauses as children, plus the queries joined to it by UNION.
	 */
	public static class Requete extends Element
	{
		protected final int type;
		protected final List<Requete> unions = new ArrayList<Requete>();
		/**
		 * Runs in step with unions: entry i tells whether union i is UNION ALL.
		 */
		protected final List<Boolean> unionsAll = new ArrayList<Boolean>();

		public Requete(int type)
		{
			this.type = type;
		}

		public void ajouterClause(Element clause)
		{
			ajouterElement(clause);
		}

		/** bTout: UNION ALL */
		public void ajouterRequeteUnion(Requete requete, boolean bTout)
		{
			unions.add(requete);
			unionsAll.add(bTout);
		}
	}

	public static class Select extends Element
	{
		/** 1 all rows, 0 DISTINCT */
		protected int type;

		public void setType(int type)
		{
			this.type = type;
		}
	}

	public static class From extends Element
	{
	}

	public static class Where extends Element
	{
	}

	public static class GroupBy extends Element
	{
	}

	public static class OrderBy extends Element
	{
	}

	public static class Limit extends Element
	{
		protected int type, nbEnregs, offset;

		public void setType(int type)
		{
			this.type = type;
		}

		public void setNbEnregs(int nbEnregs)
		{
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			this.offset = offset;
		}
	}

	public static class Fichier extends Element
	{
		/**
		 * Null until set, unlike the empty default alias of ElementAvecOptions.
		 */
		protected String nom, alias;

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}
	}

	public static class Rubrique extends ElementAvecOptions
	{
		protected String nom, nomFichier, aliasFichier;

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setNomFichier(String nomFichier)
		{
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			this.aliasFichier = aliasFichier;
		}
	}

	/** type: the operator's code (9 =, 24 AND, 25 OR, 107 CASE, ...); texte: its SQL text. */
	public static class Expression extends ElementAvecOptions
	{
		protected final int type;
		/**
		 * Fixed at construction; only the options and the alias change later.
		 */
		protected final String operateur, texte;

		public Expression(int type, String operateur, String texte)
		{
			this.type = type;
			this.operateur = operateur;
			this.texte = texte;
		}
	}

	public static class Literal extends ElementAvecOptions
	{
		protected String valeur;
		protected int typeWL;

		public void setValeur(String valeur)
		{
			this.valeur = valeur;
		}

		public void setTypeWL(int typeWL)
		{
			this.typeWL = typeWL;
		}
	}

	public static class Parametre extends Element
	{
		protected String nom;

		public void setNom(String nom)
		{
			this.nom = nom;
		}
	}

	/** type 3: LEFT OUTER JOIN */
	public static class Jointure extends Element
	{
		protected int type;
		protected Fichier gauche, droite;
		protected Expression conditionON;

		public void setType(int type)
		{
			this.type = type;
		}

		public void setPartieGauche(Fichier fichier, boolean bOuverte)
		{
			gauche = fichier;
		}

		public void setPartieDroite(Fichier fichier, boolean bOuverte)
		{
			droite = fichier;
		}

		public void setConditionON(Expression condition)
		{
			conditionON = condition;
		}
	}
}
