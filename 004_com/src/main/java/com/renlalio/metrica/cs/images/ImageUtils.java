/*
 * Builds the locations of localized image resources and reads image index listings. A locale
 * becomes a "language_country" tag that is used both in image URLs and in index file names. getURL
 * joins host, root context, "images", the locale tag, an optional application context and the file
 * name into an http URL. parseIdxFile reads a listing from such a URL and keeps each line's text
 * after the application context. Construction and read failures are rethrown as
 * MetricaSystemException.
 */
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

public class ImageUtils {

  public static final String SOURCE_VERSION_INFO =
    "%Z% %M% %I% %G% %Z%";

  protected ImageUtils() {
  }

  public static String getLocaleDisplayName(Locale locale) {
    // Locale("en", "US") yields "en_US".
    return new StringBuffer().append(locale.getLanguage()).append("_").append(
      locale.getCountry()).toString();
  }

  public static String getHost() {
    String host = null;

    try {
      // An unset property is appended as the text "null", so a missing setting gives a value such
      // as "null:8080" rather than an exception.
      host = new StringBuffer().append(
        System.getProperty("com.renlalio.metrica.WebserverHostName")).append(
        ":").append(
        System.getProperty("com.renlalio.metrica.WebserverPortNumber")).toString();
    } catch (Exception ex) {
      throw new MetricaSystemException(
        "Error getting hostname and port number from System Properties", ex);
    }

    return host;
  }

  public static String getIndexFilename(String subsystemRootContext, Locale locale) {
    // Root "ops" with Locale("en", "US") gives "ops_images-en_US.idx".
    return new StringBuffer().append(subsystemRootContext).append("_").append(
      "images").append("-").append(getLocaleDisplayName(locale)).append(
      ".idx").toString();
  }

  /**
   * Returns the composed URL for a Locale, context and image filename.
   *
   * @return URL The url of the image.
   */
  public static URL getURL(
    String host,
    String subsystemRootContext,
    Locale locale,
    String applicationContext,
    String fileName) {
    URL theURL = null;
    try {

      StringBuffer urlStringBuffer = new StringBuffer();

      urlStringBuffer.append(
        "http://").append(host).append("/").append(
        subsystemRootContext).append("/").append("images");

      urlStringBuffer.append("/").append(
        getLocaleDisplayName(locale));

      if (applicationContext != null) {
        urlStringBuffer.append("/").append(applicationContext);
      }

      urlStringBuffer.append("/").append(fileName);

      theURL = new URL(urlStringBuffer.toString());

    } catch (Exception ex) {
      throw new MetricaSystemException("Error constructing URL", ex);
    }

    return theURL;
  }

  /**
   * Returns the nested map under key; when absent it creates and stores an empty one only if
   * createNew is set, otherwise it returns null.
   */
  public static Map getMap(Map fromMap, String key, boolean createNew) {

    Map found = (Map) fromMap.get(key);
    if (found == null && createNew) {
      found = new HashMap();
      fromMap.put(key, found);
    }

    return found;
  }

  public static Vector parseIdxFile(URL theURL, String applicationContext) {

    BufferedReader reader = null;
    String line = null;
    Vector idx = new Vector();

    try {

      InputStream myInputStream = theURL.openStream();
      reader = new BufferedReader(new InputStreamReader(myInputStream));

      while ((line = reader.readLine()) != null) {
        int applicationContextPos = line.indexOf(applicationContext);
        // At least one character must follow the context, so the substring below stays in range.
        if (applicationContextPos != -1
          && applicationContextPos + applicationContext.length() < line.length()) {
          // The +1 skips one separator character: context "app" in "app/logo.gif" gives
          // "logo.gif".
          idx.add(
            line.substring(applicationContextPos + applicationContext.length() + 1));
        }
      }

      reader.close();

    } catch (Exception ex) {
      throw new MetricaSystemException("Error reading Images Index File -> " + theURL, ex);
    }

    return idx;
  }

} // class
