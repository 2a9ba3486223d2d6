/*
 * Reads configuration values from a Properties table tied to a named context, which appears in
 * every error message. Each read starts in getProperty, which checks the name, refuses deprecated
 * names and trims the stored text. The two getString methods then expand variables through the
 * VariableResolver, and the typed getters parse the resulting string. Getters without a default
 * throw Error on a missing, blank or unparseable value. Getters with a default fall back to it and
 * record why through debug1 on category, which is a NullLogger until setTraceAccess replaces it.
 */
package com.caldazo.util;

import com.caldazo.log.NullLogger;
import com.caldazo.log.spi.CTLogger;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class PropertiesHelper {
    private static final String FORMAT_STRING = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parses and formats using FORMAT_STRING: four-digit year, month and day, then 24-hour hours,
     * minutes and seconds. Each helper has one instance, shared by both getDate methods and by the
     * default trace in getDate.
     */
    private final DateFormat dateFormat = new SimpleDateFormat(FORMAT_STRING);
    private final String context;
    private final Properties properties;
    /**
     * Holds the names passed to deprecate. getProperty refuses any name in this set, so once a
     * name is deprecated it can no longer be read through any getter or deprecated again.
     */
    private final Set deprecated = new HashSet();
    /**
     * Receives all debug1 tracing. It starts as a NullLogger, so every isDebug1On check has a
     * logger to ask even before setTraceAccess is called.
     */
    private CTLogger category;
    /**
     * Expands variables in raw values inside both getString methods. A null result from resolve is
     * treated as an expansion failure.
     */
    private VariableResolver resolver;

    public PropertiesHelper(String context) {
        // Starts from an empty table, so values appear only through setValue or through the
        // migration done by the two-argument deprecate.
        this(new Properties(), context);
    }

    public PropertiesHelper(Properties properties, String context) {
        if (properties == null) {
            throw new IllegalArgumentException("properties is null");
        }
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.properties = properties;
        this.context = context;
        this.category = new NullLogger();
        // The resolver is built with the NullLogger present at this point. setTraceAccess later
        // swaps only category, so the resolver keeps the logger it was given here.
        this.resolver = new VariableResolver(category);
    }

    public void setVariableResolver(VariableResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Replaces the logger used for this helper's own tracing; the resolver's logger is not
     * changed.
     */
    public void setTraceAccess(final CTLogger category) {
        if (this.category == null) {
            throw new IllegalArgumentException("category is null");
        }

        this.category = category;
    }

    /**
     * Strict lookup: the raw value, trimmed by getProperty, is expanded by the resolver. A missing
     * or blank value, or one the resolver cannot expand, throws Error rather than an exception,
     * naming the property and the context.
     */
    public String getString(String property) {
        String value;
        String expandedValue;

        value = getProperty(property);

        if (value == null) {
            throw new Error("Property \"" + property
                    + "\" not set in context \"" + context + "\"");
        }

        if (value.length() == 0) {
            throw new Error("Value of property \"" + property + "\" in context "
                    + "\"" + context + "\" empty");
        }

        if (value == null) {
            expandedValue = value;
        } else {
            expandedValue = resolver.resolve(value);

            if (expandedValue == null) {
                throw new Error("Problems expanding \"" + value + "\"");
            }
        }

        // When tracing, logs the expanded value. If expansion changed the text, the raw value
        // follows in parentheses, so both forms can be compared in the log.
        if (category.isDebug1On()) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Value of ");
            buffer.append(property);
            buffer.append("=\"");
            buffer.append(expandedValue);
            buffer.append("\"");

            if (!expandedValue.equals(value)) {
                buffer.append(" (\"");
                buffer.append(value);
                buffer.append("\")");
            }

            category.debug1(buffer.toString());
        }

        return expandedValue;
    }

    /**
     * Lenient lookup: any exception from getProperty (a null, empty or deprecated name) is
     * swallowed. A missing, blank or unexpandable value yields defaultString, and problem records
     * which case applied for the trace. The typed getters pass null as the default, so a null
     * return tells them to use their own default.
     */
    public String getString(String property, String defaultString) {
        String value = null;
        String problem = null;

        String expandedValue = null;

        try {
            value = getProperty(property);
        } catch (Exception ex) {
            //  Noop.  Use the default, whatever it is
        }

        if ((value == null) || (value.length() == 0)) {
            problem = "Value of " + property + " isn't set";
        } else {
            expandedValue = resolver.resolve(value);

            if (expandedValue == null) {
                problem = "Problems expanding variables";
            }
        }

        if (problem == null) {
            if (category.isDebug1On()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Value of ");
                buffer.append(property);
                buffer.append("=\"");
                buffer.append(expandedValue);
                buffer.append("\"");

                if (!expandedValue.equals(value)) {
                    buffer.append(" (\"");
                    buffer.append(value);
                    buffer.append("\")");
                }

                category.debug1(buffer);
            }
        } else {
            if (category.isDebug1On()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Using default \"");
                buffer.append(defaultString);
                buffer.append("\" for property ");
                buffer.append(property);
                buffer.append(" (");
                buffer.append(problem);
                buffer.append(")");
                category.debug1(buffer.toString());
            }

            // value is reused to carry the default, so the single return below can choose between
            // the two outcomes.
            value = defaultString;
        }

        // On success expandedValue is returned, otherwise the default.
        return (problem == null) ? expandedValue : value;
    }

    /**
     * Reads through the strict getString, so a missing or blank value has already thrown. Text
     * that Long.parseLong rejects, such as "12.5" or "10 s", also ends in Error, and the bad text
     * is traced only when debug1 is on.
     */
    public long getLong(String property) {
        String result = getString(property);
        long value = 0;

        try {
            value = Long.parseLong(result);
        } catch (NumberFormatException exception) {
            if (category.isDebug1On()) {
                category.debug1("Cannot parse \"" + result + "\" as long");
            }

            throw new Error("Bad value for " + property);
        }

        if (category.isDebug1On()) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Value of ");
            buffer.append(property);
            buffer.append("=");
            buffer.append(value);

            category.debug1(buffer.toString());
        }

        return value;
    }

    /**
     * result starts as empty text, so the trace in the catch block has something to print if
     * getString itself fails. Any exception, including NumberFormatException, falls back to
     * defaultLong.
     */
    public long getLong(String property, long defaultLong) {
        long value = 0;
        String result = "";

        try {
            result = getString(property, null);

            // null means the property was absent, blank, deprecated or unexpandable. debugDefault
            // is called here without an isDebug1On check.
            if (result == null) {
                debugDefault(property, new Long(defaultLong));
                return defaultLong;
            }

            value = Long.parseLong(result);

            if (category.isDebug1On()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Value of ");
                buffer.append(property);
                buffer.append("=");
                buffer.append(value);
                category.debug1(buffer.toString());
            }
        } catch (Exception exception) {
            if (category.isDebug1On()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Using default \"");
                buffer.append(defaultLong);
                buffer.append("\" for property ");
                buffer.append(property);
                buffer.append(" (Cannot parse \"");
                buffer.append(result);
                buffer.append("\" as long)");

                category.debug1(buffer.toString());
            }

            value = defaultLong;
        }

        return value;
    }

    /**
     * Follows the same strict path as getLong but parses with Integer.parseInt, so a value outside
     * the int range, such as "3000000000", is rejected as bad.
     */
    public int getInt(String property) {
        String result = getString(property);
        int value = 0;

        try {
            value = Integer.parseInt(result);
        } catch (NumberFormatException exception) {
            if (category.isDebug1On()) {
                category.debug1("Cannot parse \"" + result + "\" as int");
            }

            throw new Error("Bad value for " + property);
        }

        if (category.isDebug1On()) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Value of ");
            buffer.append(property);
            buffer.append("=");
            buffer.append(value);

            category.debug1(buffer.toString());
        }

        return value;
    }

    /**
     * Shared message for the defaulted getters when getString(property, null) returned null; it
     * includes the context name.
     */
    private void debugDefault(String property, Object defaultValue) {
        category.debug1("\"" + property + "\" property in context \"" + context
                + "\" not set. Using default: " + defaultValue);
    }

    /**
     * Uses the same fallback logic as the defaulted getLong. In the catch block, tracing also
     * passes the exception itself to the logger's error method.
     */
    public int getInt(String property, int defaultInt) {
        int value = 0;
        String result = "";

        try {
            result = getString(property, null);

            if (result == null) {
                debugDefault(property, new Integer(defaultInt));
                return defaultInt;
            }

            value = Integer.parseInt(result);

            if (category.isDebug1On()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Value of ");
                buffer.append(property);
                buffer.append("=");
                buffer.append(value);

                category.debug1(buffer.toString());
            }
        } catch (Exception exception) {
            if (category.isDebug1On()) {
                category.error(exception);
                StringBuffer buffer = new StringBuffer();
                buffer.append("Using default \"");
                buffer.append(defaultInt);
                buffer.append("\" for property ");
                buffer.append(property);
                buffer.append(" (Cannot parse \"");
                buffer.append(result);
                buffer.append("\" as int)");

                category.debug1(buffer.toString());
            }

            value = defaultInt;
        }

        return value;
    }

    /**
     * Accepts only "true" or "false", in any letter case. Other text such as "yes" or "1" sets
     * useDefault and leaves booleanValue at defaultValue.
     */
    public boolean getBoolean(String property, boolean defaultValue) {
        boolean booleanValue = defaultValue;
        boolean useDefault = false;

        String value = "";

        try {
            value = getString(property, null);

            if (value == null) {
                debugDefault(property, defaultValue ? Boolean.TRUE : Boolean.FALSE);
                return defaultValue;
            } else if (value.equalsIgnoreCase(Boolean.FALSE.toString())) {
                booleanValue = false;
            } else if (value.equalsIgnoreCase(Boolean.TRUE.toString())) {
                booleanValue = true;
            } else {
                useDefault = true;
            }
        } catch (Exception ex) {
            useDefault = true;
        }

        // One trace message covers both outcomes. After a caught exception, value still holds the
        // empty string it started with.
        if (category.isDebug1On()) {
            StringBuffer buffer = new StringBuffer();

            if (useDefault) {
                buffer.append("Using default \"");
                buffer.append(defaultValue);
                buffer.append("\" for property ");
                buffer.append(property);
                buffer.append(" (\"");
                buffer.append(value);
                buffer.append("\" not a valid boolean");
                buffer.append(")");
            } else {
                buffer.append("Value of ");
                buffer.append(property);
                buffer.append("=");
                buffer.append(value);
            }

            category.debug1(buffer.toString());
        }

        return booleanValue;
    }

    /**
     * Strict date read: the expanded value must be parseable with FORMAT_STRING, or Error is
     * thrown after the bad text is traced.
     */
    public Date getDate(String property) {
        String result = getString(property);
        Date value = null;

        try {
            value = dateFormat.parse(result);
        } catch (ParseException exception) {
            if (category.isDebug1On()) {
                category.debug1("Cannot parse \"" + result
                        + "\" as date using date format " + FORMAT_STRING);
            }

            throw new Error("Bad value for " + property);
        }

        return value;
    }

    /**
     * Lenient date read. When the property is absent, the default is formatted with dateFormat for
     * the trace and returned unchanged. The default is also returned on any parse failure.
     */
    public Date getDate(String property, Date defaultValue) {
        String result = "";
        Date value = null;

        try {
            result = getString(property, null);

            if (result == null) {
                debugDefault(property, dateFormat.format(defaultValue));
                return defaultValue;
            }

            value = dateFormat.parse(result);

            if (category.isDebug1On()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Value of ");
                buffer.append(property);
                buffer.append("=");
                buffer.append(value);

                category.debug1(buffer.toString());
            }
        } catch (Exception exception) {
            if (category.isDebug1On()) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("Using default \"");
                buffer.append(defaultValue);
                buffer.append("\" for property ");
                buffer.append(property);
                buffer.append(" (Cannot parse \"");
                buffer.append(result);
                buffer.append("\" as long)");

                category.debug1(buffer.toString());
            }

            value = defaultValue;
        }

        return value;
    }

    /**
     * Resolves the property to a path with '/' converted to the platform separator, then checks it
     * as a directory with a trailing separator appended. The returned name is the converted path
     * without that appended separator.
     */
    public String getDirectory(String param, boolean autoCreate) {
        String name = getLocalName(param);
        File dir = null;

        dir = new File(name.endsWith(File.separator) ? name : name
                + File.separator);

        if (dir.isDirectory()) {
            return name;
        }

        if (!autoCreate) {
            throw new Error("Directory \"" + name + "\" specified by " + param
                    + " from " + context + " does not exist");
        }

        // Reached only when autoCreate is set: an existing non-directory at the path is refused
        // rather than replaced.
        if (dir.exists()) {
            throw new Error("Path specified by " + param + " from " + context
                    + " is a file.  Directory expected");
        }

        // mkdirs also creates any missing parent directories.
        dir.mkdirs();

        return name;
    }

    /**
     * Uses the strict getString, so the path must be set and non-blank. Where the separator is
     * '/', the text is returned as is. Elsewhere each '/' is swapped one for one, so "logs/app" on
     * a backslash platform becomes "logs\app" with the same length, which is why the array is
     * sized to the input.
     */
    private String getLocalName(String param) {
        String path = getString(param);

        if (File.separatorChar == '/') {
            return path;
        }

        int size = path.length();
        char[] newPath = new char[size];

        for (int i = 0; i < size; i++) {
            char c = path.charAt(i);

            if (c == '/') {
                newPath[i] = File.separatorChar;
            } else {
                newPath[i] = c;
            }
        }

        return new String(newPath);
    }

    /**
     * With mustExist false a missing file is allowed, but an existing directory at the path is
     * still refused.
     */
    public String getFilename(String param, boolean mustExist) {
        String name = getLocalName(param);

        File file = new File(name);

        if (mustExist && !file.exists()) {
            throw new Error("File \"" + name + "\" specified by " + param
                    + " from " + context + " does not exist");
        }

        if (file.isDirectory()) {
            throw new Error("File \"" + name + "\" specified by " + param
                    + " from " + context + " is actually a directory");
        }

        return name;
    }

    /**
     * Looks up a method named read that takes one String and is declared directly on clazz;
     * getDeclaredMethod does not find inherited methods. It is invoked with a null target, so it
     * must be static. The argument passed is param itself, not a property value.
     */
    public Enum getEnum(String param, Class clazz) {
        String fullName = clazz.getName();
        Method method = null;

        try {
            Class[] paramTypes = { String.class };
            method = clazz.getDeclaredMethod("read", paramTypes);
        } catch (NoSuchMethodException exception) {
            throw new IllegalArgumentException("Cannot resolve enums for class "
                    + fullName);
        }

        Object enm = null;

        try {
            Object[] params = { param };
            enm = method.invoke(null, params);
        } catch (Exception exception) {
            // Any failure of the call becomes IllegalArgumentException carrying the caught
            // exception's class name and message. An exception thrown inside read arrives wrapped
            // by invoke.
            throw new IllegalArgumentException(fullName + " class dodgy: "
                    + exception.getClass().getName() + " -> "
                    + exception.getMessage());
        }

        // The cast throws ClassCastException if read returns something that is not an Enum; a null
        // result is returned as null.
        return (Enum) enm;
    }

    /**
     * Common entry for every read. It rejects null, empty and deprecated names with
     * IllegalArgumentException and trims the stored value, so a value of only spaces comes back
     * empty and the getters treat it as unset.
     */
    private String getProperty(String property) {
        if (property == null) {
            throw new IllegalArgumentException(
                    "The name of the property is null.");
        }

        if (property.length() == 0) {
            throw new IllegalArgumentException(
                    "The name of the property is empty.");
        }

        if (deprecated.contains(property)) {
            throw new IllegalArgumentException("The property '" + property
                    + "' is deprecated");
        }

        String value = properties.getProperty(property);

        return value == null ? null : value.trim();
    }

    /**
     * Parses text such as "1d2h30m" into milliseconds. The fields d, h, m, s and ms are taken in
     * that order, and each number runs from the end of the previous field to its own marker. For
     * "1d2h30m": 1 day gives 86400000, 2 hours add 7200000 and 30 minutes add 1800000, for a total
     * of 95400000. A leading '-' negates the sum.
     */
    public static long parseTimeOffset(String str) throws NumberFormatException {
        long result;
        int start;
        int end;

        if (str == null) {
            throw new NumberFormatException("String is null");
        }

        if (str.length() == 0) {
            throw new NumberFormatException("String is empty");
        }

        // Trimming happens after the emptiness check, so the sign test reads the first non-blank
        // character.
        str = str.trim();
        result = 0;

        boolean negative = str.charAt(0) == '-';
        // Stays true only if no field marker is found. The whole remainder is then read as plain
        // milliseconds, so "-1500" gives -1500.
        boolean good_format = true;

        start = negative ? 1 : 0;

        end = str.indexOf('d', start);

        // end > 0 ignores a marker at index 0, so a marker with no number before it is not counted
        // as a field.
        if (end > 0) {
            int days = Integer.parseInt(str.substring(start, end).trim());
            result += days * 86400000L;
            start = end + 1;
            good_format = false;
        }

        end = str.indexOf('h', start);

        if (end > 0) {
            int hours = Integer.parseInt(str.substring(start, end).trim());
            result += hours * 3600000L;
            start = end + 1;
            good_format = false;
        }

        // The 'm' of "ms" must not be read as minutes, nor its 's' as seconds. For "500ms", ms_end
        // is 3, 'm' is found at 3 and 's' at 4; both are skipped and the ms block reads "500". For
        // "2m30s", ms_end is -1, so 2 minutes and 30 seconds give 150000.
        int ms_end = str.indexOf("ms", start);
        end = str.indexOf('m', start);

        if ((end > 0) && (end != ms_end)) {
            int minutes = Integer.parseInt(str.substring(start, end).trim());
            result += minutes * 60000L;
            start = end + 1;
            good_format = false;
        }

        end = str.indexOf('s', start);

        if ((end > 0) && (end != (ms_end + 1))) {
            int seconds = Integer.parseInt(str.substring(start, end).trim());
            result += seconds * 1000L;
            start = end + 1;
            good_format = false;
        }

        if (ms_end > 0) {
            int milliseconds = Integer.parseInt(str.substring(start, ms_end)
                    .trim());
            result += milliseconds;
            good_format = false;
        }

        if (good_format) {
            //  If the user did not specify any field, we assume
            // she wanted the milliseconds field
            result = Integer.parseInt(str.substring(start).trim());
        }

        return negative ? -result : result;
    }

    /**
     * Reads the trimmed raw value through getProperty rather than getString, so no variable
     * expansion is done. An unset property reaches parseTimeOffset as null, and its "String is
     * null" exception surfaces as Error.
     */
    public long getTimeOffset(String param) {
        String s = getProperty(param);

        try {
            return parseTimeOffset(s);
        } catch (NumberFormatException ex) {
            if (category.isDebug1On()) {
                category.debug1("Cannot parse \"" + s + "\" as time offset");
            }

            throw new Error("Invalid value of " + param + ": " + ex);
        }
    }

    /**
     * Unlike the strict form, reads through getString, so variables are expanded before parsing.
     * An absent value and a parse failure both give defaultValue.
     */
    public long getTimeOffset(String property, long defaultValue) {
        String result = getString(property, null);

        if (result == null) {
            debugDefault(property, new Long(defaultValue));
            return defaultValue;
        } else {
            long value = defaultValue;

            try {
                value = parseTimeOffset(result);
            } catch (Exception ex) {
                if (category.isDebug1On()) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("Using default \"");
                    buffer.append(defaultValue);
                    buffer.append("\" for property ");
                    buffer.append(property);
                    buffer.append(" (Cannot parse \"");
                    buffer.append(result);
                    buffer.append("\" as a time offset)");

                    category.debug1(buffer.toString());
                }

                value = defaultValue;
            }

            return value;
        }
    }

    /**
     * Reads the value before adding the name to deprecated, because getProperty refuses deprecated
     * names. Calling this twice for one name therefore throws on the second call. The notice is
     * logged only if the property is actually set.
     */
    public void deprecate(String oldParam) {
        String oldValue = getProperty(oldParam);

        if (oldValue != null) {
            category.debug1(oldParam + " is no longer used. "
                    + "Please delete all references to avoid potential confusion");
        }

        deprecated.add(oldParam);
    }

    /**
     * Both values are read before oldParam is marked. If only the old value is set, it is copied
     * under newParam so later reads of newParam see it. The old value is returned when it was used
     * or overridden, and null when it was unset or identical to the new value.
     */
    public String deprecate(String oldParam, String newParam) {
        String newValue = null;
        String oldValue = null;

        newValue = getProperty(newParam);
        oldValue = getProperty(oldParam);

        if (oldValue != null) {
            if (newValue == null) {
                // Writes to the backing table, so the migrated value is visible to every later
                // getter that reads newParam.
                properties.put(newParam, oldValue);
                category.debug1(newParam + " not set. Using " + oldParam
                        + " value '" + oldValue
                        + "' for backwards compatiability.");
            } else if (oldValue.equals(newValue)) {
                category.debug1(oldParam + " is deprecated in favour of "
                        + newParam + ". Please delete all references to "
                        + oldParam + " to avoid potential confusion");
                oldValue = null;
            } else {
                category.debug1("'" + newValue + "' for parameter " + newParam
                        + " overrides '" + oldValue
                        + "' for deprecated parameter " + oldParam);
            }
        }

        deprecated.add(oldParam);

        return oldValue;
    }

    /**
     * Writes straight into the backing table and bypasses the deprecation checks. Properties,
     * being a Hashtable, rejects a null key or value with NullPointerException. Values are trimmed
     * and expanded only when read.
     */
    public void setValue(String param, String value) {
        properties.put(param, value);
    }
}
