/*
 * Turns the time units chosen in a WmGroupByTime into date format patterns, keyed by the T_
 * constants. getTimeFormats checks the units in fixed order from year down to five minutes. The
 * first chosen unit gets a full pattern and each later one only its own part. isDateParsable then
 * reads a pattern from such a map and checks whether it begins with a full year-month-day form.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.prospect.common.util.DatePatterns;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the date/time format patterns for the units selected in a
 * WmGroupByTime; has to be kept in sync with WmGroupByTime.
 */
public class WmGroupByTimeFormat {

	public static final String T_YEAR = "T_YEAR";

	public static final String T_QUARTER = "T_QUARTER";

	public static final String T_MONTH = "T_MONTH";

	public static final String T_WEEK = "T_WEEK";

	public static final String T_DAY = "T_DAY";

	public static final String T_HOUR = "T_HOUR";

	public static final String T_30 = "T_30";

	public static final String T_15 = "T_15";

	public static final String T_10 = "T_10";

	public static final String T_5 = "T_5";

	public static Map getTimeFormats(WmGroupByTime gbTime) {
		Map map = new HashMap(10);
		// Stays true until a chosen unit is stored. Example: with month and day on and year off,
		// month gets "yyyy-MM" and day gets only getPatternUnit(Calendar.DATE).
		boolean first = true;
		if (gbTime.getYear()) {
			map.put(T_YEAR, "yyyy");
			first = false;
		}
		if (gbTime.getQuarter()) {
			map.put(T_QUARTER, first ? "yyyy-Q" : "Q");
			first = false;
		}

		if (gbTime.getMonth()) {
			map.put(T_MONTH, first ? "yyyy-MM" : "MM");
			first = false;
		}

		if (gbTime.getWeek()) {
			// Upper-case YYYY is the week-based year in Java date patterns, which pairs with the
			// ww week number.
			map.put(T_WEEK, first ? "YYYY-ww" : "ww");
			first = false;
		}
		if (gbTime.getDay()) {
			map.put(T_DAY, first ? DatePatterns.getPattern(Calendar.DATE) : DatePatterns.getPatternUnit(Calendar.DATE));
			first = false;
		}
		if (gbTime.getHour()) {
			map.put(T_HOUR, first ? DatePatterns.getPattern(Calendar.HOUR) : DatePatterns.getPatternUnit(Calendar.HOUR));
			first = false;
		}
		if (gbTime.getThirty()) {
			// The four minute units share the MINUTE pattern and differ only in their map key.
			map.put(T_30, first ? DatePatterns.getPattern(Calendar.MINUTE) : DatePatterns.getPatternUnit(Calendar.MINUTE));
			first = false;
		}
		if (gbTime.getFifteen()) {
			map.put(T_15, first ? DatePatterns.getPattern(Calendar.MINUTE) : DatePatterns.getPatternUnit(Calendar.MINUTE));
			first = false;
		}
		if (gbTime.getTen()) {
			map.put(T_10, first ? DatePatterns.getPattern(Calendar.MINUTE) : DatePatterns.getPatternUnit(Calendar.MINUTE));
			first = false;
		}
		if (gbTime.getFive()) {
			map.put(T_5, first ? DatePatterns.getPattern(Calendar.MINUTE) : DatePatterns.getPatternUnit(Calendar.MINUTE));
		}
		return map;
	}

	/**
	 * The column must be a key in timeFormats, or get returns null and startsWith throws
	 * NullPointerException.
	 */
	public static boolean isDateParsable(String columnName, Map timeFormats) {
		String value = (String) timeFormats.get(columnName);
		return value.startsWith("yyyy-MM-dd");
	}

}
