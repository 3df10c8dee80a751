/*
 * Wraps one parsed JSON value, or JSONObject.NULL, as a runtime variable. setValeur parses text
 * with JSONTokener and raises a runtime error on bad input. Indexed and named reads wrap the child
 * in a new WDJSON, so navigating never changes the parent.
 */
package fr.pcsoft.wdjava.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDCollection;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A JSON value: assigned from its text, read by index (an array's elements, from 1), by member
 * name, and through its properties Occurrence, Membre (its members) and Valeur.
 */
public class WDJSON extends WDObjet
{
	private Object valeur;

	public WDJSON()
	{
		// JSONObject.NULL marks an empty variable: getString shows it as "" and Occurrence counts
		// it as 0.
		this(JSONObject.NULL);
	}

	private WDJSON(Object valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(String texte)
	{
		try
		{
			valeur = new JSONTokener(texte).nextValue();
		}
		catch (JSONException e)
		{
			WDErreurManager.raiseError("Invalid JSON: " + e.getMessage());
		}
	}

	@Override
	public String getString()
	{
		return valeur == JSONObject.NULL ? "" : valeur.toString();
	}

	@Override
	public boolean isNumerique()
	{
		return valeur instanceof Number;
	}

	@Override
	public WDObjet get(int indice)
	{
		// Indexes are 1-based: index 1 reads element 0 of the array.
		if (!(valeur instanceof JSONArray) || indice < 1 || indice > ((JSONArray) valeur).length())
		{
			WDErreurManager.raiseError("JSON element " + indice + " does not exist");
		}
		return new WDJSON(((JSONArray) valeur).opt(indice - 1));
	}

	@Override
	public WDObjet get(String nom)
	{
		// A missing member or a non-object value gives a null wrapper rather than an error, so
		// chained reads such as a.b.c keep going.
		return new WDJSON(valeur instanceof JSONObject && ((JSONObject) valeur).has(nom) ? ((JSONObject) valeur).opt(nom) : JSONObject.NULL);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_OCCURRENCE:
				// An array counts its elements, null counts 0, and any other value, object or
				// scalar, counts 1.
				return new WDEntier4(valeur instanceof JSONArray ? ((JSONArray) valeur).length() : valeur == JSONObject.NULL ? 0 : 1);
			case PROP_MEMBRE:
				// A value that is not an object gets an empty member collection.
				return new Membres(valeur instanceof JSONObject ? (JSONObject) valeur : new JSONObject());
			case PROP_VALEUR:
				// Valeur returns this same wrapper, not a copy.
				return this;
			default:
				return super.getProp(propriete);
		}
	}

	/** The members of an object, in order. */
	private static final class Membres extends WDObjet implements IWDCollection
	{
		private final List<Membre> membres = new ArrayList<Membre>();

		Membres(JSONObject objet)
		{
			// Members follow the order of the JSONObject's key iterator.
			for (Iterator<String> noms = objet.keys(); noms.hasNext(); )
			{
				String nom = noms.next();
				membres.add(new Membre(nom, new WDJSON(objet.opt(nom))));
			}
		}

		@Override
		public int getNbElements()
		{
			return membres.size();
		}

		@Override
		public WDObjet getElement(int indice)
		{
			// getElement indexes the list directly, from 0.
			return membres.get(indice);
		}

		@Override
		public String getString()
		{
			return "";
		}

		@Override
		public void setValeur(String valeur)
		{
			WDErreurManager.raiseError("Read-only property");
		}
	}

	/** A member: its name, and its value in the property Valeur. */
	private static final class Membre extends WDChaineU
	{
		private final WDJSON valeur;

		Membre(String nom, WDJSON valeur)
		{
			// The member acts as a string holding its name; its JSON value is reached only through
			// Valeur.
			super(nom);
			this.valeur = valeur;
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete)
		{
			return propriete == EWDPropriete.PROP_VALEUR ? valeur : super.getProp(propriete);
		}
	}
}
