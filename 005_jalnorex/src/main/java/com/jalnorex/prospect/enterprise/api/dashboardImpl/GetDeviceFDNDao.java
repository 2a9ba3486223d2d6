package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * GetDeviceFDNDao is the Data Access Object class for getting the FDN
 * of a device instance.
 */
public class GetDeviceFDNDao
{
    public final static String _START_GETDEVICE_PROC_SQL = "{ ? = call mot_state_requests.get_deviceFDN( ? ) }";
    
    public GetDeviceFDNDao() {}

    /**
     * Executes the stored function returning the FDN of a device instance.
     *
     * @param connection the database connection to use.
     * @param instanceID the device instance id.
     * @return the device FDN, or "Unavailable" if the call fails.
     * @exception LocalizedException if any error occurs.
     */
    public static final String execute(
        Connection connection, int instanceID) throws LocalizedException
    {
        CallableStatement procCall = null;
        
        try
        {
            procCall = connection.prepareCall(_START_GETDEVICE_PROC_SQL);
            // In the function call syntax the return value takes parameter 1, so the instance id
            // goes in position 2.
            procCall.setInt(2, instanceID);
            procCall.registerOutParameter(1, java.sql.Types.VARCHAR);
            procCall.execute();
            // Callers cannot tell a failed lookup from a real FDN, because any SQLException ends
            // up as the literal "Unavailable".
            return procCall.getString(1);
        }
        catch (SQLException ex)
        {
            // Note, this is not a localized exception.
            return "Unavailable";
        }
        finally
        {
            WmSqlUtil.close(procCall);
        }
    }    
}
