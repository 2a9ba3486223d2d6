/*
 * Records datasource timing statistics by calling a stored procedure once for each entry of an
 * array. One statement is prepared and reused: for each entry, its six values are bound in the
 * order the procedure expects and the call is executed. A SQL failure is passed to
 * processSQLException along with the entry being sent at the time, and that method decides whether
 * the failure is rethrown.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourcePerformanceInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * This is a DAO for the procedure <code>dashboard_performance_api.add_datasource_access_stat</code>
 */

public class PerformanceDatasourceAccessDao
{
    private static final String _SQL
        = "{ call dashboard_performance_api.add_datasource_access_stat(?,?,?,?,?,?)}" ;

    private static final Logger _logger
        = LogHelper.getLogger( PerformanceDatasourceAccessDao.class );



    /**
     * Compared with the vendor error code of a failed call in processSQLException.
     */
    private static final int _nullNoteText = 20154;

    //
    // Public interface
    //

    public static void execute( Connection connection,
                                DatasourcePerformanceInfo[]  datasourcePerformanceInfos)
        throws LocalizedException
    {

        PreparedStatement procCall = null;
        ResultSet rs = null;

        // A null array is rejected before any statement is prepared; an empty array prepares the
        // statement, runs nothing and closes it.
        if (datasourcePerformanceInfos == null)
            throw new IllegalArgumentException( "DatasourcePerformanceInfo array cannot be null" );

        // Declared outside the loop so the catch block can see which entry was being sent when the
        // call failed.
        DatasourcePerformanceInfo currentDatasourcePerformance = null;

        try
        {
            procCall = connection.prepareCall( _SQL );

            // Because the loop sits inside the try, the first failing entry ends the run. Later
            // entries are not sent, while earlier ones have already been executed.
            for (int i = 0; i < datasourcePerformanceInfos.length; i++)
            {
                currentDatasourcePerformance = datasourcePerformanceInfos[i];

                initializeCallableStatement( currentDatasourcePerformance, procCall );
                procCall.execute();
            }
        }
        catch (SQLException ex)
        {
            processSQLException( ex, currentDatasourcePerformance );
        }
        finally
        {
            WmSqlUtil.close( rs, procCall );
        }
    }


    //
    // Private methods
    //


    private static void initializeCallableStatement(
                DatasourcePerformanceInfo datasourcePerformanceInfo,
                PreparedStatement procCall )
        throws SQLException
    {
           // The bind order must match the procedure's six parameters: test run, dashboard, poll
           // loop and datasource name as strings, then call duration as a long and result count as
           // an int.
           int variableIndex = 1;

           procCall.setString( variableIndex++, datasourcePerformanceInfo.getTestRunName() );
           procCall.setString( variableIndex++, datasourcePerformanceInfo.getDashboardName());
           procCall.setString( variableIndex++, datasourcePerformanceInfo.getPollLoopName());
           procCall.setString( variableIndex++, datasourcePerformanceInfo.getDatasourceName() );
           procCall.setLong( variableIndex++, datasourcePerformanceInfo.getCallDuration() );
           procCall.setInt( variableIndex++, datasourcePerformanceInfo.getResultCount());

            _logger.debug( "datasourcePerformanceInfo=:" + datasourcePerformanceInfo + ":" );
    }

    private static void processSQLException( SQLException e,
                                             DatasourcePerformanceInfo datasourcePerformanceInfo )
        throws LocalizedException
    {
        LocalizedMessage msg = null;

        // With error code 20154, a message is built and the method returns without throwing, so
        // execute returns normally. Every other code is logged and rethrown as
        // LocalizedSQLException.
        switch (e.getErrorCode())
        {
            case _nullNoteText:
                msg = new LocalizedMessage( "splash.note.null_text" );

                break;

                default:
                    _logger.error( e.getMessage() );
                    throw new LocalizedSQLException( e );
        }
    }

}
