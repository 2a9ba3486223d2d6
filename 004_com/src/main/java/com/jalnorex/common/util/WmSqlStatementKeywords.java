package com.jalnorex.common.util;

/**
 * Leading keywords that identify the kind of an SQL statement.
 */
public class WmSqlStatementKeywords {
    public static String[] STATEMENT_STARTERS = new String[] { "SELECT", "UPDATE", "INSERT",
        "MERGE", "ALTER", "ANALYZE", "ASSOCIATE STATISTICS", "AUDIT", "COMMENT", "CREATE",
        "DISASSOCIATE STATISTICS", "DROP", "GRANT", "NOAUDIT", "RENAME", "REVOKE", "TRUNCATE",

        "CALL", "DELETE", "EXPLAIN PLAN", "LOCK TABLE",

        /* TCL */
        "COMMIT", "ROLLBACK", "SAVEPOINT", "SET TRANSACTION",

        /* Session Control */
        "ALTER SESSION", "SET ROLE", };

    /**
     * This is the longest entry in STATEMENT_STARTERS, so a prefix of this length is enough for
     * any match. It must be updated if a longer starter is added.
     */
    private static final int _maxLen = "DISASSOCIATE STATISTICS".length();

    /**
     * This method returns a string representing the SQL statement keyword found
     * at the beginning of the specified statement or query.
     *
     * Null is returned if no SQL statement starter was found.
     */
    public static String getStatementStarter(String sql) {
        /* Skip any whitespace characters. */
        String keyword = null, trimmed = sql;
        // A null sql throws NullPointerException. Leading whitespace is skipped before matching.
        int pos = 0, len = sql.length();

        while (pos < len && Character.isWhitespace(sql.charAt(pos))) {
            pos++;
        }

        // When there is no leading whitespace, the whole string is used untruncated. Only the
        // prefix matters either way.
        if (pos > 0) {
            if ((len - pos) > _maxLen) {
                trimmed = sql.substring(pos, pos + _maxLen);
            } else {
                trimmed = sql.substring(pos, sql.length());
            }
        }

        /* Convert to uppercase. */
        trimmed = trimmed.toUpperCase();

        String starter;

        /*
         * Find the longest keyword match, in case there is more than one (e.g.
         * ALTER and ALTER SESSION) that matches.
         */
        int maxlen = 0;

        for (int i = 0; i < STATEMENT_STARTERS.length; ++i) {
            starter = STATEMENT_STARTERS[i];

            // The longest match wins. For example, "alter session set" yields "alter session"
            // rather than "alter".
            if (trimmed.startsWith(starter) && starter.length() > maxlen) {
                maxlen = starter.length();

                /* The following is to preserve the case. */
                keyword = sql.substring(pos, pos + maxlen);
            }
        }

        return keyword;
    }
}
