/*
 * Deletes one state request row by calling a stored procedure with the given correlation id. The
 * id is logged and bound as the only input, and the call is executed. Any SQL failure is logged
 * and rethrown as LocalizedSQLException. The statement is closed in all cases, while the
 * connection stays with the caller.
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
 * Class to execute the stored procedure mot_state_requests.remove_row
 *
 */

public class RemoveStateRequestDao
{
    public static final String _REMOVEROW_PROC_SQL = "{ call mot_state_requests.remove_row( ? ) }";

    protected static final Logger _logger
        = LogHelper.getLogger( RemoveStateRequestDao.class );

    /**
     * No check is made on corr_Id here; any int, including 0 or a negative value, is sent to the
     * procedure unchanged.
     */
    public static final void execute( Connection connection, int corr_Id )
        throws LocalizedException
    {
        _logger.debug("Remove StateRequest with ID " + corr_Id);
        CallableStatement procCall = null;
        ResultSet resultSet = null;
        try
        {
             procCall = connection.prepareCall( _REMOVEROW_PROC_SQL );
             procCall.setInt (1, corr_Id);
             procCall.execute();
        }
        catch( SQLException ex )
        {
            LocalizedMessage msg
                = new LocalizedMessage("state.request.removerow.remove.failure" + Integer.toString(corr_Id));
            _logger.error( ex );
            throw new LocalizedSQLException( ex );
        }
        finally
        {
            // Only the statement is closed here; no result set is opened by this call.
            WmSqlUtil.close( procCall );
        }
    }
}
