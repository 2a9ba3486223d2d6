/*
 * Loads traffic totals per CBSC and the display labels for the three counters. Each public method
 * first runs a metadata-only query on t_cbsca and records the names of columns 8 onward in
 * _generatedColumnName. getData then builds a grouped SUM query from those names and maps each row
 * to a CbscTrafficData. getDisplayLabels looks the same names up in a label view and returns the
 * labels in that column order. The name array is instance state shared by both methods and
 * getSelectSql, so getSelectSql reflects whichever call last filled it.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.CbscTrafficData;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * DAO for the CBSCData.
 */
public class CBSCTrafficDao
        implements IDashboardDao
{
    //--------------------------------------------------------------------------
    //                     Constant Members

    private static final Logger _logger = LogHelper.getLogger( CBSCTrafficDao.class );
    /**
     * Slots 0 to 2 hold the names of columns 8, 9 and 10 of t_cbsca as read from result-set
     * metadata; getSelectSql and getDisplayLabels both read them in this order.
     */
    private String [] _generatedColumnName = new String[3];
    /**
     * Only the result-set metadata of this query is read and its rows are never fetched; the
     * far-future timestamp filter keeps it from matching current rows.
     */
    private String METADATA_SELECT_SQL = "select * from t_cbsca where tstamp > to_date('2999', 'YYYY')"; // for meta tables
    /**
     * Each row pairs a display label (field_name) with a generated column name (NUMERATOR), and
     * getDisplayLabels keys its map on the latter.
     */
    private static String USER_LABEL_METADATA_SQL = "select field_name, NUMERATOR from pe_mv_field_map_vw";

    //--------------------------------------------------------------------------
    //                     Additional Class Members

    public final static String CALL_BLOCKED = "callsBlocked";
    public final static String CALL_ATTEMPT = "callAttempts";

    //--------------------------------------------------------------------------
    //                     Construction

    public CBSCTrafficDao()
    {
    }

    //--------------------------------------------------------------------------
    //                   private methods
    private String getSelectSql()
    {
        // Builds one row per SYSTEM_ID, MSC_ID, CBSC_ID group. The key is the three ids joined by
        // dashes, so 1, 2 and 3 give "1-2-3", and the sums of the three generated columns follow
        // in slot order. Names come from _generatedColumnName as they are at call time, so an
        // unfilled slot would be appended as the text null.
        StringBuffer s = new StringBuffer();
        s.append( "SELECT SYSTEM_ID || '-' || MSC_ID || '-' || CBSC_ID, \n    sum(" )
                .append( _generatedColumnName[0] )
                .append( "), \n" )
                .append( "    sum(" )
                .append( _generatedColumnName[1] )
                .append( "), \n" )
                .append( "    sum(" )
                .append( _generatedColumnName[2] )
                .append( ") \n" )
                .append( "from T_CBSCA \n" )
                .append( "group by SYSTEM_ID, MSC_ID, CBSC_ID" );
        return s.toString();
    }


    //--------------------------------------------------------------------------
    //                     Public Methods


    public List getData( Connection connection, Map arguments )
            throws LocalizedException
    {
        ArrayList dashboardData = new ArrayList();
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;

        try {
            // Timing starts before the metadata query, so dbRead covers both queries and the row
            // loop.
            long starttime = System.currentTimeMillis();

            // run this first, to get the generated column names for the label query

            preparedStatement = connection.prepareStatement( METADATA_SELECT_SQL );
            resultSet = preparedStatement.executeQuery();

            ResultSetMetaData metadata = resultSet.getMetaData();
            int columnCount = metadata.getColumnCount();

            _logger.debug( "=============================================================" );
            _logger.debug( "getTableName=" + metadata.getTableName( 1 ) );
            // Column 8 lands in slot 0, column 9 in slot 1 and column 10 in slot 2.
            for ( int i = 8; i <= columnCount; i++ ) {
                _logger.debug( "getColumnLabel=" + metadata.getColumnLabel( i ) );
                _logger.debug( "getColumnName=" + metadata.getColumnName( i ) );
                _logger.debug( "getColumnType=" + metadata.getColumnType( i ) );
                _logger.debug( "getColumnTypeName=" + metadata.getColumnTypeName( i ) );
                _generatedColumnName[i - 8] = metadata.getColumnName( i );
            }

            _logger.debug( "=============================================================" );
            
            int index;

            // and then use these 'generated' columns names with the next sql
            WmSqlUtil.closeObjects( preparedStatement, resultSet );
            // Must follow the loop above, because getSelectSql reads the names that loop just
            // stored.
            preparedStatement = connection.prepareStatement( getSelectSql() );

            resultSet = preparedStatement.executeQuery();
            while ( resultSet.next() ) {
                index = 1;
                // Columns are read in select order: first the dashed key string, then the three
                // sums as ints in slot order.
                CbscTrafficData rowData =
                        new CbscTrafficData( resultSet.getString( index++ ),
                                resultSet.getInt( index++ ),
                                resultSet.getInt( index++ ),
                                resultSet.getInt( index++ ) );
                dashboardData.add( rowData );
            }
            long endtime = System.currentTimeMillis();
            // Elapsed milliseconds; for example, a start of 1000 and an end of 1250 give 250.
            int dbRead = ( int ) ( endtime - starttime );
            _logger.debug( getSelectSql() + ", dbRead (ms): " + dbRead );
        }
        catch ( SQLException e ) {
            _logger.error( getSelectSql() + " bind vars = " );
            WmApiUtil.handleUnexpectedSQLException( getSelectSql(), e, _logger );
        }

        finally {
            // Closes whichever statement and result set are open at this point, which is the
            // select query's pair on success.
            WmSqlUtil.closeObjects( preparedStatement, resultSet );
        }

        _logger.debug( "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" );
        _logger.debug( dashboardData );
        _logger.debug( "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" );

        return dashboardData;
    }

    /**
     * Get the display labels for the generated column names for this particular Dashboard
     * These should be returned in the order of the columns returned from
     * getselectSql.
     *
     * @param connection
     * @return Labels for the columns returned from this Dao
     * @throws  LocalizedException on appropriate errors
     */
    public List getDisplayLabels( Connection connection )
            throws LocalizedException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        List displayNames = new ArrayList();
        Map displayLabels = new HashMap();
        try {

            // run this first, to get the generated column names for the label query
            preparedStatement = connection.prepareStatement( METADATA_SELECT_SQL );
            resultSet = preparedStatement.executeQuery();

            // Repeats the metadata step so this method fills _generatedColumnName itself rather
            // than depending on getData having run first.
            ResultSetMetaData metadata = resultSet.getMetaData();
            int columnCount = metadata.getColumnCount();

            _logger.debug( "=============================================================" );
            _logger.debug( "getTableName=" + metadata.getTableName( 1 ) );
            for ( int i = 8; i <= columnCount; i++ ) {
                _logger.debug( "getColumnLabel=" + metadata.getColumnLabel( i ) );
                _logger.debug( "getColumnName=" + metadata.getColumnName( i ) );
                _logger.debug( "getColumnType=" + metadata.getColumnType( i ) );
                _logger.debug( "getColumnTypeName=" + metadata.getColumnTypeName( i ) );
                _generatedColumnName[i - 8] = metadata.getColumnName( i );
            }

            _logger.debug( "=============================================================" );

            String displayName, generatedName;
            int index;

            WmSqlUtil.closeObjects( preparedStatement, resultSet );
            // The metadata pair was closed just before this, so only the label query's statement
            // and result set remain for the finally block.
            preparedStatement = connection.prepareStatement( USER_LABEL_METADATA_SQL );
            resultSet = preparedStatement.executeQuery();
            while ( resultSet.next() ) {
                index = 1;
                displayName = resultSet.getString( index++ );
                generatedName = resultSet.getString( index++ );
                // Keyed by generated name; if two rows share one, the later row's label wins.
                displayLabels.put( generatedName, displayName );
                _logger.debug( displayName + "-------" + generatedName );
            }

            // then we need to order these labels in the order that they are returned by the select
            // statement
            for ( int i = 0; i < _generatedColumnName.length; i++ ) {
                // Looks up each slot in column order; a name with no label row adds null, so the
                // list keeps one entry per slot.
                displayNames.add( displayLabels.get( _generatedColumnName[i] ) );
                _logger.debug( "THE STUFFFFFFFFFFFFFFFFFFFF" + _generatedColumnName[i] + "-------" + displayNames.get( i ) );
            }
        }
        catch ( SQLException e ) {
            _logger.error( getSelectSql() + " bind vars = " );
            WmApiUtil.handleUnexpectedSQLException( getSelectSql(), e, _logger );
        }
        finally {
            WmSqlUtil.closeObjects( preparedStatement, resultSet );
        }

        // On success this holds three labels, one per generated column, aligned with the sums in
        // getData's rows.
        return displayNames;
    }

}
