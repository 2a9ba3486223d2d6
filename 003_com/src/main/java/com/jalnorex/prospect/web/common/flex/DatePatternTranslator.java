package com.jalnorex.prospect.web.common.flex;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Translate Java Date/Time patterns to ActionScript/Flex-compatible patterns.
 */
public class DatePatternTranslator {
    private static final Log LOG =
        LogFactory.getLog(DatePatternTranslator.class);

    // Map supported java->flex format characters; translated patterns are cached here too.
    private static final Map JAVA_TO_FLEX = new HashMap();

    // Init map by applying mapping between the format chars supported by Java
    // and the format chars supported by flex
    static {
        JAVA_TO_FLEX.put("y", "Y");
        JAVA_TO_FLEX.put("M", "M");
        JAVA_TO_FLEX.put("d", "D");
        JAVA_TO_FLEX.put("E", "E");
        JAVA_TO_FLEX.put("a", "A");
        JAVA_TO_FLEX.put("H", "J");
        JAVA_TO_FLEX.put("k", "H");
        JAVA_TO_FLEX.put("h", "L");
        JAVA_TO_FLEX.put("K", "K");
        JAVA_TO_FLEX.put("m", "N");
        JAVA_TO_FLEX.put("s", "S");
    }

    /**
     * Return the Flex format string corresponding to the passed Java date format
     * string.
     */
    public static synchronized String toFlexPattern(String javaPattern) {
        // Synchronized because the map is a plain HashMap that this method also writes to; a null
        // javaPattern throws NullPointerException here and below.
        String flexPattern = (String) JAVA_TO_FLEX.get(javaPattern);
        if (flexPattern == null) {
            StringBuffer buffer = new StringBuffer(javaPattern.length());
            char[] chars = javaPattern.toCharArray();

            String javaChar = null;
            String flexChar = null;

            for (int i = 0; i < chars.length; ++i) {
                javaChar = String.valueOf(chars[i]);
                // Only letters are looked up; digits, spaces and punctuation are copied unchanged,
                // so "dd/MM/yyyy" becomes "DD/MM/YYYY". Quoted literal text in the Java pattern
                // gets no special handling.
                if (Character.isLetter(chars[i])) {
                    flexChar = (String) JAVA_TO_FLEX.get(javaChar);
                    if (flexChar != null) {
                        buffer.append(flexChar);
                    } else {
                        LOG.warn("Unsupported Flex date format character: "
                                 + javaChar);
                        // Unsupported letters become '?' rather than failing, e.g. "HH:mm z" gives
                        // "JJ:NN ?".
                        buffer.append('?');
                    }
                } else {
                    buffer.append(javaChar);
                }
            }
            flexPattern = buffer.toString();
            // Caches the result; the map grows by one entry per distinct pattern seen.
            JAVA_TO_FLEX.put(javaPattern, flexPattern);

            if (LOG.isDebugEnabled()) {
                LOG.debug("java pattern [" + javaPattern + "] -> flex pattern ["
                          + flexPattern + "]");
            }
        }

        return flexPattern;
    }

    private DatePatternTranslator() {
    }
}
