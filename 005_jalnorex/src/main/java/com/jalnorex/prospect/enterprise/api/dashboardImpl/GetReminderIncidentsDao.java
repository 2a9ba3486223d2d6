/*
 * Calls get_reminder_incidents with the user name and converts the returned cursor into a
 * MotBaseAlarm array through MotBaseAlarmResultSetProcessor. Unlike the filtered incident DAOs,
 * there is no filter parameter. Any SQLException is logged and rethrown as LocalizedSQLException,
 * and the cursor and statement are closed in the finally block.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class GetReminderIncidentsDao {
	
	private final static String _SQL = 
		"{ call mot_incident_data.get_reminder_incidents( ?, ? ) }";
		
	private final static Logger _logger = 
	    LogHelper.getLogger(GetTrackedIncidentsDao.class);
	
	public static MotBaseAlarm[] 
		execute(
			Connection conn,
			String userName
		)
		throws
			LocalizedException
	{
		MotBaseAlarm[] result	=	null;
		CallableStatement	procCall	=	null;
		ResultSet			rs			=	null;	
		try {
			procCall = conn.prepareCall(_SQL);
			procCall.setString(1, userName);
			// With no filter parameter, the cursor always sits at fixed position 2, and the same
			// index is read back after execute.
			procCall.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			procCall.execute();
			rs = (ResultSet)procCall.getObject(2);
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
}
