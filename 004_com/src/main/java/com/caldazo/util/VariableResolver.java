package com.caldazo.util;

import com.caldazo.log.spi.CTLogger;

/**
 * Expands ${name} references in property values from the system properties, then from the
 * environment. "$HOME/logs" is left as it is; "${user.home}/logs" becomes the home directory
 * followed by "/logs".
 */
public class VariableResolver {

    private final CTLogger category;

    public VariableResolver(CTLogger category) {
        this.category = category;
    }

    /**
     * @return the expanded value, or null when a reference is not closed or names a variable
     *         that is set nowhere.
     */
    public String resolve(String value) {
        StringBuffer result = new StringBuffer();
        int pos = 0;
        int start;
        // Text after the last reference is copied at the end, so a value with no "${" comes back
        // unchanged.
        while ((start = value.indexOf("${", pos)) >= 0) {
            int end = value.indexOf('}', start + 2);
            if (end < 0) {
                if (category.isDebug1On()) {
                    category.debug1("Unclosed variable reference in \"" + value + "\"");
                }
                return null;
            }
            String name = value.substring(start + 2, end);
            // A system property wins over an environment variable of the same name.
            String replacement = System.getProperty(name);
            if (replacement == null) {
                replacement = System.getenv(name);
            }
            if (replacement == null) {
                if (category.isDebug1On()) {
                    category.debug1("Variable \"" + name + "\" is not set");
                }
                return null;
            }
            result.append(value, pos, start);
            result.append(replacement);
            // Scanning resumes in the original value after the "}", so replacement text is never
            // searched for further references.
            pos = end + 1;
        }
        result.append(value.substring(pos));
        return result.toString();
    }
}
