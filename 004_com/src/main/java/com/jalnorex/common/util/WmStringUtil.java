package com.jalnorex.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Miscellaneous String utilities.
 */
public class WmStringUtil
{
	/**
	 * The default value for an empty string, used by <tt>nvl</tt> methods
	 * in case no object to be converted is supplied. The default value is
	 * an empty string - "".
	 */
	public static final String DEFAULT_STRING = "";

	/**
	 * The constant indicating that trimming must be performed at the beginning and
	 * end of the string.
	 * @withnb trim
	 */
	public static final int TRIM_ALL = 1;
	/**
	 * The constant indicating that trimming must be performed at the beginning
	 * of the string.
	 * @withnb trim
	 */
	public static final int TRIM_BEGIN = 2;
	/**
	 * The constant indicating that trimming must be performed at the end of the string.
	 * @withnb trim
	 */
	public static final int TRIM_END = 4;


	/**
	 * Returns a given object String value or the default empty string if
	 * the object passed is null.
	 * @param o the object for which a String value is to be obtained
	 * @return the String value of the specified object, or DEFAULT_STRING if it
	 * is null.
	 */
	public static final String nvl(Object o)
	{
		return o == null ? DEFAULT_STRING : o.toString();
	}


	/**
	 * Returns a given object String value or the supplied default string if
	 * the object passed is null.
	 * @param o the object for which a String value is to be obtained.
	 * @param defaultString the default String to return in case the object
	 * is null.
	 * @return the String value of the specified object, or defaultString if it
	 * is null.
	 */
	public static final String nvl(Object o, String defaultString)
	{
		return o == null ? defaultString : o.toString();
	}


	/**
	 * <p>
	 * Prepend a <tt>\</tt> character for any character that is not alphanumeric.
	 * This method calls Character.isLetterOrDigit() in order to filter
	 * any character, so whitespace gets escaped too.
	 * </p>
	 * <p>
	 * Nothing in common with the Perl quotemeta() method which is dedicated
	 * to Perl.
	 * </p>
	 * @param str the input string
	 * @return the string with every character but letters and digits quoted
	 */
	public static final String quoteMeta(String str)
	{
		StringBuffer	buf = new StringBuffer(str.length() + 4);
		int	len = str.length();
		for (int i=0; i<len; i++)
		{
			char	c = str.charAt(i);
			if (!Character.isLetterOrDigit(c))
				buf.append('\\').append(c);
			else
				buf.append(c);
		}

		return buf.toString();
	}


	/**
	 * Trims a specified char from the given string. The char will be removed
	 * at the beginning and/or end of the string value, depending on the
	 * <i>mode</i> parameter.
	 * <br>
	 * The possible values for the <i>mode</i> parameter are exactly one of:
	 * <br>
	 * &nbsp;&nbsp; TRIM_ALL, TRIM_BEGIN, TRIM_END
	 */
	public static final String trim(String src, char c, int mode)
	{
		switch(mode)
		{
			case TRIM_ALL:
				return trimAll(src, c);
			case TRIM_BEGIN:
				return trimBegin(src, c);
			case TRIM_END:
				return trimEnd(src, c);
			default:
				throw new IllegalArgumentException("WmStringUtils.trim() mode: " + mode);
		}
	}


	/**
	 * Trims a specified char from the given string from beginning.
	 */
	public static final String trimBegin(String src, char c)
	{
		int i, n=0;
		if (src == null || (n = src.length()) == 0)
			return src;
		for (i=0; i<n; i++)
			if (src.charAt(i) != c)
				break;
		return src.substring(i);
	}


	/**
	 * Trims a specified char from the given string from end.
	 */
	public static final String trimEnd(String src, char c)
	{
		int i, n=0;
		if (src == null || (n = src.length()) == 0)
			return src;
		for (i=n; i>0; i--)
			if (src.charAt(i-1) != c)
				break;
		// The original string is returned unchanged when nothing was trimmed.
		return i < n ? src.substring(0, i) : src;
	}


	/**
	 * Trims a specified char from the given string both from beginning and end.
	 */
	public static final String trimAll(String src, char c)
	{
		int	li, n=0;
		if (src == null || (n = src.length()) == 0)
			return src;
		// get leftmost index
		for (li=0; li<n; li++)
			if (src.charAt(li) != c)
				break;
		// get rightmost index
		int	ri=n;
		// If li reaches n because every character equals c, this check is skipped and the result
		// is substring(n, n), an empty string. A single remaining character at ri-1 is also kept
		// without a scan.
		if (li < ri-1)
			for ( ; ri>0; ri--)
				if (src.charAt(ri-1) != c)
					break;
		return src.substring(li, ri);
	}


