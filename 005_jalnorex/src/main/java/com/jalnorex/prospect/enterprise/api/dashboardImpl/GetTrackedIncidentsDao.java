/*
 * Fetches tracked incidents through five mot_incident_data procedures: plain, BTS and persist,
 * plus filtered variants of the first two. Overloads without a filter build a no-filter NEFilter
 * and delegate to the three-argument form. That form replaces a null filter and picks the filtered
 * or unfiltered call. All paths end in executeSql, which binds the user name, the filter id only
 * when a filter is set, and the cursor out parameter. It returns the cursor's rows as a
 * MotBaseAlarm array.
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

public class GetTrackedIncidentsDao {

	private final static String _SQL = 
		"{ call mot_incident_data.get_tracked_incidents( ?, ? ) }";
        
	private final static String _SQL_BTS = 
		"{ call mot_incident_data.get_tracked_bts_incidents( ?, ? ) }";
	
    /**
     * Has no filtered variant, so it only ever receives a user name and a cursor.
     */
    private final static String _SQL_PERSIST = 
		"{ call mot_incident_data.get_tracked_persist_incidents( ?, ? ) }";
	
	private final static String _SQL_FILTERED = 
		"{ call mot_incident_data.get_tracked_incidents_filter( ?, ?, ? ) }";
	
	private final static String _SQL_BTS_FILTERED = 
		"{ call mot_incident_data.get_trkd_bts_incidents_filter( ?, ?, ? ) }";
		
	private final static Logger _logger = 
	    LogHelper.getLogger(GetTrackedIncidentsDao.class);
	

	/**
	 * The sql passed in must have one more placeholder when neFilter has a filter. Example: the
	 * filtered call binds user at 1, id at 2, cursor at 3. neFilter must be non-null.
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
		int argCount	= 1;
		try {
			procCall = conn.prepareCall(sql);
			procCall.setString(argCount++, userName);
			if ( false == neFilter.noFilter()) {
				// Logged only on the filtered path, just before the id is bound.
				_logger.debug("Adding filter: "+neFilter);
				procCall.setInt(argCount++, neFilter.getId().intValue());
			}
			
			// Same index as the read below; argCount is 2 or 3 depending on whether an id was
			// bound.
			procCall.registerOutParameter(argCount, oracle.jdbc.OracleTypes.CURSOR);
			procCall.execute();
			rs = (ResultSet)procCall.getObject(argCount);
			MotBaseAlarmResultSetProcessor rsProcessor = new MotBaseAlarmResultSetProcessor(true);
			java.util.List list = (java.util.List)rsProcessor.processResult(rs);		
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


	
	/**
	 * Equivalent to passing a no-filter NEFilter, so the unfiltered tracked call is used.
	 */
	public static MotBaseAlarm[] 
		execute(
			Connection conn,
			String userName
		)
		throws
			LocalizedException
	{
		NEFilter neFilter = NEFilter.constructNoFilter();
		return execute(conn, userName, neFilter);
        
        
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
	
	
	
	
	/**
	 * Equivalent to passing a no-filter NEFilter, so the unfiltered BTS call is used.
	 */
	public static MotBaseAlarm[] 
		executeBTSFetch(
			Connection conn,
			String userName
		)
		throws
			LocalizedException
	{
		NEFilter neFilter = NEFilter.constructNoFilter();
		return executeBTSFetch( conn, userName, neFilter );
		
        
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
		
		return executeSql( conn , userName, neFilter, queryString);
		
	}
	
	public static MotBaseAlarm[] 
		executePersistFetch(
			Connection conn,
			String userName
		)
		throws
			LocalizedException
	{
		
		NEFilter neFilter = NEFilter.constructNoFilter();
		// Skips the filter choice. The no-filter instance keeps executeSql from binding an id,
		// which matches the persist call's two placeholders.
		return executeSql( conn , userName, neFilter, _SQL_PERSIST);
		
	}

}
