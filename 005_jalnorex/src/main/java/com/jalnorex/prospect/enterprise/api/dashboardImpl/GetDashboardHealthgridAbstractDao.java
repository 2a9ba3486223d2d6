/*
 * Fetches healthgrid rows for the dashboard from a stored procedure that returns a cursor, and
 * turns each row into a MotIncident or MotAlarm. Subclasses supply the entity name and the record
 * limit passed to the procedure. getData first reads an optional network element filter into the
 * neFilter field. That field then chooses the procedure, the parameter list and the cursor's out
 * index, so getNEFilter must run before sqlString, setParameters and getResultParameter. SQL
 * errors go to WmApiUtil.handleUnexpectedSQLException, and if that handler returns normally,
 * getData returns null.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;

/**
 * Generates the Healthgrid for the dashboard.
 * 
 */
public abstract class GetDashboardHealthgridAbstractDao implements IDashboardDao {
	private static final Logger _logger = LogHelper.getLogger(GetDashboardHealthgridAbstractDao.class);
	/**
	 * Reset by every getData call and shared by the later steps of that call.
	 */
	protected NEFilter neFilter= null;
	
	public static final String SQL_STATEMENT = "{ call mot_healthgrid_data.get_healthgrid( ?, ?, ? ) }";
	public static final String SQL_STATEMENT_FILTERED = "{ call mot_healthgrid_data.get_healthgrid_filtered( ?, ?, ?, ? ) }";
	
	//----------------------------------------------------
	protected abstract String entityName();
	/**
	 * The unfiltered procedure takes three parameters and the filtered one takes four, the extra
	 * one being the network element id.
	 */
	protected String sqlString() {
		if (neFilter.noFilter()) {
			return SQL_STATEMENT;
		}
		
		return SQL_STATEMENT_FILTERED;
	}
	protected abstract int maxRecords();
	/*
	 * @see com.jalnorex.prospect.enterprise.api.dashboardImpl.IDashboardDao#getData(java.sql.Connection, java.util.Map)
	 */
	public List getData(Connection connection, Map arguments) throws LocalizedException {
		List results = null;
		String sql = null;
		CallableStatement procCall = null;
		ResultSet rs = null;
		// max is sent to the procedure as its row limit, and here it only sizes the result list;
		// processResult reads every row the cursor returns.
		int max = maxRecords();
		getNEFilter(arguments);
		
		// Holds the start time, and is later overwritten with the total elapsed time.
		long elapsed = System.currentTimeMillis();
		
		try {
			sql = sqlString();
			procCall = connection.prepareCall(sql);
			setParameters(procCall);
			procCall.execute();  // invoke procedure
			// The index here must match the out parameter position registered in setParameters.
			rs = (ResultSet) procCall.getObject(getResultParameter());
			
			long sqlLength = System.currentTimeMillis() - elapsed;
			_logger.debug(new StringBuffer().append("Executed SQL: ").append(sql).append(" in ").append(sqlLength).append(" ms").toString());
			
			results = processResult(rs, max);
		}
		catch (SQLException ex) {
			_logger.error(ex.getMessage());
			WmApiUtil.handleUnexpectedSQLException(sql, ex, _logger);
		}
		finally {
			WmSqlUtil.close(rs, procCall);
		}
		
		// The total includes row processing, unlike the SQL time logged above.
		elapsed = System.currentTimeMillis() - elapsed;
		_logger.debug(new StringBuffer().append("execution time for ").append(this.entityName()).append(": ").append(elapsed).append(" ms").toString());
		
		return results;
	}
	
