/*
 * Reads the incident log view with a fixed SELECT, optionally narrowed by a network element
 * filter, and turns each row into a MotIncident. getData takes the base statement from
 * sqlStatement, appends the filter subquery and binds the filter id when a filter is active, then
 * runs the query through WmSqlQuery. Rows are mapped by the shared static ResultHandler, so the
 * column order in the SELECT and the read order in processResult must stay aligned.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.MotNEFilterDao;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DashboardIncidentLogBTSDao implements IDashboardDao {

    private static final Logger _logger = LogHelper.getLogger( DashboardIncidentLogBTSDao.class );

    /**
     * One instance serves every call; it keeps no fields, and each processResult call builds its
     * own list.
     */
    private static final ResultHandler _rh = new ResultHandler();

    private static String _VIEW_NAME = "MOT_INCIDENT_BTS_LOG_V";

    /**
     * Must stay declared after _VIEW_NAME, because static fields initialize in textual order.
     * Placed earlier, the FROM clause would be built with null.
     */
    private static String _generatedSqlStatement = new StringBuffer()
            .append( "SELECT MOT_INCIDENT_MASTER_ID,\n" )
            .append( "    LATEST_INCIDENT_TIME,\n" )
            .append( "    SUPER_CELL_DEVICE_NAME,\n" )
            .append( "    INCIDENT_TYPE\n" )
            .append( "FROM " ).append( _VIEW_NAME ).toString();

    public DashboardIncidentLogBTSDao(){
        super();
    }

    public List getData( Connection connection, Map arguments ) throws LocalizedException {
        WmSqlQuery query = null;
        NEFilter neFilter = null;

        // Null arguments or a missing "NETWORK_ELEMENT_FILTER" key leave neFilter null, which
        // takes the unfiltered branch.
        if ( arguments != null ){
            neFilter = (NEFilter) arguments.get( "NETWORK_ELEMENT_FILTER" );
        }
        String sqlStatement = DashboardIncidentLogBTSDao.sqlStatement( connection );
        // A filter object that reports noFilter() is treated like no filter at all. Otherwise
        // MotNEFilterDao's subquery for this view is appended in a fresh buffer, so the cached
        // base string is never altered, and its bind variable receives the filter id.
        if ( neFilter != null && false == neFilter.noFilter() ){
            sqlStatement = new StringBuffer().append( sqlStatement )
                .append( MotNEFilterDao.getFilterSubQuery( _VIEW_NAME ) )
                .toString();
            query = new WmSqlQuery( sqlStatement, WmNullCancelable.singleton() );
            query.bind( MotNEFilterDao.FILTER_BIND_VAR, neFilter.getId() );
        }
        else {
            query = new WmSqlQuery( sqlStatement, WmNullCancelable.singleton() );
        }

        _logger.debug(
            new StringBuffer().append( "SQL Statement " ).append( sqlStatement ).toString()
        );

        return (List) query.execute( connection, _rh );
    }

    /**
     * Returns the cached statement. Utilities generates one from the view name and default aliases
     * only while the field is null, and the initializer above makes it non-null at class load.
     */
    public static String sqlStatement( Connection connection ) throws LocalizedException {
        if ( DashboardIncidentLogBTSDao._generatedSqlStatement == null ){
            DashboardIncidentLogBTSDao._generatedSqlStatement =
                Utilities.generateSqlStatement( connection, _VIEW_NAME, Utilities.defaultIncidentColumnAliases() );
        }
        return DashboardIncidentLogBTSDao._generatedSqlStatement;
    }

    final private static class ResultHandler implements WmSqlResultProcessor {

        public Object processResult( ResultSet rs ) throws SQLException {
            ArrayList results = new ArrayList( 100 );
            long elapsed = System.currentTimeMillis();
            while ( rs.next() ){
                // do not collect interested time.
                int index = 1;
                int masterId = rs.getInt( index++ );
                java.util.Date latestTime = rs.getTimestamp( index++ );
                String superCellDeviceName = rs.getString( index++ );
                String incidentClass = rs.getString( index++ );

                MotIncident incident = new MotIncident( masterId );
                incident.setLastOccurrence( latestTime );
                incident.setIncidentType( incidentClass );
                incident.setSuperCellDeviceName( superCellDeviceName );

                results.add( incident );
            }
            // Times only the row loop, not query execution. An empty result set yields an empty
            // list and a count of 0.
            elapsed = System.currentTimeMillis() - elapsed;
            _logger.debug(
                new StringBuffer()
                    .append( "processed " ).append( results.size() ).append( " records in " )
                    .append( elapsed ).append( " ms" ).toString()
            );
            return results;
        }
  }

}
