/*
 * Writes one line of text into the Oracle DBMS_OUTPUT buffer of the session behind a JDBC
 * connection. An instance holds the line and hands it to the static execute on query, and execute
 * can also be called directly. The overloads without a cancelable pass the WmNullCancelable
 * singleton. Failures are logged and swallowed, so neither query nor execute reports them to the
 * caller.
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

public class CallDBMSOutputPutLineDAO implements DAOInterface, Serializable {
    private static final long serialVersionUID = -1329559237616843615L;
    private static final Logger _logger = LogHelper.getLogger( CallDBMSOutputGetLineDAO.class );

    public CallDBMSOutputPutLineDAO ( ) {
    }
    /**
     * The line may be given here or later through setLine; with the no-argument constructor it
     * stays null until set.
     */
    public CallDBMSOutputPutLineDAO ( String line ) {
        setLine( line );
    }

    public String getLine ( ) { return _line; }
    public void setLine ( String line ) { _line = line; }
    protected String _line;

    // DAOInterface implementation

    public void query ( Connection connection ) {
        CallDBMSOutputPutLineDAO.execute ( connection, _line, WmNullCancelable.singleton( ) );
    }
    public void query ( Connection connection, WmCancelable cancelable ) {
        CallDBMSOutputPutLineDAO.execute ( connection, _line, cancelable );
    }

    // static implementations of DBMS_OUTPUT.PUT_LINE
    public static void execute ( Connection connection, String line ) {
        execute ( connection, line, WmNullCancelable.singleton( ) );
    }

    public static void execute ( Connection connection, String line, WmCancelable cancelable ) {
        CallableStatement procCall = null;
        try {
            String SQL = "begin dbms_output.put_line( ? ); end;";
            procCall = connection.prepareCall ( SQL );
            procCall.setString ( 1, line );
            // The anonymous block returns no rows, so it is run with executeUpdate; the text
            // travels as a bind parameter rather than being spliced into the SQL.
            procCall.executeUpdate();
        }
        catch ( SQLException ex ) {
            _logger.warn( "-- DBMS_OUTPUT.PUT_LINE failed." );
        }
        finally {
            WmSqlUtil.closeStatement( procCall );
        }
    }
}
