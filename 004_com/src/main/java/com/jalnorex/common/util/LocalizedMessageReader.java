/*
 * Formats localized messages from one resource bundle, localization.LocalizedMessages, loaded once
 * for the JVM default locale when the class initializes. Both public lookups first require that
 * the bundle loaded, then read the pattern for the key. On success they pass it through
 * applyArguments, which rejects '|' and doubles every apostrophe before MessageFormat fills in the
 * arguments. They differ only on a missing key: getMessage logs an error and returns a readable
 * description with the arguments, while getMessageUnchecked returns the key wrapped in question
 * marks.
 */
package com.jalnorex.common.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public abstract class LocalizedMessageReader
  {
    private static final String RESOURCE_BUNDLE_SUBDIR = "localization";
    private static final String RESOURCE_BUNDLE_BASE_NAME = "LocalizedMessages";
    /**
     * Shared by all lookups; it stays null when loading failed, and checkResourceBundle then turns
     * every lookup into an exception.
     */
    protected static ResourceBundle _resourceBundle = null;
    
    /**
     * The default locale is read once here, so a later change of the default locale does not
     * reload the bundle.
     */
    static
      {
        Locale defaultLocale = Locale.getDefault();
        String bundleName = RESOURCE_BUNDLE_SUBDIR + "." + RESOURCE_BUNDLE_BASE_NAME;
        System.out.println("Configuring LocalizedMessageFactory with country '"
            + defaultLocale.getDisplayCountry() + "' and language '"
            + defaultLocale.getDisplayLanguage() + "' with bundle '"
            + bundleName + "'");
        try
          {
            _resourceBundle = ResourceBundle.getBundle(bundleName, defaultLocale);
          }
        catch (MissingResourceException e)
          {
            // A missing bundle does not stop the class from loading; the failure surfaces on the
            // first lookup instead.
            _resourceBundle = null;
            System.out.println(e.getMessage());
          }
      }
    
    /**
     * The locale in the message is read at call time, so it can differ from the one used when
     * loading; the key is carried in the exception.
     */
    private static final void checkResourceBundle(String key)
      {
        if (null == _resourceBundle)
          {
            Locale locale = Locale.getDefault();
            String bundleName = RESOURCE_BUNDLE_SUBDIR + "." + RESOURCE_BUNDLE_BASE_NAME;
            throw new MissingResourceException("Can't find bundle for base name "
              + bundleName + ", locale " + locale, bundleName + "_" + locale, key);
          }
      }
    
    private static final String fixSingleQuotes(String pattern)
      {
        // Doubling makes MessageFormat print each apostrophe literally: "don't {0}" becomes
        // "don''t {0}" and formats as "don't x", so quotes cannot be used to escape braces.
        return pattern.replaceAll("'", "''");
      }
    
    private static final String applyArguments(String key, String pattern,
      Object[] arguments)
      {
        // With no arguments, a pattern without placeholders still formats; a placeholder such as
        // {0} with no matching argument is printed as {0}.
        if (null == arguments)
          arguments = new Object[0];
        
        if (pattern.indexOf('|') >= 0)
          throw new RuntimeException("Illegal character ('|') found within pattern; key='" + key + "' and pattern is " + pattern);
        
        pattern = fixSingleQuotes(pattern);
        return MessageFormat.format(pattern, arguments).toString();
      }

    public static final String getMessage(String key, Object[] arguments)
      {
        checkResourceBundle(key);
        String localizedPattern = "Key not found in resource: " + key;

        try
          {
            localizedPattern = _resourceBundle.getString(key);
          }
        catch (MissingResourceException ex)
          {
            // Example: key a.b with arguments "x" and 5 returns Key not found in resource: a.b,
            // arguments: arg0 = "x", arg1 = "5", which is not passed through MessageFormat.
            Logger.getLogger(LocalizedMessageReader.class).error(localizedPattern, ex);
            StringBuffer localizedPatternMessageBuffer = new StringBuffer(localizedPattern);
            if (arguments != null && arguments.length > 0)
              {
                localizedPatternMessageBuffer.append(", arguments:");
                for (int i = 0; i < arguments.length; i++)
                  {
                    localizedPatternMessageBuffer.append(" arg").append(i).append(" = \"").append(arguments[i]).append("\"").append((i < (arguments.length - 1)) ? "," : "");
                  }
              }
            return localizedPatternMessageBuffer.toString();
          }

        return applyArguments(key, localizedPattern, arguments);
      }

    public static final String getMessageUnchecked(String key, Object[] arguments)
      {
        checkResourceBundle(key);
        String localizedPattern = "Key not found in resource: " + key;

        // bad stays true only if getString threw; key a.b then yields ??a.b?? and nothing is
        // logged.
        boolean bad = true;
        try
          {
            localizedPattern = _resourceBundle.getString(key);
            bad = false;
          }
        catch (MissingResourceException ex)
          {
          }
        
        if (bad)
          return "??" + key + "??";

        return applyArguments(key, localizedPattern, arguments);
      }
  }
