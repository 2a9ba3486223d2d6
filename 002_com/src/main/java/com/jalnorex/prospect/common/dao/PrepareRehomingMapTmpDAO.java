/*
 * Runs the stored procedure rh_map.prepare_rehoming_map for a start and end time with the fixed
 * reporting context 'R'. An instance keeps the two dates from its constructor, and query forwards
 * them to the static execute. execute also logs an equivalent exec statement that can be run by
 * hand.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.dao.DAOSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

public class PrepareRehomingMapTmpDAO implements DAOInterface, Serializable {
    private static final Logger _logger = LogHelper.getLogger(PrepareRehomingMapTmpDAO.class);
    /**
     * These are java.sql.Date fields, but only getTime is read from them, so the time of day
     * passes through to the procedure.
     */
    private Date _startTime = null;
    private Date _endTime = null;

    public PrepareRehomingMapTmpDAO(Date startTime, Date endTime){
        _startTime = startTime;
        _endTime = endTime;
    }

    public void query( Connection connection ) throws DAOException {
        execute( connection, _startTime, _endTime );
    }

    public void query( Connection connection, WmCancelable cancelable ) throws DAOException {
        execute( connection, _startTime, _endTime );
    }
    
    public static void execute( Connection connection, Date startTime, Date endTime ) throws DAOSQLException {
    	execute( connection, startTime, endTime, WmNullCancelable.singleton() );
    }

    public static void execute( Connection connection, Date startTime, Date endTime, WmCancelable cancelable ) throws DAOSQLException {
        // The same 'R' value is written into the log line and bound as the third argument, keeping
        // the two in step.
        String reportingContext = "R";
        // Built on each call, so no SimpleDateFormat instance is shared between threads. A null
        // start or end time fails in format here, before any statement is prepared.
        SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        CallableStatement procCall = null;
        try {
            _logger.info( "-- Prepare Rehoming Map For Report:\nexec rh_map.prepare_rehoming_map( to_date('"
                        + format.format( startTime ) + "','YYYY-MM-DD HH24:MI:SS'), to_date('"
                        + format.format( endTime ) + "','YYYY-MM-DD HH24:MI:SS'), '" + reportingContext + "');" );
            procCall = connection.prepareCall("{ call rh_map.prepare_rehoming_map(?, ?, ?) }");
            // setTimestamp binds the full time of day, matching the times formatted to the second
            // in the log line.
            procCall.setTimestamp(1, new Timestamp(startTime.getTime()));
            procCall.setTimestamp(2, new Timestamp(endTime.getTime()));
            procCall.setString(3, reportingContext);
            procCall.execute();
        } catch (SQLException ex) {
            _logger.error("SQL Exception whilst preparing rehoming tables [" + ex.getMessage() + "]");
            // Logs the failure and rethrows it wrapped.
            throw new DAOSQLException(ex, "dao.PrepareRehomingMapTmpDAO");
        } finally {
            // Closes the call whether it succeeded or threw.
            WmSqlUtil.closeStatement(procCall);
        }
    }
 
}