	// ==============================
	//  Localized messages methods
	// ==============================

	/**
	 * Returns a localized message for the specified message key.
	 * @param key the message resource search key
	 * @return the message associated with the specified key
	 */
	public static final String getLocalizedMessage(String key)
	{
		return new LocalizedMessage(key).getMessage();
	}


	/**
	 * Returns a localized message for the specified message key and value.
	 * @param key the message resource search key
	 * @return the message associated with the specified key
	 */
	public static final String getLocalizedMessage(String key, Object arg)
	{
		return getLocalizedMessage(key, new Object[] { arg });
	}


	/**
	 * Returns a localized message for the specified message key and values.
	 * @param key the message resource search key
	 * @return the message associated with the specified key
	 */
	public static final String getLocalizedMessage(String key, Object arg1, Object arg2)
	{
		return getLocalizedMessage(key, new Object[] { arg1, arg2 });
	}


	/**
	 * Returns a localized message for the specified message key and values.
	 * @param key the message resource search key
	 * @return the message associated with the specified key
	 */
	public static final String getLocalizedMessage(String key, Object arg1, Object arg2, Object arg3)
	{
		return getLocalizedMessage(key, new Object[] { arg1, arg2, arg3 });
	}


	/**
	 * Returns a localized message for the specified message key and values.
	 * @param key the message resource search key
	 * @return the message associated with the specified key
	 */
	public static final String getLocalizedMessage(String key, Object arg1, Object arg2, Object arg3, Object arg4)
	{
		return getLocalizedMessage(key, new Object[] { arg1, arg2, arg3, arg4 });
	}


	/**
	 * Returns a localized message for the specified message key and Object value vector.
	 * In contrast to the equivalent LocalizedMessage method, this method uses
	 * a logging format for any message argument of Date type,
	 * formatted with the MMM-dd-yyyy HH:mm:ss format. If you don't want this format
	 * to be used, pass the corresponding String instead of the Date object.
	 * @param key the message resource search key
	 * @param args the message parameters, in an order that will match the message
	 * format resource property
	 * @return the formatted message
	 */
	public static final String getLocalizedMessage(String key, Object[] args)
	{
		return getLocalizedMessage(key, args, null);
	}


	/**
	 * Returns a localized message for the specified message key and Object value vector.
	 * In contrast to the equivalent LocalizedMessage method, this method formats
	 * any message argument of Date type with the supplied SimpleDateFormat
	 * (or the default logging format if none is supplied). If you don't want this
	 * format to be used, pass the corresponding String instead of the Date object.
	 * @param key the message resource search key
	 * @param args the message parameters, in an order that will match the message
	 * format resource property
	 * @param dateFormatter the SimpleDateFormat instance to use when formatting
	 * Date arguments
	 * @return the formatted message
	 */
	public static final String getLocalizedMessage(String key, Object[] args, SimpleDateFormat dateFormatter)
	{
		// A null args array throws NullPointerException.
		Object[] formatArgs = new Object[args.length];
		for (int i=0; i<args.length; i++)
			if (args[i] instanceof java.util.Date)
				formatArgs[i] = dateFormatter != null
					? dateFormatter.format((java.util.Date) args[i])
					: format((java.util.Date) args[i]);
			else
				formatArgs[i] = args[i];
		return new LocalizedMessage(key, formatArgs).getMessage();
	}


    /**
     * Formatting for use in logging.
     * Produces textual represents of a java.util.Date object like this one:
     * <pre>
     * Mar-05-1999 13:29:50
     * </pre>
     */
    public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("MMM-dd-yyyy HH:mm:ss");
    public static final String DATE_FORMAT_PATTERN = "MMM-dd-yyyy HH:mm:ss";

    public static final String format(Date d)
    {
        if (d == null)
            return "null";
        synchronized (DATE_FORMATTER)
        {
            return DATE_FORMATTER.format(d);
        }
    }


	/**
	 * Escapes a string by preceding with a backslash any occurrence of the
	 * specified escape character.
	 * @param src the string needing quoting
	 * @param esc the character to be escaped
	 * @return the escaped string, or the original string supplied
	 * if <tt>esc</tt> is not found
	 */
	public static final String escapeString(String src, char esc)
	{
		int	i = src.indexOf(esc);
		if (i == -1)
			return src;

		StringBuffer	buf = new StringBuffer(src.length() + 4);
		// Everything before the first match is copied in one step, and the scan below starts at
		// that match.
		buf.append(src.substring(0, i));
		int	l = src.length();
		for ( ; i<l; i++)
		{
			char c = src.charAt(i);
			if (c == esc)
				buf.append('\\');
			buf.append(c);
		}
		return buf.toString();
	}


