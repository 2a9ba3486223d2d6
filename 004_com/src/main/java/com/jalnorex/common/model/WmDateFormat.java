package com.jalnorex.common.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date format
 */
public class WmDateFormat {
	// const for oracle to_date
	static final String _sqlFormat = "YYYY-MM-DD HH24:MI:SS";
	/**
	 * SimpleDateFormat keeps state, so each use of these shared instances holds its lock.
	 */
	static final DateFormat _timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	static final DateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	private WmDateFormat() {
		
	}
	
	/**
	 * The output always matches the pattern of _sqlFormat, which is what lets to_date pair the
	 * two.
	 */
	public static String asString(Date d) {
		synchronized (_timeFormat) { return _timeFormat.format(d); }
	}
	
	/**
	 * Get a date object for a yyyy-MM-dd format
	 */
	public static Date getDate(String dateString) throws ParseException {
			// The parse is lenient by default, so an out-of-range day such as 2005-02-30 rolls
			// into the next month instead of failing.
			synchronized (_dateFormat) { return _dateFormat.parse(dateString); }
	}

	/**
	 * Get a date object for a yyyy-MM-dd HH:mm:ss format date
	 */
	public static Date getTime(String timeString) throws ParseException {
			synchronized (_timeFormat) { return _timeFormat.parse(timeString); }
	}

	/**
	 * Get a to_date oracle string for a Date object (e.g. to_date('2005-01-03 12:14:15', 'YYYY-MM-DD HH24:MI:SS'))
	 */
	public static String to_date(Date d) {
		// For example, 2005-01-03 12:14:15 gives to_date('2005-01-03 12:14:15', 'YYYY-MM-DD
		// HH24:MI:SS').
		StringBuffer valBuf = new StringBuffer("to_date('");
		valBuf.append(asString(d));
		valBuf.append("', '");
		valBuf.append(_sqlFormat);
		valBuf.append("')");
		return valBuf.toString();
	}
	
	/**
	 * Get a to_char oracle string for a timestamp column (e.g. to_char(column, 'YYYY-MM-DD HH24:MI:SS'))
	 */
	public static String to_char(String tstampColumn) {
		StringBuffer valBuf = new StringBuffer("to_char(");
		// The column name goes into the SQL text unchanged.
		valBuf.append(tstampColumn);
		valBuf.append(", '");
		valBuf.append(_sqlFormat);
		valBuf.append("')");
		return valBuf.toString();
	}
	
	

}
