/*
 * Runs a stored procedure that hands back one cursor of document names and returns those names as
 * a String array. The statement is prepared, its single OUT parameter is registered as a cursor,
 * and the call is executed. The cursor is then read as a ResultSet, turned into a list of strings
 * and copied into the array.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlResultProcessorStringList;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;

/**
 * Class to execute procedure <code>mot_note_api.getNoteDocumentNames</code>
 */
public class MotNoteDocumentNamesDao
{
    /**
     * The only placeholder is the OUT cursor, so no input values are sent to the procedure.
     */
    private static final String _SQL
        = "{ call mot_note_api.getNoteDocumentNames( ? ) }";

    private static final Logger _logger
        = LogHelper.getLogger( MotNoteDocumentNamesDao.class );

    //**************************************************************************
    // Public methods
    //**************************************************************************

    public static String[] execute( Connection connection )
        throws LocalizedException
     {
        String[] result = null;

        CallableStatement procCall = null;
        ResultSet rs = null;

        try
        {
            procCall = connection.prepareCall( _SQL );
            procCall.registerOutParameter( 1, OracleTypes.CURSOR );
            procCall.execute();

            rs = (ResultSet) procCall.getObject( 1 );
            WmSqlResultProcessorStringList rsProcessor =
                new WmSqlResultProcessorStringList();
            // An empty cursor yields an empty list, so on success the caller gets a zero-length
            // array rather than null.
            java.util.List l = (List) rsProcessor.processResult( rs );
            result = new String[l.size()];
            l.toArray( result );
        }
        catch (SQLException ex)
        {
            _logger.error( ex.getMessage() );
            throw new LocalizedSQLException( ex );
        }
        finally
        {
            // Closes the cursor and the statement whether or not the call failed; the connection
            // stays open because the caller owns it.
            WmSqlUtil.close( rs, procCall );
        }

        return result;
    }
}
