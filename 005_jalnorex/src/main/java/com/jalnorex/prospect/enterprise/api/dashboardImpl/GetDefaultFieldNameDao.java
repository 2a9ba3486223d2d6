package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.AttributeValue;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * GetDefaultFieldNameDao returns the default entity/field name as an AttributeValue.
 *
 * This DAO class invokes the database procedure mot_wizard_api.get_default_field_name.
 */
public class GetDefaultFieldNameDao
{
    private static final Logger _logger = LogHelper.getLogger(GetDefaultFieldNameDao.class);
    private static final String _SQL = "{ call mot_wizard_api.get_default_field_name( ?, ?, ?, ?, ? ) }";
    /**
     * These values are passed to the procedure as its third argument and must match what the
     * procedure expects.
     */
    private static final int QUERY_TYPE_ALARM = 0;
    private static final int QUERY_TYPE_INCIDENT = 1;
    private static final int QUERY_TYPE_DEVICE_FDN = 2;

    public GetDefaultFieldNameDao() {}

    /**
     * Executes a query for a default filter object, i.e. AttributeValue object
     * containing default entity/field name for the alarm or incident id,
     * or for the device FDN when the id is null.
     * @param conn
     * @param id
     * @param deviceFDN
     * @return AttributeValue
     * @throws LocalizedException
     */
    public static final AttributeValue execute(
            Connection conn, MotBaseAlarmKey id, String deviceFDN) throws LocalizedException
    {
        return execute(conn, id, deviceFDN, WmNullCancelable.singleton());
    }
    
    /**
     * Executes a query for a default filter object, i.e. AttributeValue object
     * containing default entity/field name for the alarm or incident id,
     * or for the device FDN when the id is null.
     *
     * @param conn
     * @param id
     * @param deviceFDN
     * @param cancelable
     * @return AttributeValue
     * @throws LocalizedException
     */
    public static final AttributeValue execute(
            Connection conn, MotBaseAlarmKey id, String deviceFDN, WmCancelable cancelable) throws LocalizedException
    {
        AttributeValue result = null;
        CallableStatement cstmt = null;
        ResultSet rset = null;
        String sql = null;
        // The query type is worked out from the arguments, so a null id always means a lookup by
        // device FDN.
        int queryType = queryTypeWithArguments(id, deviceFDN);
        // This holds the start time first; line 353 turns it into the duration.
        long elapsed = System.currentTimeMillis();
        try
        {
            sql = _SQL;
            cstmt = conn.prepareCall(sql);
            if (id == null)
            {
                // A null id is bound as SQL NULL, because setInt cannot take a null.
                cstmt.setNull(1, java.sql.Types.INTEGER);
            }
            else
            {            
                // For both alarms and incidents only the master id is sent; the query type tells
                // the procedure which one it is.
                cstmt.setInt(1, id.getMasterId());
            }
            // deviceFDN is bound even when an id is given, so it may be null there.
            cstmt.setString(2, deviceFDN);
            cstmt.setInt(3, queryType);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            String entityName = cstmt.getString(4);
            String fieldName = cstmt.getString(5);
            // If either out parameter is null, it is passed on as null in the AttributeValue.
            result = processResult(entityName, fieldName);
        }
        catch (SQLException ex)
        {
            _logger.error(ex.getMessage());
            WmApiUtil.handleUnexpectedSQLException(sql, ex, _logger);
        }
        finally
        {
            // rset is never assigned, so in effect only the statement gets closed here.
            WmSqlUtil.close(rset, cstmt);
        }
        // The time is measured and logged even when the call failed.
        elapsed = System.currentTimeMillis() - elapsed;
        _logger.debug("execution time for " + sql + ": " + elapsed + " ms");
        return result;
    }

    private static int queryTypeWithArguments(MotBaseAlarmKey id, String deviceFDN)
    {
        if (id == null)
        {
            return QUERY_TYPE_DEVICE_FDN;
        }
        // Incident keys are checked first, because any other MotBaseAlarmKey is treated as an
        // alarm.
        if (id instanceof MotIncidentKey)
        {
            return QUERY_TYPE_INCIDENT;
        }
        return QUERY_TYPE_ALARM;
    }

    private static AttributeValue processResult(String entityName, String fieldName)
    {
        AttributeValue result = null;
        result = new AttributeValue(entityName, fieldName);
        return result;
    }
}
