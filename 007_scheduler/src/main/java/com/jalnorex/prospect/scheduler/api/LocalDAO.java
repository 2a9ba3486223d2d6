/*
 * Base for data access objects that each hold one connection from WmDataSourceUtil. connect drops
 * any existing connection, obtains a new one and then calls setAutoCommit, which subclasses may
 * override. A failure at either step leaves the object unconnected, and callers detect that with
 * connected() rather than by catching an exception. commit and setAutoCommit also disconnect when
 * the driver reports an error.
 */
package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Base class for Data Access Objects that hold their own database connection.
 */
public abstract class LocalDAO {
    private Connection _connection = null;
    private final Logger _logger = LogHelper.getLogger(getClass());

    public boolean connected() {
        return _connection != null;
    }

    public Connection getConnection() {
        return _connection;
    }

    public void connect() {
        String _PROC = "connect: ";

        if (connected()) {
            disconnect();
        }

        try {
            // A LocalizedException from the data source is logged and leaves _connection null
            // instead of propagating.
            this._connection = WmDataSourceUtil.getNewConnection();
        } catch (LocalizedException e) {
            _logger.error(_PROC + e.getMessage());
            _connection = null;
        }

        if (!connected()) {
            return;
        }

        setAutoCommit();
    }

    /**
     * Requires a live connection; a failed commit closes the connection before rethrowing, so the
     * caller must connect again before doing further work.
     */
    public void commit() throws SQLException {
        try {
            _connection.commit();
        } catch (SQLException e) {
            _logger.error("LocalDAO. Error during commit: " + e.getMessage(), e);
            // disconnect on error
            disconnect();
            throw e;
        }
    }

    public void close() {
        disconnect();
    }

    protected void disconnect() {
        // Disconnects from the data source
        WmSqlUtil.closeConnection(_connection);

        // Nulling the field makes connected() report false afterwards.
        this._connection = null;
    }

    /**
     * Turns auto-commit off.
     * Assumes that a connection has already been made.
     */
    public void setAutoCommit() {
        // turn autocommit off
        String sql = "setAutoCommit";
        try {
            this._connection.setAutoCommit(false);
        } catch (SQLException se) {
            _logger.error("Error preparing SQL: " + sql + ": " + se.getMessage(), se);
            disconnect();
            // Cannot throw an exception here...
        }
    }
}