	/**
	 * Escapes a string by preceding by a backslash all occurrences of the specified
	 * characters.
	 * @param src the string needing quoting
	 * @param escchars the string containing characters that must be escaped
	 * @return the escaped string
	 */
	public static final String escapeString(String src, String escchars)
	{
		return escapeString(src, escchars, '\\');
	}


	/**
	 * Escapes a string by preceding by a specified character all occurrences of
	 * the specified characters.
	 * @param src the string needing quoting
	 * @param escchars the string containing characters that must be escaped
	 * @param esc the escape character, e.g. a backslash
	 * @return the escaped string, or the original string if it is null or empty
	 */
	public static final String escapeString(String src, String escchars, char esc)
	{
		if (src == null || src.length() == 0)
			return src;
		// With a single character and the default backslash, this uses the one-character version.
		if (escchars.length() == 1 && esc == '\\')
			return escapeString(src, escchars.charAt(0));

		StringBuffer	buf = new StringBuffer(src.length() + 4);
		int	l = src.length();
		for (int i=0; i<l; i++)
		{
			char c = src.charAt(i);
			// A null escchars throws NullPointerException at the length check above.
			if (escchars.indexOf(c) != -1)
				buf.append(esc).append(c);
			else
				buf.append(c);
		}
		return buf.toString();
	}


	/**
	 * Quotes a value for use with spreadsheet applications like MS Excel:
	 * encloses the given string in double quotes and precedes by a double
	 * quote any occurrence of a double quote character.
	 * @param src the string needing quoting
	 * @return the escaped string, or the original string if it is null or empty
	 */
	public static final String quoteExcelString(String src)
	{
		if (src == null || src.length() == 0)
			return src;

		StringBuffer	buf = new StringBuffer(src.length() + 4);
		buf.append('"');
		int	l = src.length();
		for (int i=0; i<l; i++)
		{
			char c = src.charAt(i);
			if (c == '"')
				buf.append('"').append(c);
			else
				buf.append(c);
		}
		buf.append('"');
		return buf.toString();
	}


	/**
	 * Returns a boolean representation for a given string. The values
	 * "1", "t", "y", "yes" and "true" (case-insensitive) are true.
	 * @param value the string to test
	 * @return a boolean representing the string, false if null supplied.
	 */
	public static final boolean booleanValue(String value)
	{
		// Only "1" is matched exactly; the other words ignore case. Anything else, including "0"
		// or "no", gives false.
		return
		(
			value != null
		 && (
				"1".equals(value)
			 || "t".equalsIgnoreCase(value)
			 || "y".equalsIgnoreCase(value)
			 || "yes".equalsIgnoreCase(value)
			 || "true".equalsIgnoreCase(value)
			)
		);
	}


	/**
	 * Tests if the specified string is empty.
	 * Return true if the string's length equals to zero or it
	 * contains only whitespace.
	 */
	public static boolean isEmpty(String string)
    {
        // A null string throws NullPointerException here; use isNullOrEmpty when null is possible.
        int n = string.length();

        if(n > 0)
            for(int i = 0; i < n; i++)
                if(!Character.isWhitespace(string.charAt(i)))
                    return false;

        return true;
    }


	/**
	 * Tests if the specified string is NULL or empty.
	 * Return true if the string is NULL, its length equals to zero,
	 * or it contains only whitespace.
	 */
	public static boolean isNullOrEmpty(String string)
    {
        if(string != null)
        {
            int n = string.length();

            if(n > 0)
                for(int i = 0; i < n; i++)
                    if(!Character.isWhitespace(string.charAt(i)))
                        return false;
        }

        return true;
    }


	/**
     * Replaces each run of consecutive space characters in the source string
     * with a single space character.
     */
    public static String stripMultipleSpaces(String s)
    {
        if(s == null || s.length() == 0)
            return s;

        StringBuffer buffer = null;
        boolean wasSpace = false;
        for(int i = 0, n = s.length(); i < n; i++)
        {
            char c = s.charAt(i);
            if(c == ' ')
            {
                // The second and later spaces of a run are dropped. The buffer is created only at
                // the first such space, so a string with no doubled spaces is returned as the same
                // instance.
                if(wasSpace)
                {
                    if(buffer == null)
                    {
                        buffer = new StringBuffer(n);
                        buffer.append(s.substring(0, i));
                    }
                } else
                if(buffer != null)
                    buffer.append(c);
                wasSpace = true;
            } else
            {
                if(buffer != null)
                    buffer.append(c);
                wasSpace = false;
            }
        }

        return buffer != null ? buffer.toString() : s;
    }


	private static final int ADDITIONAL = 4;
}
