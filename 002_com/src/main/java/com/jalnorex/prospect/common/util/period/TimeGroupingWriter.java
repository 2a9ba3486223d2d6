/*
 * Builds to_char expressions that label a timestamp with the text of its period, for grouping or
 * display. When first is true, quarter, month, week, ISO week, day, hour and minute methods give a
 * full label that includes the larger units, such as YYYY-MM. When first is false they give only
 * the period's own part, such as MM; the remaining methods ignore the flag. Week-based methods
 * format the offset ISO week start and minute methods format the truncated time, so the label
 * names the bucket rather than the raw value.
 */
package com.jalnorex.prospect.common.util.period;

public abstract class TimeGroupingWriter extends PeriodHelper {
	
	public static String isoyearGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// Formats the ISO year of the week's start, so every day of a week that spans New Year
		// gets the same label.
		return (to_char(implISOTruncWeek(ts, weekOffset), "IYYY"));
	}
	
	public static String yearGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// The offset is defaulted here but never used.
		return (to_char(ts, "YYYY"));
	}
	
	public static String quarterGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		if (first)
			return (to_char(ts, "YYYY-Q"));
		else
			return (to_char(ts, "Q"));
	}
	
	public static String monthGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		if (first)
			return (to_char(ts, "YYYY-MM"));
		else
			return (to_char(ts, "MM"));
	}
	
	public static String monthdayGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		return (to_char(ts, "DD"));
	}
	
	public static String monthweekGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// 'W' is week of month, matching the method name.
		return (to_char(ts, "W"));
	}
	
	public static String weekGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// The full label is the week's start date; otherwise it is 'WW', the week of the year
		// counted from 1 January, taken from that start date.
		return (to_char(implISOTruncWeek(ts, weekOffset), (first ? "YYYY-MM-DD" : "WW")));
	}
	
	public static String isoweekGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		return (to_char(implISOTruncWeek(ts, weekOffset), (first ? "IYYY-IW" : "IW")));
	}
	
	public static String weekdayGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// 'DAY' gives the weekday name rather than a number.
		return (to_char(ts, "DAY"));
	}
	
	public static String dayGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		if (first)
			return (to_char(ts, "YYYY-MM-DD"));
		else
			return (to_char(ts, "DD"));
	}
	
	public static String hourGrouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		if (first)
			return (to_char(ts, "YYYY-MM-DD HH24"));
		else
			return (to_char(ts, "HH24"));
	}
	
	public static String minute30Grouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// Truncating first makes the label the bucket start: at 30 minutes, 10:20 becomes 10:00,
		// so the short label is 00.
		if (first)
			return (to_char(PeriodTruncWriter.trunc30Minute(ts, weekOffset), "YYYY-MM-DD HH24:MI"));
		else
			return (to_char(PeriodTruncWriter.trunc30Minute(ts, weekOffset), "MI"));
	}
	
	public static String minute15Grouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// At 15 minutes, 10:20 becomes 10:15, so the short label is 15.
		if (first)
			return (to_char(PeriodTruncWriter.trunc15Minute(ts, weekOffset), "YYYY-MM-DD HH24:MI"));
		else
			return (to_char(PeriodTruncWriter.trunc15Minute(ts, weekOffset), "MI"));
	}
	
	public static String minute5Grouping(String ts, String weekOffset, boolean first)
	{
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// At 5 minutes, 10:23 becomes 10:20, so the short label is 20.
		if (first)
			return (to_char(PeriodTruncWriter.trunc5Minute(ts, weekOffset), "YYYY-MM-DD HH24:MI"));
		else
			return (to_char(PeriodTruncWriter.trunc5Minute(ts, weekOffset), "MI"));
	}
	
}
