/*
 * Builds the SQL fragments that group rows into calendar and clock buckets of a timestamp
 * expression. The flags fixed at construction decide which buckets are on. getTimes turns them
 * into an ordered list of NamedExpression keys, each pairing a bucket constant with an expression
 * from TimeGroupingWriter. The key-name, null-test, alias and ROLLUP builders all walk that list,
 * so their output follows the same key order. The two frequency-id methods pick an id from the
 * finest or the coarsest bucket that is on.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.prospect.common.util.WmTruncWriter;
import com.jalnorex.prospect.common.util.period.TimeGroupingWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class TimeGroupingSet
{
	// ==================
	// class
	// ==================

	public static boolean isTimeGroupingSubhouly(String field)
	{
		// Only the three minute-bucket names match; equals is called on the constants, so a null
		// field gives false rather than throwing.
		return T_30.equals(field) || T_15.equals(field) || T_5.equals(field);
	}

	public static boolean isTimeGrouping(String field)
	{
		// Matches every bucket name from year down to hour, plus the minute buckets through
		// isTimeGroupingSubhouly.
		return T_YEAR.equals(field) || T_QUARTER.equals(field) || T_MONTH.equals(field) || T_MONTHWEEK.equals(field) || T_WEEK.equals(field) || T_WEEKDAY.equals(field) || T_DAY.equals(field) || T_HOUR.equals(field) || isTimeGroupingSubhouly(field);
	}

	// ==================
	// instance
	// ==================

	private boolean _timeFirst;
	/**
	 * Each flag turns on one bucket in getTimes and takes part in choosing the frequency ids.
	 */
	private boolean _groupbyYear;
	private boolean _groupbyQuarter;
	private boolean _groupbyMonth;
	private boolean _groupbyMonthweek;
	private boolean _groupbyMonthday;
	private boolean _groupbyWeek;
	private boolean _groupbyWeekday;
	private boolean _groupbyDay;
	private boolean _groupbyHour;
	private boolean _groupby30;
	private boolean _groupby15;
	private boolean _groupby5;

	// ==================
	// public
	// ==================

	public static final String T_YEAR = "t_year";
	public static final String T_QUARTER = "t_quarter";
	public static final String T_MONTH = "t_month";
	public static final String T_MONTHWEEK = "t_monthweek";
	public static final String T_WEEK = "t_week";
	public static final String T_WEEKDAY = "t_weekday";
	public static final String T_DAY = "t_day";
	public static final String T_HOUR = "t_hour";
	/**
	 * Minute-bucket names, the only ones isTimeGroupingSubhouly accepts.
	 */
	public static final String T_30 = "t_30";
	public static final String T_15 = "t_15";
	public static final String T_5 = "t_5";

	/**
	 * All parameters are booleans in a fixed order (year, quarter, month, week, weekday, day,
	 * hour, 30, 15, 5), so swapping two still compiles but changes which buckets are grouped.
	 */
	public TimeGroupingSet(
			boolean timeFirst,
			boolean groupbyYear,
			boolean groupbyQuarter,
			boolean groupbyMonth,
			boolean groupbyWeek,
			boolean groupbyWeekday,
			boolean groupbyDay,
			boolean groupbyHour,
			boolean groupby30,
			boolean groupby15,
			boolean groupby5)
	{
		// Decides whether getNulls joins its tests with OR or AND.
		_timeFirst = timeFirst;
		
		_groupbyYear = groupbyYear;
		_groupbyQuarter = groupbyQuarter;
		_groupbyMonth = groupbyMonth;
		
		_groupbyWeek = groupbyWeek;
		_groupbyWeekday = groupbyWeekday;
		
		_groupbyDay = groupbyDay;
		_groupbyHour = groupbyHour;
		_groupby30 = groupby30;
		_groupby15 = groupby15;
		_groupby5 = groupby5;
	}
	
	// ---------------
	// getKeys()
	// ---------------

	public String getKeys()
	{
		return "";
	}
	
	// ---------------
	// getKeyCount()
	// ---------------

	public int getKeyCount()
	{
		// The count depends only on the flags; the timestamp text only shapes the expressions,
		// which are discarded here. For example, year, month and day on gives 3.
		return getTimes("foo").size();
	}
	
	// ---------------
	// getKeyNames : String ts
	// ---------------

	public String getKeyNames(String ts)
	{
		String result = "";
		
		Iterator it = getTimes(ts).iterator();
		while (it.hasNext())
		{
			NamedExpression k = (NamedExpression)it.next();
			if (result.length() > 0)
				result = result + ", ";
			// Each entry is the expression followed by its alias, e.g. "<year expr> t_year, <month
			// expr> t_month".
			result = result + k.getExpression() + " " + k.getName();
		}
		
		return result;
	}

	// ---------------
	// getNulls()
	// ---------------

	public String getNulls()
	{
		String result = "";
		
		// Only key names are used, so the timestamp passed in does not matter.
		Iterator it = getTimes("").iterator();
		while (it.hasNext())
		{
			NamedExpression k = (NamedExpression)it.next();
			if (result.length() > 0)
			{
				// With time first, any null key matches (OR); otherwise every key must be null
				// (AND). For year and month with time first this gives "t_year IS NULL OR t_month
				// IS NULL".
				if (_timeFirst)
					result = result + " OR ";
				else
					result = result + " AND ";
			}
			
			result = result + k.getName() + " IS NULL";
		}
		
		return result;
	}
	
	// ---------------
	// getNotNulls()
	// ---------------

	public String getNotNulls()
	{
		String result = "";
		
		// Always joined with AND; with no buckets on, the result is the empty string.
		Iterator it = getTimes("").iterator();
		while (it.hasNext())
		{
			NamedExpression k = (NamedExpression)it.next();
			if (result.length() > 0)
				result = result + " AND ";
			
			result = result + k.getName() + " IS NOT NULL";
		}
		
		return result;
	}

	// ---------------
	// getAliasNames : String tableName, String ordering
	// ---------------

	public String getAliasNames(String tableName, String ordering)
	{
		String result = "";
		
		Iterator it = getTimes("foo").iterator();
		while (it.hasNext())
		{
			NamedExpression k = (NamedExpression)it.next();
			if (result.length() > 0)
				result = result + ", ";
			// A null or empty table name or ordering is skipped, so ("t", "DESC") gives "t.t_year
			// DESC, t.t_month DESC", while (null, null) gives "t_year, t_month".
			if (tableName != null && tableName.length() > 0)
				result = result + tableName + ".";
			result = result + k.getName();
			
			if (ordering != null && ordering.length() > 0)
				result = result + " " + ordering;
		}
		
		return result;
	}
	
	// ---------------
	// getGrouping : String ts
	// ---------------
	
	public String getGrouping(String ts)
	{
		String result = "";
		
		Collection c = getTimes(ts);
		for (Iterator iterator = c.iterator(); iterator.hasNext();)
		{
			NamedExpression k = (NamedExpression)iterator.next();
			if (result.length() > 0)
				result = result + ", ";
			result = result + k.getExpression();
		}
		
		// The ROLLUP wrapper is added only when at least one key exists; with none on, the result
		// is "" rather than "ROLLUP()".
		if (c.size() > 0)
			result = "ROLLUP(" + result + ")";
		
		return result;
	}
	
	// ---------------
	// getTimes : String ts
	// ---------------

	public Collection getTimes(String ts)
	{
		Collection times = new ArrayList();
		
		// Stays true until a bucket that clears it has been added, and is passed to each writer
		// call after that point.
		boolean first = true;

		// The same literal is passed as the week-offset argument to every writer call.
		String weekOffset = "@weekoffset";

		// Year is written through isoyearGrouping only when year and week are on and month and
		// quarter are off. Year plus week takes that path; year, week and month uses plain
		// yearGrouping.
		boolean ISO = _groupbyYear && _groupbyWeek && (_groupbyMonth == false) && (_groupbyQuarter == false);
		
		if (_groupbyYear)
		{
			if (ISO)
				times.add(new NamedExpression(T_YEAR, TimeGroupingWriter.isoyearGrouping(ts, weekOffset, true), ""));
			else
				times.add(new NamedExpression(T_YEAR, TimeGroupingWriter.yearGrouping(ts, weekOffset, true), ""));

			first = false;
		}

		if (_groupbyQuarter)
		{
			times.add(new NamedExpression(T_QUARTER, TimeGroupingWriter.quarterGrouping(ts, weekOffset, first), ""));
			first = false;
		}

		if (_groupbyMonthweek)
		{
			// first is cleared before the call here, so the month-week writer always receives
			// false.
			first = false;
			
			times.add(new NamedExpression(T_MONTHWEEK, TimeGroupingWriter.monthweekGrouping(ts, weekOffset, first), ""));
		}
		
		if (_groupbyMonthday)
		{
			first = false;

			times.add(new NamedExpression(T_MONTHWEEK, TimeGroupingWriter.monthdayGrouping(ts, weekOffset, first), ""));
		}

		if (_groupbyMonth)
		{
			times.add(new NamedExpression(T_MONTH, TimeGroupingWriter.monthGrouping(ts, weekOffset, first), ""));
			first = false;
		}

		if (_groupbyWeekday)
		{
			// Weekday always passes false and leaves first unchanged, so a week bucket that
			// follows still sees first as true when nothing coarser came before.
			times.add(new NamedExpression(T_WEEKDAY, TimeGroupingWriter.weekdayGrouping(ts, weekOffset, false), ""));
		}

		if (_groupbyWeek)
		{
			times.add(new NamedExpression(T_WEEK, TimeGroupingWriter.weekGrouping(ts, weekOffset, first), ""));
			first = false;
		}

		if (_groupbyDay)
		{
			times.add(new NamedExpression(T_DAY, TimeGroupingWriter.dayGrouping(ts, weekOffset, first), ""));
			first = false;
		}

		if (_groupbyHour)
		{
			times.add(new NamedExpression(T_HOUR, TimeGroupingWriter.hourGrouping(ts, weekOffset, first), ""));
			first = false;
		}

		if (_groupby30)
		{
			times.add(new NamedExpression(T_30, TimeGroupingWriter.minute30Grouping(ts, weekOffset, first), ""));
			first = false;
		}

		if (_groupby15)
		{
			times.add(new NamedExpression(T_15, TimeGroupingWriter.minute15Grouping(ts, weekOffset, first), ""));
			first = false;
		}

		if (_groupby5)
		{
			// The last bucket, so first is not reset.
			times.add(new NamedExpression(T_5, TimeGroupingWriter.minute5Grouping(ts, weekOffset, first), ""));
		}

		return times;
	}

	// ---------------
	// wmTrunc : String ts, int freq
	// ---------------

	private String wmTrunc(String ts, int freq)
	{
		return WmTruncWriter.write(ts, freq);
	}
	
	// ---------------
	// toChar : String ts, String fmt
	// ---------------

	private String toChar(String ts, String fmt)
	{
		return  "to_char(" + ts + ", '" + fmt + "')";
	}

	public boolean getTimeFirst()
	{
		return _timeFirst;
	}
	
	/**
	 * Tests the finest bucket first and returns the id of the finest one that is on, or -1 when
	 * none is. Day plus hour gives 7; year plus month gives 10.
	 */
	public int getCommonFrequencyId()
	{
		int result = -1;
		
		if (_groupby5)
			result = 3;
		
		else if (_groupby15)
			result = 5;

		else if (_groupby30)
			result = 6;

		else if (_groupbyHour)
			result = 7;
		
		else if (_groupbyDay)
			result = 8;
		
		else if (_groupbyWeekday)
			result = 8;
		
		else if (_groupbyMonthday)
			result = 8;
		
		else if (_groupbyWeek)
			result = 9;

		else if (_groupbyMonthweek)
			result = 9;
		
		else if (_groupbyMonth)
			result = 10;
		
		else if (_groupbyQuarter)
			result = 15;
		
		else if (_groupbyYear)
			result = 11;

		return result;
	}
	
	/**
	 * The same ids as getCommonFrequencyId but tested from the coarsest bucket down. Day plus hour
	 * gives 8; year plus month gives 11; no buckets gives -1.
	 */
	public int getLeastCommonFrequencyId()
	{
		int result = -1;

		if (_groupbyYear)
			result = 11;
		
		else if (_groupbyQuarter)
			result = 15;
		
		else if (_groupbyMonth)
			result = 10;

		else if (_groupbyMonthweek)
			result = 9;

		else if (_groupbyWeek)
			result = 9;

		else if (_groupbyMonthday)
			result = 8;

		else if (_groupbyWeekday)
			result = 8;
		
		else if (_groupbyDay)
			result = 8;
		
		else if (_groupbyHour)
			result = 7;
		
		else if (_groupby30)
			result = 6;
		
		else if (_groupby15)
			result = 5;
		
		else if (_groupby5)
			result = 3;

		return result;
	}
}
