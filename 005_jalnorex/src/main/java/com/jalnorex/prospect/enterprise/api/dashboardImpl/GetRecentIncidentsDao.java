/*
 * Runs one of four mot_incident_data stored procedures and turns the cursor it returns into a
 * MotBaseAlarm array. execute and executeBTSFetch each choose the unfiltered or the filtered call,
 * based on whether the NEFilter has a filter. A null filter is first replaced by a no-filter
 * instance. Both then hand off to executeSql, which binds the user name, the optional filter id
 * and the cursor out parameter in that order. Any SQLException is logged and rethrown as
 * LocalizedSQLException, and the cursor and statement are closed in the finally block.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.nefilter.NEFilter;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class GetRecentIncidentsDao {
	
	private final static String _SQL = 
		"{ call mot_incident_data.get_recent_incidents( ?, ? ) }";
	private final static String _SQL_BTS = 
		"{ call mot_incident_data.get_recent_bts_incidents( ?, ? ) }";
	/**
	 * The two-placeholder calls take the user name and the cursor; the filtered ones add the
	 * filter id between them.
	 */
	private final static String _SQL_FILTERED = 
		"{ call mot_incident_data.get_rcnt_incidents_filter( ?, ?, ? ) }";
	private final static String _SQL_BTS_FILTERED = 
		"{ call mot_incident_data.get_rcnt_bts_incidents_filter( ?, ?, ?) }";
		
	private final static Logger _logger = 
	    LogHelper.getLogger(GetRecentIncidentsDao.class);
	
	
	/**
	 * The placeholder count in sql must match the filter state. Filtered: user name at 1, id at 2,
	 * cursor at 3. Unfiltered: cursor at 2. neFilter must be non-null here because noFilter() is
	 * called directly.
	 */
	public static MotBaseAlarm[] 
		executeSql(
			Connection conn,
			String userName,
			NEFilter neFilter,
			String sql
		)
		throws
			LocalizedException
	{
		MotBaseAlarm[] result	=	null;

		CallableStatement	procCall	=	null;
		ResultSet			rs			=	null;	
		// Index of the next placeholder to bind; it moves forward only for parameters actually
		// bound.
		int argCount	= 1;
		try {
			procCall = conn.prepareCall(sql);
			procCall.setString(argCount++, userName);
			if ( false == neFilter.noFilter()) {
				procCall.setInt(argCount++, neFilter.getId().intValue());
			}
			// argCount is not incremented here, so the same index is used to read the cursor back
			// after execute.
			procCall.registerOutParameter(argCount, oracle.jdbc.OracleTypes.CURSOR);
			procCall.execute();
			rs = (ResultSet)procCall.getObject(argCount);
			MotBaseAlarmResultSetProcessor rsProcessor = new MotBaseAlarmResultSetProcessor(true);
			java.util.List list = (java.util.List)rsProcessor.processResult(rs);		
			// toArray fills the pre-sized array in place, so an empty cursor yields a zero-length
			// array rather than null.
			result = new MotBaseAlarm[list.size()];
			list.toArray(result);
		} catch (SQLException ex) {
			_logger.error(ex.getMessage());
			throw new LocalizedSQLException(ex);
		} finally {
			WmSqlUtil.close(rs, procCall);
		}
		
		return result;
	}
	

	
	public static MotBaseAlarm[] 
		execute(
			Connection conn,
			String userName,
			NEFilter neFilter
		)
		throws
			LocalizedException
	{
		// Replacing null here lets both the choice below and executeSql call noFilter() safely.
		if (neFilter == null){
			neFilter = NEFilter.constructNoFilter();
		}
		
		String queryString;
		
		if(neFilter.noFilter()){
			queryString = _SQL;
		}else{
			queryString = _SQL_FILTERED;
		}
		
		return executeSql( conn, userName, neFilter, queryString);
		
        
	}
	
	public static MotBaseAlarm[] 
		executeBTSFetch(
			Connection conn,
			String userName,
			NEFilter neFilter
		)
		throws
			LocalizedException
	{
		if (neFilter == null){
			neFilter = NEFilter.constructNoFilter();
		}
		
		String queryString;
		
		if(neFilter.noFilter()){
			queryString = _SQL_BTS;
		}else{
			queryString = _SQL_BTS_FILTERED;
		}
		
		
		return executeSql( conn, userName, neFilter, queryString );
		
        
	}
	
}
