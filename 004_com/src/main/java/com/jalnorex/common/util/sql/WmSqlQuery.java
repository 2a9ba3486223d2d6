package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Utility class for executing a query whose result set is handed
 * to a WmSqlResultProcessor.
 *
 */
public class WmSqlQuery extends WmSqlBinder {

    /*----------- group: variables ---------------------------*/

    /**
     * cancelable object used to check for cancellation and to track
     * the statement while it executes.
     */
    protected WmCancelable _cancelable = null;

    /*----------- group: constructor -------------------------*/

    /**
     * Constructor.  Takes a RIM-style tagged SQL query.
     *
     * @param sql - the query, with its bind variables.
     */
    public WmSqlQuery(String sql) {
        super(sql);
        // Never null afterwards, so executeQuery calls the cancelable without checks.
        _cancelable = WmNullCancelable.singleton();
    }

    /**
     * Constructor.  Takes a RIM-style tagged SQL query.
     *
     * @param sql - the query, with its bind variables.
     * @param cancelable - a cancelable object to use for this statement;
     * null keeps the null cancelable.
     */
    public WmSqlQuery(String sql, WmCancelable cancelable) {
        this(sql);
        if (cancelable != null) {
            _cancelable = cancelable;
        }
    }

    /*----------- group: public ------------------------------*/

    /**
     * Executes the query, handing its result set to proc.
     *
     * @param conn - JDBC-compliant connection for which this
     * query should be executed.
     * @param proc - processor that turns the result set into the result.
     * @return the object returned by proc.
     */
    public Object execute(Connection conn, WmSqlResultProcessor proc)
            throws WmSqlException, WmCancellationException {
        return WmSqlPerfGauge.measure(conn,
            new WmSqlExecutableQuery(this, proc), getBoundSql(), _logger);
    }

    /**
     * Prepares, binds and executes the query, checks for SQL warnings
     * and hands the result set to proc.  Invoked through
     * WmSqlExecutableQuery by the execute method.
     */
    public Object executeQuery(Connection conn, WmSqlResultProcessor proc)
            throws WmSqlException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Starts true and is cleared on success and on SQLException, so the finally block warns
        // only for other exceptions, such as runtime errors thrown by proc.
        boolean haveException = true;

        try {
            // Checked before the statement is prepared, so a cancelled request does no database
            // work.
            _cancelable.checkCancellation();
            WmSqlWarnChecker.check(conn, getSql(), _logger);

            pstmt = conn.prepareStatement(getJdbcSql());
            // Registered before binding and executing, and cleared in finally whatever the
            // outcome.
            _cancelable.setStatement(this, pstmt);
            bindValues(pstmt);
            rs = pstmt.executeQuery();
            // The statement's own warnings are checked after execution, against the bound SQL.
            WmSqlWarnChecker.check(pstmt, getBoundSql(), _logger);
            Object result = proc.processResult(rs);
            haveException = false;
            return result;
        }
        catch (SQLException ex) {
            _logger.warn("while executing: " + getBoundSql() + " - error: "
                + ex.getMessage());
            haveException = false;
            throw new WmSqlException(ex);
        }
        finally {
            // Cleared first, so the cancelable no longer refers to the statement when it is
            // closed.
            _cancelable.clearStatement(this);
            // Result set before statement; either is still null when an earlier step threw.
            WmSqlUtil.closeResultSet(rs);
            WmSqlUtil.closeStatement(pstmt);

            if (haveException) {
                _logger.warn("SQL query not executed successfully: "
                    + getBoundSql());
            }
        }
    }

    /*----------- group: static variables --------------------*/

    protected static final Logger _logger = LogHelper.getLogger(WmSqlQuery.class);
}
