package fr.pcsoft.wdjava.core.types;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A time, stored as HHMMSSCCC (milliseconds last); in a 12-hour field it holds the 12-hour hour and its AM/PM label.
 */
public class WDHeure extends WDObjet
{
	private int heure;
	private int minute;
	private int seconde;
	private int milliseconde;
	private String amPm = "";

	/** Midnight. */
	public WDHeure()
	{
	}

	/** A time from its digits: the last two are the seconds, the two before the minutes, the rest the hour. */
	public WDHeure(String valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		// Always at least nine digits (HHMMSSCCC); the AM/PM label is never part of it.
		return getHour() + getMinute() + getSecond() + getMillisecond();
	}

	/** Reads the HHMMSSCCC form; without the milliseconds, the hour may have one digit. Throws when it is not a time. */
	@Override
	public void setValeur(String valeur)
	{
		// Only the first six characters hold hour, minutes and seconds. Both "93015" and
		// "143025500" read correctly: 9:30:15, and 14:30:25.500.
		String hms = valeur.length() > 6 ? valeur.substring(0, 6) : valeur;
		int n = hms.length();
		seconde = Integer.parseInt(hms.substring(n - 2));
		minute = Integer.parseInt(hms.substring(n - 4, n - 2));
		// With fewer than five digits the hour part is empty and parseInt throws.
		heure = Integer.parseInt(hms.substring(0, n - 4));
		// Digits after the sixth are read as a plain number: "1430255" stores 5 ms, not 500.
		milliseconde = valeur.length() > 6 ? Integer.parseInt(valeur.substring(6)) : 0;
	}

	public String getHour()
	{
		return deuxChiffres(heure);
	}

	public String getMinute()
	{
		return deuxChiffres(minute);
	}

	public String getSecond()
	{
		return deuxChiffres(seconde);
	}

	public String getMillisecond()
	{
		return String.format(Locale.ROOT, "%03d", milliseconde);
	}

	/** "AM", "PM", or "" for a 24-hour time. */
	public String getAmPm()
	{
		return amPm;
	}

	public void setHour(int heure)
	{
		this.heure = heure;
	}

	public void setMinute(int minute)
	{
		this.minute = minute;
	}

	public void setSecond(int seconde)
	{
		this.seconde = seconde;
	}

	public void setMillisecond(int milliseconde)
	{
		this.milliseconde = milliseconde;
	}

	public void setAmPm(String amPm)
	{
		this.amPm = amPm;
	}

	private static String deuxChiffres(int i)
	{
		return String.format(Locale.ROOT, "%02d", i);
	}
}