	//----------------------------------------------------
	protected void setParameters(CallableStatement procCall) throws SQLException { 
		// Positions follow the procedure signatures: unfiltered is entity, max, cursor at 3;
		// filtered is entity, max, network element id, cursor at 4.
		int argCount = 1;
		// 1 => entity name
		procCall.setString(argCount++, entityName());
		// 2 => Max # of records to return
		procCall.setInt(argCount++, maxRecords()); // # records to return
		
		// if a filter is specified, then we pass the network element id
		if (false == neFilter.noFilter()) {
			procCall.setInt(argCount++, neFilter.getId().intValue());//NE id
		}
		
		procCall.registerOutParameter(argCount++, OracleTypes.CURSOR); //ResultSet
	}
	//-------------------------------------------------------------------------
	protected int getResultParameter() {
		// Must agree with where setParameters registers the cursor: 3 without a filter and 4 with
		// one.
		return neFilter.noFilter() ? 3 : 4;
	}
	//--------------------------------------------------------
	private void getNEFilter(Map arguments) {
		// A null map or an absent key gives a no-filter object instead of a filter.
		if (arguments != null && arguments.containsKey("NETWORK_ELEMENT_FILTER")) {
			neFilter = (NEFilter) arguments.get("NETWORK_ELEMENT_FILTER");
			_logger.debug(new StringBuffer().append("Filtered query using filter: ").append(neFilter).toString());
		}
		else {
			neFilter = NEFilter.constructNoFilter();
			_logger.debug("Non filtered query");
		}
	}
	
	//-------------------------------------------------------------------------
	private List processResult(ResultSet rs, int max) throws SQLException {
		// The initial capacity is the requested maximum.
		ArrayList results = new ArrayList(max);
		
		while (rs.next()) {
			// Columns are read by position, so this order must match the cursor's column order
			// exactly.
			int index = 1; // simple way to track column index
			
			// masterid
			int masterId = rs.getInt(index++);
			// getInt returns 0 for SQL NULL, so wasNull must be checked right after reading this
			// column to tell a null key from a key of 0.
			boolean wasNullPrimaryKey;
			
			if(rs.wasNull())
			{
				wasNullPrimaryKey = true;
			}
			else
			{
				wasNullPrimaryKey = false;
			}
			
			// entityflag
			int isIncident = rs.getInt(index++);
			
			// firstoccurrence
			Date firstTime = rs.getTimestamp(index++);
			
			// externalalarmid
			int externalAlarmId = rs.getInt(index++);
			
			// perceivedseverity
			String severity = rs.getString(index++);
			
			// qos_rating
			float qosRating = rs.getFloat(index++);
			
			// tracked_by_user
			String trackedBy = rs.getString(index++);
			
			// parked_by_user
			String parkedUser = rs.getString(index++);
			
			// parked_reminder_time
			Date parkedReminderTime = rs.getTimestamp(index++);
			
			// instance.id
			int instanceId = rs.getInt(index++);
			
			// instance.healthgrid_color
			String color = rs.getString(index++);
			
			// instance.healthgrid_label
			String label = rs.getString(index++);
			
			// instance.supercell_device_name
			String superCellDeviceName = rs.getString(index++);
			
			// instance.element_name
			String elementName = rs.getString(index++);
			
			MotBaseAlarm row;
			
			// An entityflag of 1 means an incident; any other value is treated as an alarm.
			if (isIncident == 1) {
				MotIncident incident = new MotIncident(masterId);
				row = incident;
				
				incident.setQosRating(qosRating);
				incident.setParkedReminderTime(parkedReminderTime);
				incident.setParkedByUser(parkedUser);
				incident.setTrackedByUsers(trackedBy);
			}
			else {
				// An alarm row with a null master id uses the no-argument constructor instead of
				// an id of 0.
				if(wasNullPrimaryKey)
				{
					row = new MotAlarm();
				}
				else
				{
					row = new MotAlarm(masterId);
				}
			}
			
			// These fields are set on both incidents and alarms, while the qos, parked and tracked
			// values apply only to incidents.
			row.setInstanceId(instanceId);
			row.setLabel(label);
			row.setSuperCellDeviceName(superCellDeviceName);
			row.setPerceivedSeverity(severity);
			row.setFirstOccurrence(firstTime);
			row.setAlarmId(externalAlarmId);
			row.setColor(color);
			row.setElementName(elementName);
			
			results.add(row);
		}
		
		return results;
	}
}
