/*
 * Turns on DBMS_OUTPUT buffering for a connection by calling dbms_output.enable with a buffer size
 * bound as a parameter. The instance query methods use the size held in _size, while the static
 * execute takes it directly. SQL errors are logged as warnings and swallowed, and the statement is
 * closed in every case.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Contains DBMSOutputEnable class
 */
public class CallDBMSOutputEnableDAO
implements DAOInterface, Serializable
{	
	private static final long serialVersionUID = -5210613388987414215L;
    private static final Logger _logger = LogHelper.getLogger(CallDBMSOutputEnableDAO.class);
    /**
     * Buffer size that the query methods pass on; it defaults to 1000000, and setSize stores any
     * value without checks.
     */
    protected long _size = 1000000l;

    public long getSize() {
		return _size;
	}
	
	public void setSize(long size) {
		_size = size;
	}

	public void query(Connection connection)
    {  execute(connection, _size, WmNullCancelable.singleton());
    }

	public void query(Connection connection, WmCancelable cancelable)
    {  execute(connection, _size, cancelable);
    }

    public static void execute(Connection connection, long size)
    {  execute(connection, size, WmNullCancelable.singleton());
    }

    public static void execute(Connection connection, long size, WmCancelable cancelable)
    {
        CallableStatement procCall = null;

        try
        {   
           _logger.info("-- Prepare report tables:\nexec dbms_output.enable(" + size + ");");
            procCall = connection.prepareCall("{ call dbms_output.enable(?) }");
            // Binds size to the single placeholder, so a size of 1000000 becomes
            // dbms_output.enable(1000000) on the server.
            procCall.setLong(1, size);
            procCall.execute();
        }
        catch (SQLException ex)
        {   _logger.warn("-- DBMS_OUTPUT.ENABLE failed.");
        }
        finally
        {   WmSqlUtil.closeStatement(procCall);
        }
    }
}
