/*
 * Sends alarms and alarm clears to the mot_alarm_api stored procedures through two
 * CallableStatements that are prepared once and reused across calls. Each instance remembers the
 * connection its statements belong to. Every execute call passes a connection, and
 * prepareStatements re-prepares when it differs from that one. Any failure closes and nulls both
 * statements, so the next call prepares them afresh. finalize closes whatever is still open.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Calls the mot_alarm_api stored procedures to put and clear alarms.
 */

public class CallMotAlarmApi {

    private static final Logger _logger = LogHelper.getLogger(CallMotAlarmApi.class);

    /**
     * Ten positional parameters, filled in execute in the same order as its arguments after the
     * connection.
     */
    private static String _putAlarmProcedure = "{ call mot_alarm_api.put_alarm( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ) }";

    private static String _putAlarmClearProcedure  = "{ call mot_alarm_api.put_alarm_clear( ?, ? ) }";


    /** CallableStatement for putAlarm. */
    private CallableStatement _statement;

    /** CallableStatement for putAlarmClear. */
    private CallableStatement _statementClear;

    /** last connection that the statements were prepared for */
    private Connection        _connection;

    /**
     * Both statements are prepared here, so a failure to prepare either call is reported by the
     * constructor.
     */
    public CallMotAlarmApi(Connection connection) throws LocalizedException
    {
        _connection = connection;
        prepareStatements(_connection);
    }

    protected void prepareStatements(Connection connection) throws LocalizedException
    {
        // Connections are compared by identity, not equals: a different Connection object nulls
        // both statements so they are prepared anew on it.
        if (connection != _connection) {
            // new connection, we need new prepared statements
            _connection           = connection;
            _statement            = null;
            _statementClear            = null;
        }

        // Each statement is prepared only when null, which is both the first call and the state
        // closeStatements leaves after an error.
        if (_statement == null) {
            try {
                _statement = _connection.prepareCall(_putAlarmProcedure);
            }
            catch (SQLException e) {
                _logger.error(e.getMessage(), e);
                throw new LocalizedSQLException(e);
            }
        }

        if (_statementClear == null) {
            try {
                _statementClear = _connection.prepareCall(_putAlarmClearProcedure);
            }
            catch (SQLException e) {
                _logger.error(e.getMessage(), e);
                throw new LocalizedSQLException(e);
            }
        }
    }

    /**
     * Nulling each reference after closing is what makes prepareStatements rebuild it on the next
     * call.
     */
    protected void closeStatements() throws LocalizedException{
        if (_statement != null) {
            WmSqlUtil.close(_statement);
            _statement = null;
        }
        if (_statementClear != null) {
            WmSqlUtil.close(_statementClear);
            _statementClear = null;
        }
    }

    protected void finalize() throws Throwable {
        closeStatements();
        super.finalize();
    }

     /**
     * Puts an alarm through mot_alarm_api.put_alarm.
     */
    public void execute(Connection connection,
                        String fdn,
                        String deviceName,
                        int externalAlarmId,
                        String alarmType,
                        Timestamp alarmTime,
                        String severity,
                        boolean actionable,
                        String probableCause,
                        String additionalText,
                        String correlationId) throws LocalizedException {
        // JDBC parameter indexes start at 1; index walks 1 through 10 to match the ten markers.
        int index = 1;
        try {
            prepareStatements(connection);

            _statement.setString(index++, fdn);
            _statement.setString(index++, deviceName);
            _statement.setInt(index++, externalAlarmId);
            _statement.setString(index++, alarmType);
            _statement.setTimestamp(index++, alarmTime);
            _statement.setString(index++, severity);
            // The boolean is sent as a number: true becomes 1, false becomes 0.
            _statement.setInt(index++, actionable? 1:0 );
            _statement.setString(index++, probableCause);
            _statement.setString(index++, additionalText);
            _statement.setString(index++, correlationId);

            _statement.execute();
        }
        catch (SQLException ex) {
            // Both statements are closed on failure, not just this one, so the next call on this
            // object starts with freshly prepared statements.
            _logger.error(ex.getMessage());
            closeStatements();
            throw new LocalizedSQLException(ex);
        }
        catch (LocalizedException e)
        {
            // Inside this try a LocalizedException can only come from prepareStatements; the
            // statements are closed before it is rethrown.
            closeStatements();
            throw e;
        }

    }



    /**
     * Clears an alarm through mot_alarm_api.put_alarm_clear.
     */
    public void executeClear(Connection connection,
                             String correlationId,
                             Timestamp alarmTime   ) throws LocalizedException{
        int index = 1;
        try {
            prepareStatements(connection);


            _statementClear.setString(index++, correlationId);
            _statementClear.setTimestamp(index++, alarmTime);

            _statementClear.execute();
        }
        catch (SQLException ex) {
            _logger.error(ex.getMessage(), ex);
            closeStatements();
            throw new LocalizedSQLException(ex);
        }
        catch (LocalizedException e)
        {
            closeStatements();
            throw e;
        }
    }

}
