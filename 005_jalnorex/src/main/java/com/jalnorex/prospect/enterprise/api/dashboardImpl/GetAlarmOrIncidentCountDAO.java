package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Retrieve the persisted Alarm or Incident count from the database
 * 
 */

public class GetAlarmOrIncidentCountDAO {

	private static final Logger _logger = LogHelper
			.getLogger(GetTrackedIncidentsDao.class);
	/**
	 * The return value is parameter 1; the three inputs are instance id, count type and alarm id,
	 * in that order.
	 */
	private static final String _getPersistedCount =  "{ ? = call mot_incident_alarm_count.getCountFromTable( ?, ? ,?) }";
	// { ? = call mot_incident_alarm_count.getCountFromTable( instance_id, counttype, alarmid) }
	/**
	 * Execute the method
	 * @param connection 
	 * @param instanceID
	 * @param externalAlarmID
	 * @param type alarm or incident
	 * @return the persisted count
	 * @throws LocalizedException
	 */
	public static String executePersistedCount(Connection connection, int instanceID, int externalAlarmID, String type)
			throws LocalizedException {
	
		
		CallableStatement procCall = null;
		
		try {
			procCall = connection.prepareCall(GetAlarmOrIncidentCountDAO._getPersistedCount);
			// Indexes start at 2 because index 1 is the returned count.
			procCall.setInt(2,  instanceID); 
			procCall.setString(3, type); //alarm or incident 
			procCall.setInt(4,  externalAlarmID);
			procCall.registerOutParameter(1, java.sql.Types.INTEGER);
			procCall.execute(); // invoke procedure

			// The integer count is returned as text, for example 7 becomes "7". A SQL NULL reads
			// as 0 and so gives "0".
			String result = Integer.toString(procCall.getInt(1));

			return result;
		}

		catch (SQLException ex) {
			_logger.error(ex.getMessage());

			// The SQL error is logged and rethrown as a LocalizedSQLException; the statement is
			// still closed in finally.
			throw new LocalizedSQLException(ex); // log and transform
		}
		finally {
			WmSqlUtil.close(procCall);
		}
		
	}					

}
