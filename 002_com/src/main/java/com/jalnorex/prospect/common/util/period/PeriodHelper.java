/*
 * Builds SQL text fragments for date arithmetic by wrapping a caller-supplied timestamp expression
 * in to_char, to_date and trunc calls with Oracle format codes; nothing is executed here. The ts
 * argument is inserted verbatim, so it may be a column name or any expression. The week offset is
 * a string of days that is added before ISO truncation and subtracted after it, which moves the
 * day a week starts on. Subclasses combine these pieces into per-period expressions.
 */
package com.jalnorex.prospect.common.util.period;

public abstract class PeriodHelper {
	
	/**
	 * SQL literal for midnight on 1 January 1970.
	 */
	public static final String DB_EPOCH = "to_date('1970-01-01 00:00:00','YYYY-MM-DD HH24:MI:SS')";
	/**
	 * Inserted verbatim as the week-offset text whenever a caller passes null.
	 */
	public static final String DEFAULT_WEEKOFFSET = "@weekoffset";
	public static final int secondsPerDay = 86400;

	public static String to_char(String ts, String format)
	{
		StringBuffer result = new StringBuffer();
		result.append("to_char(").append(ts).append(", '").append(format).append("')");
		return (result.toString());
	}
	
	protected static String implISOTruncYear(String ts, String weekOffset)
	{
		if (weekOffset == null) throw new IllegalArgumentException();
		// Adds weekOffset days, truncates to the ISO year start with 'IY', converts to text and
		// back to a date, then subtracts the offset. With ts t and offset 1, the inner part is
		// trunc(t+1,'IY') and the whole ends in -1).
		String w = new StringBuffer().append("trunc(").append(ts).append("+").append(weekOffset).append(",'IY')").toString();
		return (new StringBuffer().append("(to_date(to_char(").append(w).append(",'YYYY-MM-DD HH24:MI:SS'),'YYYY-MM-DD HH24:MI:SS')-").append(weekOffset).append(")").toString());
	}
	
	protected static String implISOTruncWeek(String ts, String weekOffset)
	{
		if (weekOffset == null) throw new IllegalArgumentException();
		StringBuffer result = new StringBuffer();
		// Shifts by the offset, truncates to the ISO week's Monday with 'IW', then shifts back.
		// With offset 1, a Sunday t becomes Monday t+1, truncates to that Monday, and minus 1
		// gives Sunday, so weeks start one day before Monday.
		result.append("(trunc(").append(ts).append("+").append(weekOffset).append(",'IW')-").append(weekOffset).append(")");
		return (result.toString());
	}
	
	public static String implTruncSeconds(String ts, int seconds)
	{
		if (seconds <= 1)          // no truncation
			return (ts);
		if (seconds >= secondsPerDay)      // day of something
			return (implTrunc("DD", ts));
		// periods is the number of buckets per day, and the result is exact only when seconds
		// divides 86400, as it does for every caller in PeriodTruncWriter. For 900 seconds,
		// periods is 96; 10:20:00 has SSSSS 37200, floor(37200/900) is 41, and 41/96 of a day is
		// 10:15.
		int periods = secondsPerDay/seconds;
		StringBuffer result = new StringBuffer();
		result.append("(trunc(").append(ts).append(",'DD')+floor(").append(secondsNumber(ts)).append("/")
                .append(seconds).append(")/").append(periods).append(")");
		return (result.toString());
	}
	
	public static String implTrunc(String truncCode, String ts)
	{
		StringBuffer result = new StringBuffer();
		result.append("trunc(").append(ts).append(",'").append(truncCode).append("')");
		return (result.toString());
	}	

	protected static String isoyearNumber(String ts, String weekOffset)
	{
		StringBuffer result = new StringBuffer();
		// ISO year of ts after moving it by the offset, as a number.
		result.append("to_number(to_char(").append(ts).append("+").append(weekOffset).append(", 'IYYY'))");
		return (result.toString());
	}
	
	protected static String isoweekNumber(String ts, String weekOffset)
	{
		StringBuffer result = new StringBuffer();
		// ISO week number minus one, so weeks count from zero.
		result.append("(to_number(to_char(").append(ts).append("+").append(weekOffset).append(", 'IW'))-1)");
		return (result.toString());
	}
	
	protected static String yearNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		result.append("to_number(to_char(").append(ts).append(", 'YYYY'))");
		return (result.toString());
	}
	
	protected static String quarterNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		result.append("to_number(to_char(").append(ts).append(", 'Q'))");
		return (result.toString());
	}
	
	protected static String monthNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		result.append("to_number(to_char(").append(ts).append(", 'MM'))");
		return (result.toString());
	}
	
	protected static String weekNumber(String ts, String weekOffset)
	{
		StringBuffer result = new StringBuffer();
		// 'W' is the week of the month, 1 to 5, so after the shift and the minus one this counts 0
		// to 4 and can be multiplied by 7 to move whole weeks.
		result.append("(to_number(to_char(").append(ts).append("+").append(weekOffset).append(", 'W'))-1)");
		return (result.toString());
	}
	
	protected static String dayNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		// 'D' is the day of the week, 1 to 7; which weekday counts as 1 depends on the database
		// session's territory setting.
		result.append("to_number(to_char(").append(ts).append(", 'D'))");
		return (result.toString());
	}
	
	protected static String dayofweekNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		// Uses 'DD', the day of the month, 1 to 31.
		result.append("to_number(to_char(").append(ts).append(", 'DD'))");
		return (result.toString());
	}
	
	protected static String dayofyearNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		// 'DDD' is the day of the year, 1 to 366.
		result.append("to_number(to_char(").append(ts).append(", 'DDD'))");
		return (result.toString());
	}
	
	protected static String hourFraction(String ts)
	{
		StringBuffer result = new StringBuffer();
		// The hour divided by 24 is a fraction of a day, the unit that date arithmetic adds; 18:00
		// gives 0.75.
		result.append("(to_number(to_char(").append(ts).append(", 'HH24'))/24)");
		return (result.toString());		
	}
	
	protected static String secondsFraction(String ts)
	{
		StringBuffer result = new StringBuffer();
		// Seconds past midnight as a fraction of a day; 43200 gives 0.5.
		result.append("(to_number(to_char(").append(ts).append(",'SSSSS'))/86400)");
		return (result.toString());		
	}
	
	protected static String hourNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		result.append("to_number(to_char(").append(ts).append(", 'HH24'))");
		return (result.toString());
	}
	
	protected static String secondsNumber(String ts)
	{
		StringBuffer result = new StringBuffer();
		// 'SSSSS' gives seconds past midnight, 0 to 86399.
		result.append("to_number(to_char(").append(ts).append(",'SSSSS'))");
		return (result.toString());
	}	
	
}
