/*
 * Year, month and day are kept apart; the YYYYMMDD text is rebuilt from their zero-padded forms,
 * and the names come from a calendar built on them.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A date, stored as YYYYMMDD.
 */
public class WDDate extends WDObjet
{
	private int annee;
	private int mois;
	private int jour;

	/** Today. */
	public WDDate()
	{
		Calendar c = Calendar.getInstance();
		annee = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so adding 1 stores months as 1 to 12.
		mois = c.get(Calendar.MONTH) + 1;
		jour = c.get(Calendar.DAY_OF_MONTH);
	}

	/** A date from its YYYYMMDD form; throws when it is not one. */
	public WDDate(String valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		// Padding keeps the form eight digits long, so year 987 reads as "0987".
		return getYear() + getMonth() + getDay();
	}

	@Override
	public void setValeur(String valeur)
	{
		// Text shorter than eight characters or with non-digits throws; characters after the
		// eighth are ignored.
		annee = Integer.parseInt(valeur.substring(0, 4));
		mois = Integer.parseInt(valeur.substring(4, 6));
		jour = Integer.parseInt(valeur.substring(6, 8));
	}

	public String getYear()
	{
		return String.format(Locale.ROOT, "%04d", annee);
	}

	public String getMonth()
	{
		return String.format(Locale.ROOT, "%02d", mois);
	}

	public String getDay()
	{
		return String.format(Locale.ROOT, "%02d", jour);
	}

	public void setYear(int annee)
	{
		this.annee = annee;
	}

	public void setMonth(int mois)
	{
		this.mois = mois;
	}

	public void setDay(int jour)
	{
		this.jour = jour;
	}

	public String getDayName()
	{
		return nom(Calendar.DAY_OF_WEEK, Calendar.LONG);
	}

	public String getShortDayName()
	{
		return nom(Calendar.DAY_OF_WEEK, Calendar.SHORT);
	}

	public String getMonthName()
	{
		return nom(Calendar.MONTH, Calendar.LONG);
	}

	public String getShortMonthName()
	{
		return nom(Calendar.MONTH, Calendar.SHORT);
	}

	private String nom(int champ, int style)
	{
		// GregorianCalendar counts months from 0, hence mois - 1; it is lenient, so a month of 13
		// reads as January of the next year. Names are in the device's default language.
		return new GregorianCalendar(annee, mois - 1, jour).getDisplayName(champ, style, Locale.getDefault());
	}
}
