package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleTypes;
import org.apache.log4j.Logger;

/**
 * Ranks incidents of the two BTS incident classes and reuses the parent's processResult, so the
 * procedures must return the same column layout as the parent's.
 */
public class DashboardIncidentRankBTSDao extends DashboardIncidentRankDao {

    private static final Logger _logger = LogHelper.getLogger( DashboardIncidentRankDao.class );

    /**
     * This constant is the callable statement to use for this DAO.
     *
     * It takes:
     *  1. a username
     *  2. an incident class type (BTS_Cell)
     *  3. an incident class type (BTS_DO)
     *  4. an integer which is the maximum number of ranked incidents to return.
     *  5. an Oracle out cursor
     */
    private final static String _SQL =
        "{ call mot_incident_rank_data.get_entity_incidents_ranked2( ?, ?, ?, ?, ? ) }";

    /**
     * This constant is the callable statement to use for this DAO with an
     * additional filter for the network element.
     *
     * The inputs are:
     *  1. a username
     *  2. an incident class type (BTS_Cell)
     *  3. an incident class type (BTS_DO)
     *  4. an integer which is the maximum number of ranked incidents to return.
     *  5. an integer which is the network element id for the filtered network
     *  6. an Oracle out cursor
     */
    private final static String _SQL_FILTERED =
        "{ call mot_incident_rank_data.get_e_incidents_ranked2_filter( ?, ?, ?, ?, ?, ? ) }";

    /**
     * Holds the out-cursor position set by prepareStatement and read back in getData; as instance
     * state it ties one call's prepare and read together, so one instance should not run two calls
     * at once.
     */
    private int argCount = -1;

    public DashboardIncidentRankBTSDao(){
        super();
    }

    /**
     * This method executes the callable statement for either type of filered data or
     * unfiltered data based on the incoming network element filer.
     */
    @Override
    public List getData( Connection connection, Map arguments ) throws LocalizedException {

        List results = null;
        CallableStatement procCall = null;
        ResultSet rs = null;
        String userName = null;
        NEFilter neFilter = null;

        if ( arguments != null ){
            userName = (String) arguments.get( "userName" );
            neFilter = (NEFilter) arguments.get( "NETWORK_ELEMENT_FILTER" );
        }
        else {
            // A null map leaves userName null; a map without a filter entry leaves neFilter null,
            // and prepareStatement treats that as unfiltered.
            neFilter = NEFilter.constructNoFilter();
        }

        try {
            procCall = prepareStatement( connection, userName, neFilter );
            procCall.execute();
            // After prepareStatement, argCount points at the out cursor: 5 unfiltered, 6 filtered.
            rs = (ResultSet) procCall.getObject( this.argCount );
            // Caps the list's starting capacity at the same 100 passed as the rank limit.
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
     * Prepare the call statement based on whether the network is filtered,
     * and the bind the parameters.
     */
    private CallableStatement prepareStatement(
        Connection connection, String userName, NEFilter neFilter
    )throws SQLException {

        // Parameter positions start at 1 in JDBC.
        this.argCount = 1;
        CallableStatement procCall;

        if ( neFilter != null && false == neFilter.noFilter() ){
            _logger.debug( new StringBuffer().append( "Using filter for query: " ).append( neFilter ).toString() );
            procCall = connection.prepareCall( DashboardIncidentRankBTSDao._SQL_FILTERED );
        }
        else {
            _logger.debug( "No filter for query" );
            procCall = connection.prepareCall( DashboardIncidentRankBTSDao._SQL );
        }
        // Bind order must follow the procedure signatures above: user, two class types, limit,
        // then the filter id only when filtering.
        procCall.setString( this.argCount++, userName );
        procCall.setString( this.argCount++, "BTS_Cell" );
        procCall.setString( this.argCount++, "BTS_DO" );
        procCall.setInt( this.argCount++, 100 );

        if ( neFilter != null && false == neFilter.noFilter() ){
            procCall.setInt( this.argCount++, neFilter.getId() );
        }
        // Not incremented, so getData reads the cursor back from this same position.
        procCall.registerOutParameter( this.argCount, OracleTypes.CURSOR );

        return procCall;
    }
}
