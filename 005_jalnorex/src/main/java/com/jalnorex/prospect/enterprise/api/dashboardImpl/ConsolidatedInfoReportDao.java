/*
 * Runs one of two stored procedures that each return a heading cursor and a data cursor, and turns
 * them into a consolidated info report of heading beans and row beans. Both execute overloads
 * follow the same sequence: prepare the call, bind the key inputs, register two cursor OUT
 * parameters, execute with optional debug timing, then map the headings first and hand them to the
 * row processor, which reads each data row against them. SQL errors are turned into localized
 * exceptions by processSQLException. The cursors and the statement are closed in finally whether
 * or not mapping succeeded.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.AttributeDescriptor;
import com.jalnorex.common.util.sql.BeanResultSetProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReport;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReportHeading;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReportRow;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;

public class ConsolidatedInfoReportDao
{
    private static final String _className = "ConsolidatedInfoReportDao: ";
    /**
     * Four placeholders: master id and incident flag as inputs, then the heading and data cursors
     * as OUT parameters.
     */
    private static final String _MASTERIDSQL = "{ call mot_splash_reports.consolidated_info( ?, ?, ?, ? ) }";
    /**
     * Three placeholders: the device instance id, then the heading and data cursors as OUT
     * parameters.
     */
    private static final String _DEVICEIDSQL = "{ call mot_splash_reports.device_consolidated_info( ?, ?, ? ) }";
    private static final Logger _logger = LogHelper.getLogger(ActionableAlarmsDao.class);

    /**
     * Error codes compared with SQLException.getErrorCode() in processSQLException; any other code
     * is rethrown as a LocalizedSQLException.
     */
    private static final int _procedureMismatch = 6550;
    private static final int _columnNotFound = 17006;
    private static final int _inoutMismatch = 17041;

    /**
     * Maps the column_name and description columns of each heading cursor row onto the columnName
     * and description properties of MotConsolidatedInfoReportHeading.
     */
    public static final AttributeDescriptor[] _headingDescriptors =
    {
        new AttributeDescriptor(
            "columnName",
            "column_name",
            String.class,
            true),
        new AttributeDescriptor(
            "description",
            "description",
            String.class,
            true)
    };


    /**
     * Builds the report for an alarm or incident given by its master id; id must not be null,
     * since getMasterId is called on it. The flag is "Y" only for a MotIncidentKey, so any other
     * MotBaseAlarmKey subtype is sent as "N".
     */
    public static MotConsolidatedInfoReport execute(Connection connection, MotBaseAlarmKey id)
                                             throws LocalizedException
    {
        MotConsolidatedInfoReport result = new MotConsolidatedInfoReport();
        CallableStatement procCall = null;
        boolean isIncident = (id instanceof MotIncidentKey ? true : false);

        ResultSet headingRS = null;
        ResultSet dataRS = null;

        try
        {
            procCall = connection.prepareCall(_MASTERIDSQL);

            procCall.setInt(1, id.getMasterId());
            procCall.setString(2, (isIncident ? "Y" : "N"));
            procCall.registerOutParameter(3, OracleTypes.CURSOR);
            procCall.registerOutParameter(4, OracleTypes.CURSOR);

            // Only execute is timed, so fetching and mapping the cursors below is not part of the
            // logged figure.
            long startTime = System.currentTimeMillis();
            procCall.execute();
            if (_logger.isDebugEnabled())
            {
                long delta = System.currentTimeMillis() - startTime;
                _logger.debug(_className + "consolidated_info took " + delta + "ms");
            }

            // The OUT cursors can be read only after execute; index 3 holds headings and 4 holds
            // data, matching the order registered above.
            headingRS = (ResultSet)procCall.getObject(3);
            dataRS = (ResultSet)procCall.getObject(4);

            // create the headings
            BeanResultSetProcessor headProc = new BeanResultSetProcessor( _headingDescriptors,
                                                                          MotConsolidatedInfoReportHeading.class);

            // Headings must be mapped before rows because the row processor is built from the
            // heading array.
            List l = (List)headProc.processResult(headingRS);
            // The array is sized from the list, so a heading cursor with no rows gives a
            // zero-length array rather than null.
            MotConsolidatedInfoReportHeading[] headings =
                new MotConsolidatedInfoReportHeading[l.size()];
            l.toArray(headings);

            MotConsolidatedInfoRowResultSetProcessor rowProc =
                new MotConsolidatedInfoRowResultSetProcessor(headings);
            l = (List)rowProc.processResult(dataRS);
            MotConsolidatedInfoReportRow[] rows = new MotConsolidatedInfoReportRow[l.size()];
            l.toArray(rows);

            result.setHeadings(headings);
            result.setRows(rows);
        }
        catch (SQLException ex)
        {
            // processSQLException never returns normally, so a SQL failure always leaves this
            // method by an exception.
            processSQLException(ex);
        }
        catch (IllegalStateException e)
        {
            // An IllegalStateException from mapping either cursor is logged and reported to the
            // caller as missing heading data.
            _logger.error(e.getMessage());
            throw new LocalizedException("splash.cireport.heading_data_missing");
        }
        finally
        {
            // Both cursors are closed together with the statement even if mapping stopped partway.
            WmSqlUtil.close(headingRS);
            WmSqlUtil.close(dataRS, procCall);
        }

        // Reaching this line means no exception escaped, so both the headings and the rows were
        // set on the report.
        return (result);
    }

    /**
     * Same flow as the master-id overload, but keyed by device instance id with no incident flag,
     * so the cursors are OUT parameters 2 and 3.
     */
    public static MotConsolidatedInfoReport execute(Connection connection, int instanceId)
                                             throws LocalizedException
    {
        MotConsolidatedInfoReport result = new MotConsolidatedInfoReport();
        CallableStatement procCall = null;

        ResultSet headingRS = null;
        ResultSet dataRS = null;

        try
        {
            procCall = connection.prepareCall(_DEVICEIDSQL);

            procCall.setInt(1, instanceId);
            procCall.registerOutParameter(2, OracleTypes.CURSOR);
            procCall.registerOutParameter(3, OracleTypes.CURSOR);

            long startTime = System.currentTimeMillis();
            procCall.execute();
            if (_logger.isDebugEnabled())
            {
                long delta = System.currentTimeMillis() - startTime;
                _logger.debug(_className + "consolidated_info took " + delta + "ms");
            }

            headingRS = (ResultSet)procCall.getObject(2);
            dataRS = (ResultSet)procCall.getObject(3);

            // create the headings
            BeanResultSetProcessor headProc = new BeanResultSetProcessor( _headingDescriptors,
                                                                          MotConsolidatedInfoReportHeading.class);

            List l = (List)headProc.processResult(headingRS);
            MotConsolidatedInfoReportHeading[] headings =
                new MotConsolidatedInfoReportHeading[l.size()];
            l.toArray(headings);

            MotConsolidatedInfoRowResultSetProcessor rowProc =
                new MotConsolidatedInfoRowResultSetProcessor(headings);
            l = (List)rowProc.processResult(dataRS);
            MotConsolidatedInfoReportRow[] rows = new MotConsolidatedInfoReportRow[l.size()];
            l.toArray(rows);

            result.setHeadings(headings);
            result.setRows(rows);
        }
        catch (SQLException ex)
        {
            processSQLException(ex);
        }
        catch (IllegalStateException e)
        {
            _logger.error(e.getMessage());
            throw new LocalizedException("splash.cireport.heading_data_missing");
        }
        finally
        {
            WmSqlUtil.close(headingRS);
            WmSqlUtil.close(dataRS, procCall);
        }

        return (result);
    }


    /**
     * Always throws. The procedure-mismatch and in/out-mismatch codes share the package mismatch
     * message, column-not-found gets the column data mismatch message, and any other code is
     * logged raw and wrapped.
     */
    private static void processSQLException(SQLException ex) throws LocalizedException
    {
        LocalizedMessage msg = null;

        switch (ex.getErrorCode())
        {
            case _procedureMismatch:
            case _inoutMismatch:
                msg = new LocalizedMessage("splash.cireport.package_mismatch");
                break;

            case _columnNotFound:
                msg = new LocalizedMessage("splash.cireport.column_data_mismatch");
                break;

            default:
                _logger.error(ex.getMessage());
                throw new LocalizedSQLException(ex);
        }

        if (msg != null)
        {
            _logger.error(msg.getMessage());
            throw new LocalizedException(msg);
        }
    }
}
