package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.common.dao.AlarmReportDAO;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Looks up the reports associated with alarms.
 */
public class OpenAlarmAction {

	protected Log log = LogFactory.getLog(getClass());
	/**
	 * One connection is opened lazily and shared by all instances and threads. If opening fails,
	 * it stays null and the next call tries again.
	 */
	public static Connection _conn = null;

	private static Connection getConn() {
		try {
			if (_conn == null)
				_conn = WmDataSourceUtil.getConnection();
		} catch (LocalizedException e) {
		}
		return _conn;
	}

	public OpenAlarmAction() {

	}

	// Open Alarm Button is clicked
	public Map queryExecute(int alarmId, String MOC) throws LocalizedException {
		Map map = null;
		
		try {
			// The map size tells how complete the alarm data is. An alarm is accepted only when
			// the map has three or more entries.
			map = AlarmReportDAO.execute(getConn(), alarmId, MOC);
	
			// no Report existsed for this Alarm ID
			if (map == null) {
				LocalizedMessage msg = new LocalizedMessage(
						"report.definition.authority.no_read", "Invalid AlarmId");
				throw new LocalizedException(msg);
			}
			// no Report ID existsed for this Alarm ID
			if (map.size() <= 0) {
				LocalizedMessage msg = new LocalizedMessage(
						"report.definition.authority.no_read", "Invalid AlarmId");
				throw new LocalizedException(msg);
			}
			// no Report ID existsed for this Alarm ID
			if (map.size() == 1) {
				LocalizedMessage msg = new LocalizedMessage(
						"report.definition.authority.no_read", "Invalid ReportID");
				throw new LocalizedException(msg);
			}
			// no MOI ID existsed for this Alarm ID
			if (map.size() == 2) {
				LocalizedMessage msg = new LocalizedMessage(
						"report.definition.authority.no_read", "Invalid MOI");
				throw new LocalizedException(msg);
			}

			return map;
		} catch (LocalizedException e) {
			throw e;
		}

	}
	
	/*
	 * get the actual report name/type from the ReportID that was associated with: the NOC
	 * the NOC is selected when the view alarms panel is opened via the View Alarms Button in the host selector panel 
	 */
	public Map getSelectedDocumentsForNOC ( String reportIdList, String nocSelected ) {
		Map select = null;
		
		AlarmReportDAO dao = new AlarmReportDAO();
		select = dao.getSelectedDocumentsForNOC( getConn(), reportIdList, nocSelected);
		
		return select;
	
	}
	
	/* 
	 * Report Button is clicked
	 * 
	 * test for ReportId existance before the caller uses map.get("REPORTID")
	 */
	public Map queryExecute(String docID) throws LocalizedException {
		Map map = null;
		
		try {
			/* retrieve the ReportId associated with the document
			 */
			map = AlarmReportDAO.execute(getConn(), docID);  
			
			// check to make sure the ReportID is not null
			if (map != null && (String) map.get("REPORTID") == null) {
				LocalizedMessage msg = new LocalizedMessage("report.definition.authority.no_read", "Invalid AlarmId");
				throw new LocalizedException(msg);
			}
			return map;
		} catch (LocalizedException e) {
			throw e;
		}

	}

}
