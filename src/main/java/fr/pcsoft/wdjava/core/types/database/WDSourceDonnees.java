package fr.pcsoft.wdjava.core.types.database;

/**
 * A data source variable: receives the result of an SQL text run by HExecuteSQLQuery.
 */
public class WDSourceDonnees extends WDRequeteSQL
{
	/**
	 * Built through the protected constructor, so there is no description; its name comes from
	 * setNomSource.
	 */
	private String nomSource = "";

	public void setNomSource(String nomSource)
	{
		this.nomSource = nomSource;
	}

	@Override
	public String getString()
	{
		return nomSource;
	}
}
