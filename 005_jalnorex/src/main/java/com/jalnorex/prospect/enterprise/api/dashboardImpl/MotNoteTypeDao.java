/*
 * Fetches the list of note types from a stored procedure and returns them as MotNoteType beans. A
 * BeanResultSetProcessor reads the single OUT cursor row by row and sets each bean property from
 * its column as the attribute table directs. It uses a ResultSetTypeProcessor built around "Y" as
 * the extractor. The resulting list is copied into an array and each element is logged at debug
 * level, and the cursor and statement are closed in every case.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.AttributeDescriptor;
import com.jalnorex.common.util.sql.BeanResultSetProcessor;
import com.jalnorex.common.util.sql.ResultSetTypeExtractor;
import com.jalnorex.common.util.sql.ResultSetTypeProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNoteType;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;

public class MotNoteTypeDao
{
    private static final String _SQL
        = "{ call mot_note_api.getNoteTypes( ? ) }";
    
    private static final Logger _logger
        = LogHelper.getLogger( MotNoteTypeDao.class );

    /**
     * Handed to the ResultSetTypeProcessor constructor; the four Boolean attributes in the table
     * below are read through that extractor.
     */
    private static final String _TRUE_VALUE = "Y";

    /**
     * Pairs each MotNoteType property with its cursor column and Java type; if the procedure
     * renames a column, the matching entry here must change too.
     */
    private static final AttributeDescriptor[] _ATTRIBUTES = new AttributeDescriptor[]
    {
        new AttributeDescriptor( "type", "note_type_name", String.class, true ),
        new AttributeDescriptor( "availableForAlarm", "alarm_allowed", Boolean.class, true ),
        new AttributeDescriptor( "availableForDevice", "device_allowed", Boolean.class, true ),
        new AttributeDescriptor( "documentNameAllowed", "document_allowed", Boolean.class, true ),
        new AttributeDescriptor( "sortColumn", "sort_column", String.class, true ),
        new AttributeDescriptor( "sortOnly", "is_sort_only", Boolean.class, true )

    };

    //**************************************************************************
    // Public methods
    //**************************************************************************

    public static MotNoteType[] execute( Connection connection )
        throws LocalizedException
     {
        MotNoteType[] result = null;

        CallableStatement procCall = null;
        ResultSet rs = null;

        try
        {
            procCall = connection.prepareCall( _SQL );
            procCall.registerOutParameter( 1, OracleTypes.CURSOR );
            procCall.execute();

            rs = (ResultSet) procCall.getObject( 1 );
            ResultSetTypeExtractor extractor = new ResultSetTypeProcessor( _TRUE_VALUE );
            BeanResultSetProcessor rsProcessor =
                new BeanResultSetProcessor( _ATTRIBUTES, MotNoteType.class, extractor );
            java.util.List l = (List) rsProcessor.processResult( rs );
            // An empty cursor gives a zero-length array, so on success the caller never gets null.
            result = new MotNoteType[l.size()];
            l.toArray( result );
            for( int x = 0; x < result.length; x++ )
                _logger.debug( result[x].toString() );
        }
        catch (SQLException ex)
        {
            _logger.error( ex.getMessage() );
            // Any SQL failure, whether in preparing, executing or reading the cursor, ends up here
            // and is rethrown as a LocalizedSQLException.
            throw new LocalizedSQLException( ex );
        }
        finally
        {
            WmSqlUtil.close( rs, procCall );
        }

        return result;
    }
}
