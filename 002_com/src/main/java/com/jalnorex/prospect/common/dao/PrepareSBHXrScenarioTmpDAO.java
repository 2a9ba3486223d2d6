/*
 * Fills xr_scenario_tmp with the instance contexts of one named entity that lie in a context whose
 * use is 'R' and that have rows in rg_stored_dbh for a summary id inside a time window. The fixed
 * INSERT ... SELECT in SQL can be extended with a vendor IN list. execute formats the window
 * bounds as text, builds that list and binds the parameters in order. Instances hold the
 * arguments, and query forwards them.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class PrepareSBHXrScenarioTmpDAO
        implements DAOInterface, Serializable {
    private static final long serialVersionUID = 7290145483722937720L;
    private static final Logger _logger = LogHelper.getLogger( PrepareSBHXrScenarioTmpDAO.class );
    protected String _entityName;
    protected int _summaryId;
    protected Date _start;
    protected Date _end;
    /**
     * Vendor ids to keep; null means no vendor restriction.
     */
    protected int[] vendorFilter;

    /**
     * SimpleDateFormat is not thread-safe, so every call formats with this shared static instance
     * under its lock.
     */
    static SimpleDateFormat FORMAT = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
    
    public PrepareSBHXrScenarioTmpDAO(
            String entityName, int summaryId, Date start, Date end, int[] vendorFilter ) {
        _entityName = entityName;
        _summaryId = summaryId;
        _start = start;
        _end = end;
        this.vendorFilter = vendorFilter;
    }

    public int getSummaryId() {
        return _summaryId;
    }

    protected void setSummaryId( int id ) {
        _summaryId = id;
    }

    public void query( Connection connection ) {
        execute( connection, _entityName, _summaryId, _start, _end, vendorFilter );
    }

    public void query( Connection connection, WmCancelable cancelable ) {
        execute( connection, _entityName, _summaryId, _start, _end, vendorFilter, cancelable );
    }

    public static void execute(
            Connection connection,
            String entityName,
            int summaryId,
            Date start,
            Date end,
            int[] vendorFilter ) {
    	execute(connection, entityName, summaryId, start, end, vendorFilter, WmNullCancelable.singleton() );
    }
    
    public static void execute(
            Connection connection,
            String entityName,
            int summaryId,
            Date start,
            Date end,
            int[] vendorFilter, WmCancelable cancelable) {
        String startdate;
        String enddate;
        // The bounds go to the database as text whose pattern, yyyy-MM-dd HH:mm:ss, matches the
        // 'YYYY-MM-DD HH24:MI:SS' masks in SQL.
        synchronized (FORMAT) {
            startdate = FORMAT.format( start );
            enddate = FORMAT.format( end );
        }
        
        String sql = SQL;
        // One placeholder per vendor id is appended after the last join condition, so it narrows
        // the same WHERE: three ids give ' AND ic.vendor_id IN (?,?,?)'.
        if (vendorFilter != null) {
            StringBuffer s =  new StringBuffer();
            s.append(" \n   AND ic.vendor_id IN (?");
            for(int i = 1; i < vendorFilter.length; i++)
                s.append(",?");
            s.append(")");
            sql += s.toString();
        }

        PreparedStatement s = null;
        try {
            s = connection.prepareStatement(sql);
            // Bind order follows the placeholders in SQL: summary id, window start, window end,
            // then entity name.
            s.setInt(1, summaryId);
            s.setString(2, startdate);
            s.setString(3, enddate);
            s.setString(4, entityName);
            if (vendorFilter != null) {
                // Vendor ids follow the four fixed parameters, so with three ids they bind at
                // positions 5, 6 and 7.
                for(int i = 0; i < vendorFilter.length; i++)
                    s.setInt(i + 5, vendorFilter[i]);
            }
            // The log shows the base SQL and the fixed bind values only, not the vendor clause or
            // vendor ids.
            _logger.info( "-- prepare xr_scenario_tmp: \n" + SQL
                    + ";   bind=( '" + entityName + "', " + summaryId + 
                    ", " + startdate + ", " + enddate + " );" );
            s.executeUpdate();
        } catch (SQLException ex) {
            throw new RuntimeException( "prepare xr_scenario_tmp failed", ex );
        } finally {
            WmSqlUtil.close( s );
        }
    }

    /**
     * The dbh subquery yields each instance id once, and BETWEEN includes both ends of the window.
     * An instance with many stored rows in the window therefore still gives one inserted row per
     * matching context row.
     */
    static String SQL = 
        "INSERT INTO xr_scenario_tmp (entity_id, instance_id, parentinstance_id, localkey) \n" +
        "     SELECT ic.entity_id, ic.instance_id, ic.parentinstance_id, ic.localkey \n" + 
        "       FROM wmn_instance_context ic, wmn_context c, wmn_entity e, \n" + 
        "       ( SELECT distinct instance_id FROM rg_stored_dbh \n"         + 
        "         WHERE summary_id = ? \n"                                   + 
        "           AND tstamp BETWEEN to_date( ?, 'YYYY-MM-DD HH24:MI:SS') \n" + 
        "                          AND to_date( ?, 'YYYY-MM-DD HH24:MI:SS') ) dbh \n" + 
        "      WHERE c.context_use = 'R' \n"                                  + 
        "        AND e.entity_name = ? \n"                                    + 
        "        AND ic.context_id = c.context_id \n"                         + 
        "        AND ic.entity_id = e.entity_id \n"                           + 
        "        AND dbh.instance_id = ic.instance_id";
}
