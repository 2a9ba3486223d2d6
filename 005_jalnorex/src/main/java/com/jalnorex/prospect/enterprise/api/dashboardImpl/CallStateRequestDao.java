/*
 * Adds a state request record by calling the mot_state_requests.addRecord stored function with a
 * session id, a managed object name and the fixed start status "unknown". It returns the
 * function's numeric result as an int. Each call prepares its own statement and closes it in
 * finally, so nothing is held between calls.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Class to execute mot_state_requests.addRecord stored procedure
 *
 */

public class CallStateRequestDao {

    /**
     * Marker 1 is the function's return value; markers 2 to 4 are the inputs in the order session
     * id, managed object name, status.
     */
    public  static final String _START_PROC_SQL =
        "{ ? = call mot_state_requests.addRecord( ?, ?, ? ) }";   // return code & 3 inputs

    public  static final String ORIGINAL_STATUS = "unknown";             // start state

    protected static final Logger _logger          = LogHelper.getLogger(CallStateRequestDao.class);

    /**
     *
     * Call the mot_state_requests.addRecord Oracle Stored procedure program
     *
     * @param connection database connection
     * @param session_Id the current session's id
     * @param managedObjectName the managed object name
     * @return the value returned by the procedure
     *
     */
    public static final int execute(Connection connection,
                                    String     session_Id,
                                    String     managedObjectName) throws LocalizedException {
        _logger.info("Start execute CallStateRequestDao");

        CallableStatement procCall     = null;
        ResultSet         rs           = null;

        try {
            procCall = connection.prepareCall(_START_PROC_SQL);

            procCall.setString (2, session_Id );
            procCall.setString (3, managedObjectName);
            procCall.setString (4, ORIGINAL_STATUS );

            // The out parameter must be registered before execute so that getInt(1) can read the
            // NUMERIC result.
            procCall.registerOutParameter(1, java.sql.Types.NUMERIC);

            procCall.execute();
            return procCall.getInt(1);

        }
        catch (SQLException ex) {
            // The message takes session id, status and object name in that order, which differs
            // from the binding order.
            LocalizedMessage errorMsg = new LocalizedMessage(
                "state.request.addRecord.insert.failure", session_Id, ORIGINAL_STATUS, managedObjectName);
            _logger.error(errorMsg, ex);
            throw new LocalizedSQLException(ex);

        } finally {
            WmSqlUtil.close(procCall);
        }
    }

}
