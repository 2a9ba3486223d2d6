package com.caldazo.config.url;

/**
 * Replaces each ${name} in a value whose name is an environment property of the configuration
 * root (see URLConfigurationAdapter.getEnvProperty). Other references, such as ${USERNAME}, are
 * left for the caller: with caldazo.env.dbhost=db1, "${dbhost}:${USERNAME}" becomes
 * "db1:${USERNAME}".
 */
final class URLSubstitutionParser {

    private URLSubstitutionParser() {
    }

    static String applySubstitutions(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer result = new StringBuffer();
        int pos = 0;
        int start;
        while ((start = value.indexOf("${", pos)) >= 0) {
            int end = value.indexOf('}', start + 2);
            // An unclosed "${" ends the scan; it and the rest are copied unchanged by the final
            // append.
            if (end < 0) {
                break;
            }
            String replacement = URLConfigurationAdapter.getEnvProperty(value.substring(start + 2, end));
            result.append(value, pos, start);
            // An unknown name keeps its full ${...} text. A replacement is not scanned again, so
            // ${...} inside it is inserted as is.
            result.append(replacement != null ? replacement : value.substring(start, end + 1));
            pos = end + 1;
        }
        result.append(value.substring(pos));
        return result.toString();
    }
}
