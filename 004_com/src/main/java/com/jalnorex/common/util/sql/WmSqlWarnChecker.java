/*
 * Reports and clears JDBC warnings. Each check overload reads the warning chain of a connection or
 * a statement and logs every link with the given SQL text, SQLState and error code. It then clears
 * the warnings, so the next check shows only new ones.
 */
package com.jalnorex.common.util.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Logs the SQL warnings pending on a connection or statement,
 * with the statement they belong to, and clears them.
 */
public class WmSqlWarnChecker {

    private WmSqlWarnChecker() {
    }

    public static void check(Connection conn, String sql, Logger logger)
            throws SQLException {
        log(conn.getWarnings(), sql, logger);
        conn.clearWarnings();
    }

    public static void check(Statement stmt, String sql, Logger logger)
            throws SQLException {
        log(stmt.getWarnings(), sql, logger);
        stmt.clearWarnings();
    }

    private static void log(SQLWarning warning, String sql, Logger logger) {
        // Follows getNextWarning to the end of the chain; a null head logs nothing.
        for (SQLWarning w = warning; w != null; w = w.getNextWarning()) {
            logger.warn("SQL warning while executing: " + sql + " - "
                + w.getMessage() + " (SQLState " + w.getSQLState()
                + ", code " + w.getErrorCode() + ")");
        }
    }
}
