/*
 * Reads incident rows from the MOT_INCIDENT_LOCATOR_CV view into MotIncident objects, optionally
 * limited by first event time. execute asks sqlStatement for the query text, which starts from the
 * shared statement returned by generatedSqlStatement, appends any WHERE clause, and puts the dates
 * to bind into the inputs map. BindableSQLDAO then runs the text with those inputs and the shared
 * ResultHandler, which turns each row into one MotIncident. execute finally copies that list into
 * a MotBaseAlarm array.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.BindableSQLDAO;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarm;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncident;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * BaseDao implementation to retrieve list of the current incidents.
 *
 */
public class GetIncidentLocatorCurrentIncidentsDao {
    //
    // ---[ Local Fields ]---------------------------------------------
    //

    private static final Logger _logger = LogHelper.getLogger(GetIncidentLocatorCurrentIncidentsDao.class);
    /**
     * Base query shared by every call. Its column order is the positional contract with
     * ResultHandler, so adding, removing or reordering a column here needs the same change to the
     * idx reads below. It ends in a newline so the clause appended by sqlStatement starts on its
     * own line.
     */
    private static String _generatedSqlStatement =
        "SELECT MOT_INCIDENT_MASTER_ID MASTERID,\n" +
        "    FIRST_EVENT_TIME,\n" +
        "    EXTERNAL_ALARM_ID,\n" +
        "    PERCEIVED_SEVERITY,\n" +
        "    QOS_RATING,\n" +
        "    QOS_RATING_RANK,\n" +
        "    TRACKED_BY,\n" +
        "    PARKED_USER_NAME,\n" +
        "    PARKED_REMINDER_TSTAMP,\n" +
        "    PARKED_AT_TSTAMP,\n" +
        "    INCIDENT_TYPE,\n" +
        "    SUPER_CELL_DEVICE_NAME,\n" +
        "    NETWORK_ELEMENT,\n" +
        "    CLEARED_TIME,\n" +
        "    CLEARED_BY\n" +
        "FROM MOT_INCIDENT_LOCATOR_CV\n"
    ;
    //
    //
    //----[ ResultHandler ]--------------------------------------------
    //
    private static final class ResultHandler implements WmSqlResultProcessor {
        /**
         * Walks the whole result set and builds one MotIncident per row, returning them as a List
         * in row order; an empty result set gives an empty list.
         */
        public Object processResult(ResultSet rs) throws SQLException {
            // Initial capacity only; the list grows past 2000 rows as needed.
            List results = new ArrayList( 2000 ); // just a guess
            // Holds the start time first; at the end it is overwritten with the difference for the
            // debug log.
            long elapsed = System.currentTimeMillis();
            while (rs.next()) {
                // Columns are read by position, starting at 1 and advancing once per read, so the
                // reads must follow the SELECT order; for example the fifth read is QOS_RATING,
                // which becomes the qosRating value.
                int idx = 1;
                // MOT_INCIDENT_MASTER_ID
                int masterId = rs.getInt(idx++);
                // FIRST_EVENT_TIME
                Date firstOccurrence = rs.getTimestamp(idx++);
                // EXTERNAL_ALARM_ID
                int alarmMasterId = rs.getInt(idx++);
                // PERCEIVED_SEVERITY
                String perceivedSeverity = rs.getString(idx++);
                // QOS_RATING
                float customerSat = rs.getFloat(idx++);
                // QOS_RATING_RANK
                int impact = rs.getInt(idx++);
                // TRACKED_BY
                String trackedBy = rs.getString(idx++);
                // PARKED_USER_NAME
                String parkedByUser = rs.getString(idx++);
                // PARKED_REMINDER_TSTAMP
                Date parkedReminderTime = rs.getTimestamp(idx++);
                // PARKED_AT_TSTAMP
                Date parkedTime = rs.getTimestamp(idx++);
                // INCIDENT_TYPE
                String incidentType = rs.getString(idx++);
                // SUPER_CELL_DEVICE_NAME
                String equipmentGroup = rs.getString(idx++);
                // NETWORK_ELEMENT
                String networkElement = rs.getString(idx++);
                // CLEARED_TIME
                Date clearedDate = rs.getTimestamp(idx++);
                // CLEARED_BY
                String clearedByUser = rs.getString(idx++);
                // Some values go to differently named properties: SUPER_CELL_DEVICE_NAME goes to
                // superCellDeviceName through equipmentGroup, EXTERNAL_ALARM_ID to alarmId, and
                // CLEARED_BY to handledByUser.
                MotIncident currentIncident = new MotIncident(masterId);
                currentIncident.setClearedTime(clearedDate);
                currentIncident.setNetworkElement(networkElement);
                currentIncident.setSuperCellDeviceName(equipmentGroup);
                currentIncident.setQosRating(customerSat);
                currentIncident.setParkedByUser(parkedByUser);
                currentIncident.setParkedReminderTime(parkedReminderTime);
                currentIncident.setParkedTime(parkedTime);
                currentIncident.setIncidentType(incidentType);
                currentIncident.setTrackedByUsers(trackedBy);
                currentIncident.setQosRatingRank(impact);
                currentIncident.setPerceivedSeverity(perceivedSeverity);
                currentIncident.setFirstOccurrence(firstOccurrence);
                currentIncident.setAlarmId(alarmMasterId);
                currentIncident.setHandledByUser(clearedByUser);
                results.add(currentIncident);
            }
			elapsed = System.currentTimeMillis() - elapsed;
			_logger.debug("processed " + results.size() + " records in " + elapsed + " ms");
            return results;
        }
    }
    /**
     * One handler serves every call; it has no fields, and all per-call state lives in
     * processResult's locals.
     */
    private static final ResultHandler _rh = new ResultHandler();
    //
    //
    // ---[ Execute ]--------------------------------------------------
    //
    /**
     * Retrieves the current incidents, optionally limited by first event time.
     *
     * @param connection DB connection; never null.
	 * @param startDate earliest first event time, or null for no lower bound.
	 * @param endDate latest first event time, or null for no upper bound.
     * @return array of MotBaseAlarm objects.
     * @throws LocalizedException
     */
    public static MotBaseAlarm[] execute(Connection connection, Date startDate, Date endDate) throws LocalizedException {
        // sqlStatement fills this map with the dates to bind, so it must be created and filled
        // before the query runs.
        Map inputs = new HashMap();
        final String sqlStatement = sqlStatement(connection, startDate, endDate, inputs);
        List results = BindableSQLDAO.execute(connection, sqlStatement, inputs, _rh, WmNullCancelable.singleton());
        // The array is sized to the list, so toArray fills it in place; when no rows match, the
        // result is a zero-length array.
        MotBaseAlarm[] array = new MotBaseAlarm[results.size()];
        results.toArray(array);
        return array;
    }
    //
    //
    // ---[ sqlStatement ]----------------------------------------------
    //
    private static String sqlStatement(Connection connection, Date startDate, Date endDate, Map argMap) throws LocalizedException {
        String sqlStatement = generatedSqlStatement(connection);
		boolean hasWhere = false;
        // Each date is stored in argMap under the same name as its @ placeholder. With only
        // startDate the text gains "WHERE first_event_time >= @startDate"; with both dates an "AND
        // first_event_time <= @endDate" line follows; with neither the unfiltered base query is
        // returned.
        if (startDate != null) {
			sqlStatement += "WHERE first_event_time >= @startDate\n";
			argMap.put("startDate", startDate);
			hasWhere = true;
		}
        if (endDate != null) {
			// hasWhere picks the keyword: endDate alone opens the clause with WHERE, and after a
			// startDate condition it joins with AND.
			if (!hasWhere) {
				sqlStatement += "WHERE ";
			} else {
				sqlStatement += "AND ";
			}
			sqlStatement += "first_event_time <= @endDate\n";
			argMap.put("endDate", endDate);
			hasWhere = true;
		}

        return sqlStatement;
    }
    //
    //
    // ---[ generatedSqlStatement ]------------------------------------
    //
    public static String generatedSqlStatement(Connection connection) throws LocalizedException {
        // Calls Utilities.generateSqlStatement with the current-view name and the default incident
        // column aliases and keeps its result, but only while the field is null; otherwise the
        // stored text is returned unchanged.
        if (_generatedSqlStatement == null) {
          _generatedSqlStatement = Utilities.generateSqlStatement(
            connection
            ,"mot_incident_locator_cv"
            ,Utilities.defaultIncidentColumnAliases()
          );
        }
        return _generatedSqlStatement;
    }

}
