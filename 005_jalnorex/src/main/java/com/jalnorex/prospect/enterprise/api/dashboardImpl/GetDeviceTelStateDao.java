package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * BaseDao implementation for device's Telecommunications State.
 */
public class GetDeviceTelStateDao {

    private static final Logger _logger = LogHelper.getLogger(GetDeviceTelStateDao.class);

    //
    // ---[ SQL Statement ]--------------------------------------------
    //
    private static final String SQL_STATEMENT = "{ ? = call mot_device_telstate_api.get_device_telstate_name( ? ) }";

    //
    // ---[ Execute ]--------------------------------------------------
    //

    /**
     * Looks up the name of a device telecommunications state.
     *
     * @param connection DB connection; never null.
     * @param telStateEnumeration value of the device telecommunications state.
     * @return name of the telecommunications state.
     * @throws LocalizedException on a database error.
     */
    public static final String execute(Connection connection, long telStateEnumeration) throws LocalizedException {

        String result = null;
        CallableStatement procCall = null;

        try {
            // The statement is closed in the finally block even when preparing or executing fails,
            // so no cursor is left open on the caller's connection.
            procCall = connection.prepareCall(SQL_STATEMENT);
            // Parameter 1 is the function's return value; it must be registered as an out
            // parameter before execute, or the call fails.
            procCall.registerOutParameter(1, Types.VARCHAR);
            procCall.setLong(2, telStateEnumeration);
            procCall.execute();
            // A SQL NULL return comes back as null here, so callers may get null when no name
            // matches the enumeration.
            result = procCall.getString(1);
        } catch (SQLException e) {
            _logger.error(e.getMessage(), e);
            // Only SQLException is wrapped; the connection is left open for the caller, who owns
            // it.
            throw new LocalizedSQLException(e);
        } finally {
            WmSqlUtil.closeStatement(procCall);
        }

        return result;
    }
}
