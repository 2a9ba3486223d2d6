/*
 * Fetches one device row as a MotBaseAlarm, either by device id or by instance id. Each lookup
 * path has its own view and its own cached SELECT text, built by Utilities.generateSqlStatement on
 * first use. A WHERE clause is then appended to that text. BindableSQLDAO runs the statement and
 * MotBaseAlarmResultSetProcessor turns the rows into objects, of which only the first is returned.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.BindableSQLDAO;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;

import java.sql.Connection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * GetDeviceDetailDao looks up the detail of a device by device id or instance id.
 */
public class GetDeviceDetailDao
{
    private static final Logger _logger = LogHelper.getLogger(GetDeviceDetailDao.class);
    /**
     * Both statement caches start null and are filled on the first call to their generator method.
     * After that they are reused for every connection.
     */
    private static String _generatedDeviceDetailSqlStatement = null;
    private static String _generatedDeviceInstanceDetailSqlStatement = null;

    public GetDeviceDetailDao() {}
    
    public static MotBaseAlarm execute(Connection connection, int instanceId) throws LocalizedException
    {  
        // Passing a null device id forces the instance-id branch in the three-argument execute.
        return execute(connection, null, instanceId);
    }

    public static MotBaseAlarm execute(Connection connection, Integer deviceId) throws LocalizedException
    {  
        // Instance id 0 is ignored here because a non-null device id takes the first branch. A
        // null deviceId would instead look up instance id 0.
        return execute(connection, deviceId, 0);
    }

    /**
     * The device id wins whenever it is non-null. For example, deviceId 42 gives the cached text
     * followed by "WHERE mot_alarm_device_id = 42" and a newline. The result is the first row, or
     * null when the DAO returns null or an empty list.
     */
    public static MotBaseAlarm execute(Connection connection, Integer deviceId, int instanceId) throws LocalizedException
    {
        StringBuffer sqlStatement = null;
        MotBaseAlarmResultSetProcessor outputProcessor = new MotBaseAlarmResultSetProcessor(true);
        if (deviceId != null)
        {
            _logger.debug("Getting Device Using a deviceId=<" + deviceId + ">");
            // A fresh buffer is built from the cached text, so appending the WHERE clause leaves
            // the cache unchanged.
            sqlStatement = new StringBuffer(generatedDeviceDetailSqlStatement(connection));
            sqlStatement.append("WHERE mot_alarm_device_id = " + deviceId + '\n');
        }
        else
        {
            _logger.debug("Getting Device Using an instanceId=<" + instanceId + ">");
            sqlStatement = new StringBuffer(generatedDeviceInstanceDetailSqlStatement(connection));
            sqlStatement.append("WHERE instance_id = " + instanceId + '\n');
        }
        List results = BindableSQLDAO.execute(
            connection, sqlStatement.toString(), null, outputProcessor, WmNullCancelable.singleton());
        if (results != null)
        {
            int size = results.size();
            if (size > 0)
            {
                return (MotBaseAlarm)results.get(0);
            }
        }
        return null;
    }
    
    /**
     * The connection is used only on the first call, when the cache is empty. Later calls return
     * the stored text whatever connection is passed.
     */
    public static String generatedDeviceDetailSqlStatement(Connection connection) throws LocalizedException
    {
        if (_generatedDeviceDetailSqlStatement == null)
        {
            _generatedDeviceDetailSqlStatement =
                Utilities.generateSqlStatement(
                    connection, "mot_device_detail_v", Utilities.defaultAlarmColumnAliases());
        }
        return _generatedDeviceDetailSqlStatement;
    }
    
    public static String generatedDeviceInstanceDetailSqlStatement(Connection connection) throws LocalizedException
    {
        if (_generatedDeviceInstanceDetailSqlStatement == null)
        {
            _generatedDeviceInstanceDetailSqlStatement =
                Utilities.generateSqlStatement(
                    connection, "mot_device_instance_detail_v", Utilities.defaultAlarmColumnAliases());
        }
        return _generatedDeviceInstanceDetailSqlStatement;
    }
}
