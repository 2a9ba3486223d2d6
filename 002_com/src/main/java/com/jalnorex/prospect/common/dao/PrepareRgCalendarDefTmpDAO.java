/*
 * Inserts one row into rg_calendardef_tmp giving a calendar date and a range of seconds within
 * that day. The constructors fix the date and range, defaulting to today and the whole day from 0
 * to 86400. query passes them to the static execute.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class PrepareRgCalendarDefTmpDAO implements DAOInterface, Serializable {
    private static final long serialVersionUID = 612840083751339317L;
    private static final Logger _logger = LogHelper.getLogger(PrepareRgCalendarDefTmpDAO.class);
    protected Date _date;
    protected int _firstSecond;
    protected int _lastSecond;

    public PrepareRgCalendarDefTmpDAO() {
        // Takes the current time as a java.sql.Date for today's row.
        _date = new Date(new java.util.Date().getTime());
        _firstSecond = 0;
        _lastSecond = 86400; // seconds in a day
    }

    public PrepareRgCalendarDefTmpDAO( Date date ) {
        _date = date;
        _firstSecond = 0;
        _lastSecond = 86400; 
    }

    public PrepareRgCalendarDefTmpDAO( Date date, int firstSecond, int lastSecond ) {
        _date = date;
        _firstSecond = 0;
        _lastSecond = 86400; 
        
        // Each bound is kept only if it lies in range; otherwise the default stays. (d, 3600,
        // 7200) gives 3600 to 7200, while (d, -5, 7200) keeps the first bound at 0. The last bound
        // is checked against the already updated first bound, so (d, 5000, 100) gives 5000 to
        // 86400.
        if ( firstSecond >= _firstSecond && firstSecond <= _lastSecond )
            _firstSecond = firstSecond;
        
        if ( lastSecond >= _firstSecond && lastSecond <= _lastSecond )
            _lastSecond = lastSecond;
    }

    public void query( Connection connection ) {
        execute( connection, _date, _firstSecond, _lastSecond );
    }
    
    public void query( Connection connection, WmCancelable cancelable ) {
        execute( connection, _date, _firstSecond, _lastSecond, cancelable );
    }

    public static void execute( 
            Connection connection, Date date, int firstSecond, int lastSecond ) {
        execute( connection, date, firstSecond, lastSecond, null );
    }

    public static void execute( 
            Connection connection, Date date, int firstSecond, int lastSecond, WmCancelable cancelable ) {
        // A null connection fails at prepareStatement, and a null date fails at the latest when
        // the log line calls toString. The table is not cleared here, so each call adds a row
        // beside earlier ones.
        PreparedStatement s = null;

        try {
            s = connection.prepareStatement( SQL );
            s.setDate( 1, date );
            s.setInt( 2, firstSecond );
            s.setInt( 3, lastSecond );
            _logger.info( "-- prepare rg_calendardef_tmp:\n" + SQL + " bind=( to_date('" +
                    date.toString() + "'),"  +
                    firstSecond + ", " +
                    lastSecond + " );" );
            s.executeUpdate();
        } catch (SQLException ex) {
            _logger.error( "-- prepare rg_calendardef_tmp failed", ex );
            // SQL errors are logged with their stack trace and rethrown unchecked.
            throw new RuntimeException( ex );
        } finally {
            WmSqlUtil.close( s );
        }
    }

    static String SQL = "INSERT INTO rg_calendardef_tmp (calendardate, firstseconds, lastseconds) VALUES(?, ?, ?)";
}
