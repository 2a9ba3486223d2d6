/*
 * Switches off DBMS_OUTPUT buffering on a database connection by calling dbms_output.disable
 * through a JDBC callable statement. The instance query methods only delegate to the static
 * execute. A failed call is logged as a warning and never rethrown, so callers cannot tell whether
 * it ran.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Contains DBMSOutputDisable DAO
 */
public class CallDBMSOutputDisableDAO
{
    private static final Logger _logger = LogHelper.getLogger(CallDBMSOutputDisableDAO.class);

    public void query(Connection connection)
    {  execute(connection, WmNullCancelable.singleton());
    }

    public void query(Connection connection, WmCancelable cancelable)
    {  execute(connection, cancelable);
    }

    public static void execute(Connection connection)
    {  execute(connection, WmNullCancelable.singleton());
    }

    public static void execute(Connection connection, WmCancelable cancelable)
    {
        CallableStatement procCall = null;

        try
        {   
           _logger.info("-- Prepare report tables:\nexec dbms_output.disable();");
            // The brace form is the JDBC escape syntax for a stored procedure call, which the
            // driver turns into its native call.
            procCall = connection.prepareCall("{ call dbms_output.disable() }");           
            procCall.execute();
        }
        catch (SQLException ex)
        {   _logger.warn("-- DBMS_OUTPUT.DISABLE failed.");
        }
        finally
        {   WmSqlUtil.closeStatement(procCall);
        }
    }
}
