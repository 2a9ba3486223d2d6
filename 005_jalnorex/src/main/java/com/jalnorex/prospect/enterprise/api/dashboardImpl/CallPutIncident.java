/*
 * Sends incidents and incident clears to the mot_incident_consumer stored procedures, using two
 * CallableStatements cached per instance and tied to the last connection seen. Each execute passes
 * its connection. prepareStatements re-prepares both statements when that connection is a
 * different object or when the put statement is null. The put call binds devices as an Oracle
 * ARRAY, which needs the prepared statement to be an OracleCallableStatement. On any failure both
 * statements are closed and nulled, so the next call prepares them again.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;

import org.apache.log4j.Logger;

/**
 * Calls the mot_incident_consumer stored procedures to put and clear incidents.
 */

public class CallPutIncident {

    private static final Logger _logger = LogHelper.getLogger(CallPutIncident.class);

    private static String _putIncidentProcedure = "{ call mot_incident_consumer.put_incident( ?, ?, ? ) }";

    private static String _putIncidentClearProcedure  = "{ call mot_incident_consumer.put_incident_clear( ? ) }";


    /** CallableStatement for putIncident. */
    private CallableStatement _putIncidentStatement;

    /** CallableStatement for putIncidentClear. */
    private CallableStatement _putIncidentClearStatement;

    /** last connection that the statements were prepared for */
    private Connection        _connection;

    public CallPutIncident(Connection connection) throws LocalizedException
    {
        _connection = connection;
        prepareStatements(_connection);
    }

    protected void prepareStatements(Connection connection) throws LocalizedException
    {
        if (connection != _connection) {
            _connection                = connection;
            _putIncidentStatement      = null;
            _putIncidentClearStatement = null;
        }

        // Both statements are prepared together, keyed on the put statement alone; closeStatements
        // always nulls both, so after an error they are rebuilt as a pair.
        if (_putIncidentStatement == null) {
            try {
                _putIncidentStatement = _connection.prepareCall(_putIncidentProcedure);
                _putIncidentClearStatement = _connection.prepareCall(_putIncidentClearProcedure);
            } catch (SQLException e) {
                _logger.error(e.getMessage());
                throw new LocalizedSQLException(e);
            }
        }
    }

    protected void closeStatements() throws LocalizedException{
        if (_putIncidentStatement != null) {
            WmSqlUtil.close(_putIncidentStatement);
            _putIncidentStatement = null;
        }
        if (_putIncidentClearStatement != null) {
            WmSqlUtil.close(_putIncidentClearStatement);
            _putIncidentClearStatement = null;
        }
    }

    /**
     * Closes any still-open statements when the object is garbage collected; the collector decides
     * when, if ever, that happens.
     */
    @Override
	protected void finalize() throws Throwable {
        closeStatements();
        super.finalize();
    }

    /**
     * Puts an incident through mot_incident_consumer.put_incident.
     */
    public void execute(Connection connection,
                        String     correlationId,
                        int        incidentClass,
                        Object     devices) throws LocalizedException {

        CallableStatement procCall = null;
        // Markers are 1 for correlationId, 2 for incidentClass and 3 for the device array.
        int index = 1;

        try {
            prepareStatements(connection);
            procCall = _putIncidentStatement;

            procCall.setString (index++, correlationId);
            procCall.setInt    (index++, incidentClass);

            ((OracleCallableStatement)procCall).setARRAY (index++, (ARRAY) devices);

            // The preceding cast needs devices to be an oracle.sql.ARRAY; any other type throws
            // ClassCastException before the procedure runs.
            procCall.execute();
        } catch (SQLException ex) {
            _logger.error(ex.getMessage());
            // Closing both statements after a failure means the next execute or executeClear
            // re-prepares them, even on the same connection.
            closeStatements();
            throw new LocalizedSQLException(ex);
        } catch (LocalizedException e) {
            closeStatements();
            throw e;
        }
    }

    /**
     * Clears an incident through mot_incident_consumer.put_incident_clear.
     */
    public void executeClear(Connection connection,
                             String     correlationId) throws LocalizedException {

        CallableStatement procCall = null;
        int index = 1;

        try {
            prepareStatements(connection);
            // The clear statement is created alongside the put statement in prepareStatements.
            procCall = _putIncidentClearStatement;

            procCall.setString(index++, correlationId);

            procCall.execute();
        }
        catch (SQLException ex) {
            _logger.error(ex.getMessage());
            closeStatements();
            throw new LocalizedSQLException(ex);
        } catch (LocalizedException e) {
            closeStatements();
            throw e;
        }

    }

}
