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
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Get the next base alarm.
 */
public class GetNextBaseAlarmDAO {

	/**
	 * Parameters are the instance id, a direction value, and an output cursor.
	 */
	private final static String _SQL =
		"{ call mot_healthgrid_data.get_healthgrid2_instanceId( ?, ?, ? ) }";

	private final static Logger _logger = LogHelper.getLogger(GetNextBaseAlarmDAO.class);

	/**
	 * Get the next base alarm from the database whose instance id is specified by instanceId.
	 * @param connection
     * @param instanceId
	 */
	public static MotBaseAlarm execute( Connection connection, int instanceId)
		throws LocalizedException
	{
		MotBaseAlarm mba = null;
		ResultSet rs = null;
		CallableStatement procCall = null;
		try {
			procCall = connection.prepareCall( _SQL );

			procCall.setInt(1, instanceId);
			// The value 1 asks the procedure for the following alarm rather than the current one.
			procCall.setInt(2, 1); // get the next one.
			procCall.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
			procCall.execute();

			rs = (ResultSet) procCall.getObject(3);
			MotBaseAlarmResultSetProcessor rsProcessor =
				new MotBaseAlarmResultSetProcessor(true);
		 	List l = (List) rsProcessor.processResult(rs);

			// Only the first row is used; an empty cursor leaves mba null.
			if (!l.isEmpty()) {
				mba = (MotBaseAlarm) l.get(0);
			}

		} catch (SQLException ex) {
            _logger.error(ex.getMessage());
			throw new LocalizedSQLException( ex );

		} finally {
			// Closes the cursor and statement on every path, including when an exception is
			// rethrown.
			WmSqlUtil.close( rs, procCall );
		}

        return mba;
	}
}
