package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleTypes;
import org.apache.log4j.Logger;

/**
 * Returns up to 100 ranked incidents for a user, optionally narrowed to one network element, via a
 * stored procedure with an out cursor.
 */
public class DashboardIncidentRankDao implements IDashboardDao {

    private static final Logger _logger = LogHelper.getLogger( DashboardIncidentRankDao.class );

    /**
     * This constant is the callable statement to use for this DAO.
     *
     * It takes:
     *  1. a username,
     *  2. an integer which is the max number of ranked incidents to return.
     *  3. an oracle output cursor
     */
    private final static String _SQL =
        "{ call mot_incident_rank_data.get_incidents_ranked( ?, ?, ? ) }";

    /**
     * This constant is the callable statement to use for this DAO.
     *
     * It takes:
     *  1. a username,
     *  2. an integer which is the max number of ranked incidents to return.
     *  3. an integer which is the network element id for the filtered network
     *  4. an oracle output cursor
     */
    private final static String _SQL_FILTERED =
        "{ call mot_incident_rank_data.get_incidents_ranked_filtered( ?, ?, ?, ? ) }";

    public DashboardIncidentRankDao(){
        super();
    }

    /**
     * This method executes the callable statement for either type of filered data or
     * unfiltered data based on the incoming network element filer.
     */
    public List getData( Connection connection, Map arguments ) throws LocalizedException {

        List results = null;
        CallableStatement procCall = null;
        ResultSet rs = null;
        String userName = null;
        NEFilter neFilter = null;
        String sqlQuery = null;
        long elapsed = System.currentTimeMillis();

        if ( arguments != null ){
            userName = (String) arguments.get( "userName" );
            neFilter = (NEFilter) arguments.get( "NETWORK_ELEMENT_FILTER" );
        }

        // Missing arguments or filter fall back to a no-filter object, so neFilter is never null
        // below.
        if ( neFilter == null ){
            neFilter = NEFilter.constructNoFilter();
        }

        sqlQuery = neFilter.noFilter() ? DashboardIncidentRankDao._SQL : DashboardIncidentRankDao._SQL_FILTERED;

        try {
            // Ends at the cursor position: 3 for the unfiltered call, 4 for the filtered one.
            int argCount = 1;

            procCall = connection.prepareCall( sqlQuery );
            procCall.setString( argCount++, userName );
            // 100 is both the procedure's rank limit and the list capacity passed to
            // processResult.
            procCall.setInt( argCount++, 100 );
            if ( false == neFilter.noFilter() ){
                procCall.setInt( argCount++, neFilter.getId() );
            }
            // Not incremented, so the same position reads the cursor back after execute.
            procCall.registerOutParameter( argCount, OracleTypes.CURSOR );
            procCall.execute();

            rs = (ResultSet) procCall.getObject( argCount );
            elapsed = System.currentTimeMillis() - elapsed;
            _logger.debug( new StringBuffer().append( "Executed SQL: " ).append( sqlQuery ).append( " in " ).append( elapsed ).append( " ms" ).toString() );
            results = processResult( rs, 100 );

        }
        catch ( SQLException ex ){
            _logger.error( ex.getMessage() );
            WmApiUtil.handleUnexpectedSQLException( _SQL, ex, _logger );
        }
        finally {
            WmSqlUtil.close( rs, procCall );
        }
        // Null when a SQLException was handled rather than thrown.
        return results;
    }

    /**
     * Take the oracle cursor result and convenrt it into a list of dashboard
     * beans.
     */
    protected List processResult( ResultSet rs, int max ) throws SQLException {
        ArrayList results = new ArrayList( max );
        long elapsed = System.currentTimeMillis();
        while ( rs.next() ){
            int index = 1;
            int masterId = rs.getInt( index++ );
            java.util.Date firstTime = rs.getTimestamp( index++ );
            // getInt and getFloat return 0 for SQL NULL, so a missing alarm id, rating or rank
            // shows as 0.
            int externalAlarmId = rs.getInt( index++ );
            String severity = rs.getString( index++ );
            float qosRating = rs.getFloat(  index++ );
            int qosRatingRank = rs.getInt( index++ );
            int numberOfTrackers = rs.getInt( index++ );
            String trackedBy = rs.getString( index++ );
            String parkedUser = rs.getString( index++ );
            java.util.Date parkedReminderTime = rs.getTimestamp( index++ );
            String incidentClass = rs.getString( index++ );
            String color = rs.getString( index++ );
            String superCellDeviceName = rs.getString( index++ );
            String visitedColor = rs.getString( index++ );

            MotIncident incident = new MotIncident( masterId );
            incident.setSuperCellDeviceName( superCellDeviceName );
            incident.setQosRating( qosRating );
            incident.setParkedByUser( parkedUser );
            incident.setParkedReminderTime( parkedReminderTime );
            incident.setIncidentType( incidentClass );
            incident.setTrackedByUsers( trackedBy );
            incident.setTrackedCount( numberOfTrackers );
            incident.setVisitedColor( visitedColor );
            incident.setQosRatingRank( qosRatingRank );
            incident.setPerceivedSeverity( severity );
            incident.setFirstOccurrence( firstTime );
            incident.setAlarmId( externalAlarmId );
            incident.setColor( color );

            results.add( incident );
        }
        elapsed = System.currentTimeMillis() - elapsed;
        _logger.debug(
            new StringBuffer()
                .append( "processed " ).append( results.size() ).append( " records in " )
                .append( elapsed ).append( " ms" ).toString()
        );
        return results;
    }

}
