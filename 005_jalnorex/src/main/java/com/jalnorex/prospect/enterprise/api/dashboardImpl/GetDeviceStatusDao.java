/*
 * Reads the state string for a correlation id by calling the database function
 * mot_state_requests.get_state. Any SQLException is logged and rethrown wrapped in a
 * LocalizedSQLException.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class GetDeviceStatusDao
{
    public final static String _START_PROC_SQL = "{ ? = call mot_state_requests.get_state( ? ) }";
    protected final static Logger _logger = LogHelper.getLogger(GetDeviceStatusDao.class);

    public GetDeviceStatusDao() {}

    /**
     * Executes the stored function returning the state for a correlation id.
     *
     * @param connection the database connection to use.
     * @param corr_Id the correlation id.
     * @return the state.
     * @exception LocalizedException if any error occurs.
     */
    public static final String execute(
        Connection connection, int corr_Id) throws LocalizedException
    {
        _logger.debug("Start execute CallStateRequestDao");
        
        CallableStatement procCall = null;
        
        try
        {
            // The function's return value is placeholder 1 and its argument is placeholder 2. That
            // is why the input is bound at index 2 and the output is registered at index 1.
            procCall = connection.prepareCall(_START_PROC_SQL);
            procCall.setInt(2, corr_Id);
            procCall.registerOutParameter(1, java.sql.Types.VARCHAR);
            procCall.execute();
            // The returned string comes from the VARCHAR out parameter. It can be null if the
            // function returns null.
            return procCall.getString(1);
        }
        catch (SQLException ex)
        {
            LocalizedMessage message = 
                new LocalizedMessage("state.request.getStatus.insert.failure",  Integer.toString(corr_Id));
            _logger.error(ex);
            throw new LocalizedSQLException(ex);
        }
        finally
        {
            // The statement is closed after getString has already read the result, even on the
            // return path.
            WmSqlUtil.close(procCall);
        }
    }
}
