package com.jalnorex.common.util.sql;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Utility class for executing a single INSERT, UPDATE, DELETE or
 * DDL statement.
 *
 */
public class WmSqlUpdate extends WmSqlBinder {

    /*----------- group: variables ---------------------------*/

    /**
     * cancelable object used to check for cancellation and to track
     * the statement while it executes.
     */
    protected WmCancelable _cancelable = null;

    /*----------- group: constructor -------------------------*/

    public WmSqlUpdate(String sql) {
        super(sql);
        // Starts with the null cancelable so _cancelable is never null; executeUpdate calls it
        // without checks.
        _cancelable = WmNullCancelable.singleton();
    }

    /**
     * @param cancelable - a cancelable object to use for this statement;
     * null keeps the null cancelable.
     */
    public WmSqlUpdate(String sql, WmCancelable cancelable) {
        this(sql);
        if (cancelable != null) {
            _cancelable = cancelable;
        }
    }

    /*----------- group: public ------------------------------*/

    /**
     * Same as executeUpdate, but measures and logs performance data.
     *
     * @return the number of rows affected.
     */
    public int execute(Connection conn)
            throws WmSqlException, WmCancellationException {
        // The cast expects the measured result to be the Integer row count.
        return ((Integer) WmSqlPerfGauge.measure(conn,
            new WmSqlExecutableUpdate(this), getBoundSql(), _logger)).intValue();
    }

    /**
     * Prepares, binds and executes the statement and checks for SQL
     * warnings.
     *
     * @return the number of rows affected.
     */
    public int executeUpdate(Connection conn)
            throws WmSqlException, WmCancellationException {
        PreparedStatement pstmt = null;
        // Starts true so the finally block logs failures that are not SQLException, such as
        // cancellation or runtime errors. It is cleared on success and in the catch, which logs
        // its own message.
        boolean haveException = true;

        try {
            // Checked before preparing, so a cancelled request never opens a statement.
            _cancelable.checkCancellation();
            // Logs and clears warnings already pending on the connection before this statement
            // runs.
            WmSqlWarnChecker.check(conn, getSql(), _logger);

            pstmt = conn.prepareStatement(getJdbcSql());
            // Registered before binding and executing so the cancelable tracks the statement for
            // its whole run.
            _cancelable.setStatement(this, pstmt);
            bindValues(pstmt);
            int count = pstmt.executeUpdate();
            WmSqlWarnChecker.check(pstmt, getBoundSql(), _logger);
            haveException = false;
            return count;
        }
        catch (SQLException ex) {
            _logger.warn("while executing: " + getBoundSql() + " - error: "
                + ex.getMessage());
            haveException = false;
            throw new WmSqlException(ex);
        }
        finally {
            // Runs on every path, including when prepareStatement failed and pstmt is still null.
            // The statement is cleared from the cancelable before it is closed.
            _cancelable.clearStatement(this);
            WmSqlUtil.closeStatement(pstmt);

            if (haveException) {
                _logger.warn("SQL update not executed successfully: "
                    + getBoundSql());
            }
        }
    }

    /*----------- group: static variables --------------------*/

    protected static final Logger _logger = LogHelper.getLogger(WmSqlUpdate.class);
}
