package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * HTTPRequest, HTTPGetResult and URLEncode.
 */
public final class WDAPIHttp
{
	/**
	 * Milliseconds, applied to the connect and to each read separately.
	 */
	private static final int DELAI = 20000;
	private static String resultat = "";

	/** A GET on the URL; true when the server answered, its reply is then read by HTTPDonneResultat. */
	public static WDObjet HTTPRequete(String url)
	{
		// Cleared first, so a failed request leaves an empty result.
		resultat = "";
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(url).openConnection();
			connexion.setConnectTimeout(DELAI);
			connexion.setReadTimeout(DELAI);
			try
			{
				// A status of 400 or more has its body read from the error stream. That stream may
				// be null, and the result then stays empty.
				InputStream corps = connexion.getResponseCode() < 400 ? connexion.getInputStream() : connexion.getErrorStream();
				ByteArrayOutputStream lu = new ByteArrayOutputStream();
				byte[] tampon = new byte[4096];
				// read returns -1 at the end of the stream, and the loop stops there.
				for (int n; corps != null && (n = corps.read(tampon)) > 0; )
				{
					lu.write(tampon, 0, n);
				}
				resultat = lu.toString("UTF-8");
			}
			finally
			{
				connexion.disconnect();
			}
			// This is true for any status, including error statuses.
			return new WDBooleen(true);
		}
		catch (IOException | IllegalArgumentException e)
		{
			WDErreurManager.signalError(e.toString());
			return new WDBooleen(false);
		}
	}

	/** The body of the last reply. */
	public static WDObjet HTTPDonneResultat()
	{
		return new WDChaineU(resultat);
	}

	/** The value's text as a URL parameter: UTF-8, with reserved and non-ASCII characters in %XX form. */
	public static WDObjet URLEncode(WDObjet valeur)
	{
		try
		{
			return new WDChaineU(URLEncoder.encode(valeur.getString(), "UTF-8"));
		}
		catch (UnsupportedEncodingException e)
		{
			// Java requires UTF-8 support, so this is not reached.
			throw new IllegalStateException(e);
		}
	}
}
