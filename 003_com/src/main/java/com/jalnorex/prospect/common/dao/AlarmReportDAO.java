package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Reads which reports are associated with alarms (table pm_alarm_report, see
 * sql/alarm-report.sql) and the report definitions behind report documents (pm_document).
 */
public class AlarmReportDAO {
	private static final Logger _logger = LogHelper.getLogger(AlarmReportDAO.class);

	static final String ALARM_SQL =
		"SELECT report_id, moi FROM pm_alarm_report WHERE alarm_id = ? AND moc = ?";

	static final String DOCUMENT_SQL =
		"SELECT document_fk FROM pm_document WHERE document_id = ?";

	static final String DOCUMENTS_SQL =
		"SELECT document_id, name FROM pm_document WHERE document_id = ?";

	static final String DOCUMENTS_FOR_MOC_SQL =
		"SELECT d.document_id, d.name FROM pm_document d, pm_alarm_report a " +
		"WHERE d.document_id = ? AND a.report_id = d.document_fk AND a.moc = ?";

	/**
	 * What is known of the alarm's report for the class: "ALARMID" when the alarm has an entry,
	 * then "REPORTID" (the report definition id) and "MOI" (the report field of the managed object
	 * instance) when they are set. Empty when the alarm has no entry for the class.
	 */
	public static Map execute(Connection conn, int alarmId, String moc) throws LocalizedException {
		Map map = new HashMap();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.prepareStatement(ALARM_SQL);
			stmt.setInt(1, alarmId);
			stmt.setString(2, moc);
			rs = stmt.executeQuery();
			// Only the first row is read; further rows for the same alarm and class are ignored.
			if (rs.next()) {
				// Set even when report_id is NULL, so callers can tell an entry without a report
				// from no entry at all.
				map.put("ALARMID", Integer.toString(alarmId));
				int reportId = rs.getInt(1);
				if (!rs.wasNull()) {
					map.put("REPORTID", Integer.toString(reportId));
					String moi = rs.getString(2);
					// MOI is only ever present together with REPORTID.
					if (moi != null) {
						map.put("MOI", moi);
					}
				}
			}
			return map;
		} catch (SQLException e) {
			_logger.error("Could not read the report of alarm " + alarmId, e);
			throw new LocalizedSQLException(e);
		} finally {
			// Closes the statement and the result set both on return and after a failure.
			WmSqlUtil.closeObjects(stmt, rs);
		}
	}

	/**
	 * "REPORTID": the id of the report definition of the document; empty when there is no such
	 * document.
	 */
	public static Map execute(Connection conn, String docID) throws LocalizedException {
		Map map = new HashMap();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.prepareStatement(DOCUMENT_SQL);
			// docID must be a number. A null or non-numeric docID throws NumberFormatException,
			// which the SQLException handler does not catch.
			stmt.setInt(1, Integer.parseInt(docID));
			rs = stmt.executeQuery();
			if (rs.next()) {
				// A NULL document_fk reads as "0".
				map.put("REPORTID", Integer.toString(rs.getInt(1)));
			}
			return map;
		} catch (SQLException e) {
			_logger.error("Could not read the report of document " + docID, e);
			throw new LocalizedSQLException(e);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
		}
	}

	/**
	 * The report documents of the list ("'12','15'", as the document select's values) whose
	 * report is associated with alarms of the class noc, or all of them when noc is empty: document
	 * id to name, in the list's order. Null when they cannot be read.
	 */
	public Map getSelectedDocumentsForNOC(Connection conn, String reportIdList, String noc) {
		// A LinkedHashMap keeps the list's order, and a repeated id keeps its first position.
		Map map = new LinkedHashMap();
		// Both null and "" select the query without the class filter.
		boolean byClass = noc != null && noc.length() > 0;
		PreparedStatement stmt = null;
		try {
			// One statement is prepared once and executed again for each id.
			stmt = conn.prepareStatement(byClass ? DOCUMENTS_FOR_MOC_SQL : DOCUMENTS_SQL);
			List ids = parseIds(reportIdList);
			for (int i = 0; i < ids.size(); i++) {
				stmt.setInt(1, ((Integer) ids.get(i)).intValue());
				if (byClass) {
					stmt.setString(2, noc);
				}
				ResultSet rs = stmt.executeQuery();
				try {
					if (rs.next()) {
						// The key is the id as read back, e.g. "12". Ids with no matching row, or
						// whose report is not linked to the class, are skipped.
						map.put(Integer.toString(rs.getInt(1)), rs.getString(2));
					}
				} finally {
					// Each result set is closed before the next executeQuery on the same
					// statement.
					WmSqlUtil.closeResultSet(rs);
				}
			}
			return map;
		} catch (SQLException e) {
			_logger.error("Could not read the reports for class " + noc, e);
			// Null, not an empty map, so a read failure can be told from a list that matched
			// nothing.
			return null;
		} finally {
			WmSqlUtil.closeStatement(stmt);
		}
	}

	/**
	 * The ids of a quoted, comma-separated list such as "'12','15'"; values that are not numbers
	 * (e.g. an option without a document) are left out.
	 */
	private static List parseIds(String reportIdList) {
		List ids = new ArrayList();
		// A null list reads as empty and yields an empty map.
		StringTokenizer st = new StringTokenizer(reportIdList == null ? "" : reportIdList, ",");
		while (st.hasMoreTokens()) {
			String id = st.nextToken().trim();
			// The length check guards a lone "'", which starts and ends with a quote but has
			// nothing to strip. " '12' " becomes "12".
			if (id.startsWith("'") && id.endsWith("'") && id.length() >= 2) {
				id = id.substring(1, id.length() - 1);
			}
			try {
				// An empty pair "''" leaves "", which fails here and is skipped.
				ids.add(Integer.valueOf(id));
			} catch (NumberFormatException e) {
				// not a document id
			}
		}
		return ids;
	}
}
