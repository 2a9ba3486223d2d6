/*
 * Reads one line from the session's DBMS_OUTPUT buffer by running an anonymous PL/SQL block with
 * two out parameters. The static execute returns the line, or null when the call fails. The
 * instance query methods keep that value in _result, and resultCached reports whether a non-null
 * line was stored. SQL errors are logged as warnings and swallowed.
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
 * Contains DBMSOutputGetLine DAO
 */
public class CallDBMSOutputGetLineDAO
implements DAOInterfaceString, Serializable
{	
	private static final long serialVersionUID = 299775512192249711L;

    private static final Logger _logger = LogHelper.getLogger(CallDBMSOutputGetLineDAO.class);

    /**
     * Holds the line from the latest query; it stays null before any query and becomes null again
     * when a fetch fails.
     */
    protected String _result;

    public String result()
    {  return _result;
    }

    public boolean resultCached()
    {  return null != _result;
    }

    public void query(Connection connection)
    {  _result = execute(connection, WmNullCancelable.singleton());
    }

    public void query(Connection connection, WmCancelable cancelable)
    {  _result = execute(connection, cancelable);
    }

    public static String execute(Connection connection)
    {  return execute(connection, WmNullCancelable.singleton());
    }

    public static String execute(Connection connection, WmCancelable cancelable)
    {
        CallableStatement procCall = null;
        String result = null;
        String SQL = null;
        
        try
        {   
        	SQL = "begin dbms_output.get_line( ?, ? ); end;";
            procCall = connection.prepareCall(SQL);
            // Out parameter 1 receives the line text and out parameter 2 the status flag; both
            // must be registered before the block runs, or their values cannot be read afterwards.
            procCall.registerOutParameter(1, java.sql.Types.VARCHAR);
            procCall.registerOutParameter(2, java.sql.Types.INTEGER);
            procCall.executeUpdate();
            result = procCall.getString(1);
            procCall.getInt(2);
        }
        catch (SQLException ex)
        {   _logger.warn("-- DBMS_OUTPUT.GET_LINE failed.");
        }
        finally
        {   WmSqlUtil.closeStatement(procCall);
        }
        return result;
    }
}
