/*
 * Fetches one alarm by its master id from the mot_alarm_detail_v view. The query is generated once
 * from the view through Utilities, with a masterid filter on the alarmId bind name appended.
 * execute binds the key's master id and maps rows with MotBaseAlarmResultSetProcessor, and getData
 * wraps the result in a list of zero or one element.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.BindableSQLDAO;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Retrieves an MotAlarm instance matching the primary
 * key from the mot_alarm_detail_v view.
 * 
 */
public class GetAlarmDetailDao implements IDashboardDao {
	private static final Logger _logger = LogHelper.getLogger(GetIncidentMasterDao.class);

	public static final String AlarmIdKey = "alarmId"; // Key into the
														// arguments Map for the
														// alarm id.
	private static String _generatedSqlStatement = null;

	/**
	 * Retrieve MotAlarm alarm with the corresponding internal/primary key.
	 */
	public static MotAlarm execute(Connection conn, MotAlarmKey id) throws LocalizedException {
		Map inputs = new HashMap();
		String sqlStatement = generatedSqlStatement(conn);
		MotBaseAlarmResultSetProcessor outputProcessor = new MotBaseAlarmResultSetProcessor();

		// The map key matches the @alarmId marker in the generated SQL, and the master id is boxed
		// as an Integer for binding.
		inputs.put(AlarmIdKey, new Integer(id.getMasterId()));

		List results = BindableSQLDAO.execute(conn, sqlStatement, inputs, outputProcessor, WmNullCancelable.singleton());

		// Exactly one row is returned as the alarm; more than one is logged as an error, and that
		// case, zero rows or a null list all give null.
		if (results != null) {
			int size = results.size();

			if (size == 1) {
				return (MotAlarm) results.get(0);
			}else if (size > 1) {
				_logger.error("More than one alarm returned with primary key: " + id.getMasterId());
			}
		}

		return null;
	}

	/**
	 * The argument collection must contain a valid MotAlarmKey accessible via
	 * the static AlarmIdKey key.
	 */
	public List getData(Connection conn, Map arguments) throws LocalizedException {
		MotAlarmKey id = null;
		List results = new ArrayList();

		if (arguments != null) {
			id = (MotAlarmKey) arguments.get(AlarmIdKey);
		}

		// A null argument map or a missing key raises an unchecked IllegalArgumentException rather
		// than a LocalizedException.
		if (id == null) {
			throw new IllegalArgumentException(AlarmIdKey + " is required.");
		}

		MotAlarm result = GetAlarmDetailDao.execute(conn, id);

		// When no alarm matches, the caller gets an empty list, never null.
		if (result != null) {
			results.add(result);
		}

		return results;
	}

	public static String generatedSqlStatement(Connection connection) throws LocalizedException {
		// The statement is built on the first call and the cached text is reused by every later
		// call, whatever connection is passed.
		if (_generatedSqlStatement == null) {
			_generatedSqlStatement = Utilities.generateSqlStatement(connection, "mot_alarm_detail_v", null);
			_generatedSqlStatement = new StringBuffer().append(_generatedSqlStatement).append("WHERE masterid = @alarmId\n").toString();
		}
		
		return _generatedSqlStatement;
	}
}
