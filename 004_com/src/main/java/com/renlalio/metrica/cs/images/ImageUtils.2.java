package com.renlalio.metrica.cs.images;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**	A utility class for the Image Store containing various helper methods.  
 * 
 */
public class ImageUtils
{
	/** The source version information, in SCCS keyword form. */
	static public final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
	
	/** Protected Constructor to force static access. */
	protected ImageUtils()
	{
			super();
	}

	/** returns the unique object name for the locale.
	 * 
	 * @param locale
	 * @return the locale row key.
	 */  
	public static String getLocaleDisplayName(Locale locale)
	{
		// A locale with no country still yields a trailing separator, e.g. "en_".
		return locale.getLanguage() + ImageConstants.UNDERSCORE_SEPERATOR + locale.getCountry();  
	}

	/**Get the system hostname and port 
	 * @return hostname:portNumber
	 */
	public static String getHost()
	{
		String host = null;
		try 
		{
			// An unset property concatenates as "null", e.g. "null:null"; no exception is raised
			// for that case.
			host = System.getProperty(ImageConstants.HOST_NAME) + ImageConstants.COLON_SEPERATOR + System.getProperty(ImageConstants.HOST_PORT);
		} 
		catch (Exception ex) 
		{
			throw new MetricaSystemException("Error getting hostname and port number from System Properties",ex);            
		} 
		
		return host;
	}

	/** returns the name of the associated locale based images
	 * index file
	 * 
	 * @param subsystemRootContext subsystem root context name
	 * @param locale Locale
	 * @return  the index file name to be mapped to the locale
	 */
	public static String getIndexFilename(String subsystemRootContext, Locale locale)
	{
		// Example: subsystem "virtuo_alarms" with locale en_GB gives
		// "virtuo_alarms_images-en_GB.idx".
		return (subsystemRootContext + ImageConstants.UNDERSCORE_SEPERATOR + ImageConstants.IMAGES_ROOT_CONTEXT + ImageConstants.DASH_SEPERATOR + getLocaleDisplayName(locale) + ImageConstants.INDEX_FILE_EXT);     
	}

	public static URL getURL(String host, String subsystemRootContext, Locale locale, String applicationContext, String fileName)
	{
		URL theURL = null;
		
		// URLs look like this:
		// http://<host>:<port>/<subsystem>/images/<locale>/<application>/<file>
		try
		{
			StringBuffer urlStringBuffer = new StringBuffer();
			urlStringBuffer.append(ImageConstants.HTTP_PROTOCOL);
			urlStringBuffer.append(host);
			urlStringBuffer.append(ImageConstants.CONTEXT_SEPERATOR);
			urlStringBuffer.append(subsystemRootContext);
			urlStringBuffer.append(ImageConstants.CONTEXT_SEPERATOR);
			urlStringBuffer.append(ImageConstants.IMAGES_ROOT_CONTEXT);
			urlStringBuffer.append(ImageConstants.CONTEXT_SEPERATOR);
			urlStringBuffer.append(getLocaleDisplayName(locale));
			// A null application context leaves that path segment out; the index file sits
			// directly under the locale folder.
			if (applicationContext != null)
			{
				urlStringBuffer.append(ImageConstants.CONTEXT_SEPERATOR);
				urlStringBuffer.append(applicationContext);
			}         
			urlStringBuffer.append(ImageConstants.CONTEXT_SEPERATOR);
			urlStringBuffer.append(fileName);

			theURL = new URL(urlStringBuffer.toString());
		}
		catch (Exception ex)
		{
			// A malformed URL is wrapped in the unchecked MetricaSystemException, so callers need
			// not declare it.
			throw new MetricaSystemException("Error constructing URL",ex);                    
		}
		return theURL;
	}

	/** Utility method to retrieve a map given the required key, this method can create a new
	 * map and place it into the given map under the key.
	 * 
	 * @param fromMap	A map containing maps.
	 * @param key	A Map is returned for this key.
	 * @param createNew	Whether to create the map if it is not found.
	 * @return	A reference to the Map indexed under the key, or null if not found and not created.
	 */
	public static Map getMap(Map fromMap, String key, boolean createNew)
	{
		Map found = (Map)fromMap.get(key);
		if ((found == null) && createNew)
		{
			found = new HashMap();
			// The new map is stored in fromMap before returning, so later lookups with the same
			// key find it.
			fromMap.put(key, found);	
		}	
		return found;
	}
	/**
	 * parses the index file of the image applicationContext  its grabs all the names of the relavent images
	 * 
	 * @param theURL location of the index file
	 * @param applicationContext related image information storrage context
	 * @return the names of the images listed for the application context
	 */
	public static Vector parseIdxFile(URL theURL, String applicationContext)
	{
		BufferedReader reader = null;
		InputStream myInputStream;
		String line = null;
		int applicationContextPos;

		Vector idx = new Vector();

		try 
		{
			myInputStream = theURL.openStream();
			reader = new BufferedReader(new InputStreamReader(myInputStream));

			while ((line=reader.readLine()) != null)
			{
				// Matches the context anywhere in the line; the name is taken from one character
				// after the match, skipping a single separator.
				applicationContextPos = line.indexOf(applicationContext);

				if (applicationContextPos != -1)
				{
					// A line ending right at the context gives an index past the end and the
					// substring call throws, which surfaces as MetricaSystemException.
					idx.add(line.substring(applicationContextPos+applicationContext.length()+1));
				}
			}
			// Reached only on success; when reading fails the reader is left open.
			reader.close();
		}
		catch (Exception ex)
		{
			throw new MetricaSystemException("Error reading Images Index File -> "+theURL,ex);            
		}

		return idx;

	}


}
