package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Contains DBMSOutput GetLines DAO
 */
public class CallDBMSOutputGetLinesDAO
implements DAOInterface, Serializable
{	
	private static final long serialVersionUID = -5820408656417766749L;

    /**
     * This logs under the single-line DAO's class name.
     */
    private static final Logger _logger = LogHelper.getLogger(CallDBMSOutputGetLineDAO.class);

    protected String[] _result;

    public String[] result()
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

    public static String[] execute(Connection connection)
    {  return execute(connection, WmNullCancelable.singleton());
    }

    /**
     * Drains the whole DBMS_OUTPUT buffer. It returns an empty array, never null, and on error
     * keeps whatever was fetched before the failure.
     */
    public static String[] execute(Connection connection, WmCancelable cancelable)
    {
        CallableStatement procCall = null;
        ArrayList outputretval = new ArrayList(); 
        String SQL = null;
        
        try
        {  
        	// l_buffer starts as null, and length(null)+32767 is null, so the first exit test is
        	// never true. Every loop pass reads one line before the size check stops it.
        	SQL = 
                "declare " + 
                "    l_line varchar2(32767); " +
                "    l_done number; " +
                "    l_buffer varchar2(32767); " +
                "begin " +
                "  loop " +
                "    exit when length(l_buffer)+32767 > :maxbytes OR l_done = 1; " +
                "    dbms_output.get_line( l_line, l_done ); " +
                "    l_buffer := l_buffer || l_line || chr(10); " +
                "  end loop; " +
                " :done := l_done; " + 
                " :buffer := l_buffer; " +
                "end;";
            procCall = connection.prepareCall(SQL);
            // Bind 1 is :maxbytes, 2 is :done and 3 is :buffer, following their order of
            // appearance in the block.
            procCall.registerOutParameter(2, java.sql.Types.INTEGER);
            procCall.registerOutParameter(3, java.sql.Types.VARCHAR);
            int status = 0;

            // Fetch buffered output in chunks until the done flag is set.
            do {
            	// A line can take up to 32767 chars plus a newline, more than the 32000 bytes asked
            	// for, so each round reads one line.
            	procCall.setInt(1,  32000);
            	procCall.executeUpdate();
            	String s = procCall.getString(3);
            	// The loop ends only when get_line reports done = 1. A chunk that fills up before
            	// that triggers another round.
            	status = procCall.getInt(2);
            	
            	if (s != null) {
            		// Each chunk is one element holding one line. Trimming also drops the trailing
            		// newline.
            		s = s.trim();
            		if (s.length() > 0)
            			outputretval.add(s);
            	}
            } while (status != 1);
        }
        catch (SQLException ex)
        {   _logger.warn("-- DBMS_OUTPUT.GET_LINES failed.");
        }
        finally
        {   WmSqlUtil.closeStatement(procCall);
        }
        
        String outputret[] = new String[outputretval.size()];
        outputret = (String[]) outputretval.toArray(outputret);
        return outputret;
    }
}
