/*
 * Defines a fixed set of time-bucketing periods, each keyed by a numeric id and optionally by a
 * short tag and a database code, and finds them by any of those keys. An instance holds no
 * behaviour of its own. getSeconds, writeTrunc, truncate, add and subtract pass the id to
 * PeriodId, PeriodTruncWriter or PeriodDateMath, so the id alone decides what a period does.
 * Equality and hashing also use only the id. Each lookup searches the default list, then the
 * extended list, and falls back to NONE.
 */
package com.jalnorex.prospect.common.util.period;

import java.util.Calendar;

public class Period {
	
	/**
	 * Key used by equals, hashCode, the lookups and every delegate call; ids are unique among the
	 * constants below.
	 */
	int _id;
	/**
	 * Tag and database code may be null, and a null value never matches in getPeriodByTag or
	 * getPeriodByDbCode because those compare with the argument's equals.
	 */
	String _tag;
	String _dbcode;
	String _name;
	String _seconds;
	
	/**
	 * The constructor is package-private, so code outside this package only ever sees the
	 * constants declared below.
	 */
	Period (int id, String tag, String dbcode, String name)
	{
		_id = id;
		_tag = tag;
		_dbcode = dbcode;
		_name = name;
	}
	
	public int getId()
	{ return _id; }
	
	public String getTag()
	{ return _tag; }
	
	public String getName()
	{ return _name; }
	
	public String getDbCode()
	{ return _dbcode; }
	
	public int getSeconds()
	{ return (PeriodId.getMaxPeriodSeconds(_id)); }
	
	/**
	* Contract for java.lang.Object.
	*/	
	public int hashCode ()
	{ return (_id); }
	
	/**
	* Contract for java.lang.Object.
	*/
	public boolean equals (Object other)
	{
		if (this == other) return (true);

		if (other instanceof Period)
		{
			Period that = (Period)other;
			// Periods with the same id are equal whatever their tag or name, which keeps equals
			// consistent with hashCode returning the id.
			return (this._id == that._id);
		}
		else return (false);
	}

	public String writeTrunc (String ts, int weekOffset)
	{
		// A negative offset falls back to "1": for example, -3 gives "1", while 0 gives "0" and 2
		// gives "2".
		String offset = "1";
		if (weekOffset >= 0) offset = Integer.toString(weekOffset);
		return (writeTrunc(ts, offset));
	}

	public String writeTrunc (String ts, String weekOffset)
	{
		// The result is SQL text rather than a value, and an id the writer does not know gives
		// back ts unchanged.
		return (PeriodTruncWriter.writeTrunc(_id, ts, weekOffset));
	}

	public java.util.Date truncate (java.util.Date d, int startOfWeek)
	{ 
		return (PeriodDateMath.truncate(_id, d, startOfWeek));
	}
	
	public java.util.Date add (java.util.Date d)
	{
		return (PeriodDateMath.add(_id, d));
	}
	
	public java.util.Date subtract (java.util.Date d)
	{
		return (PeriodDateMath.subtract(_id, d));
	}

	public void truncate (Calendar c, int startOfWeek)
	{
		PeriodDateMath.truncate(_id, c, startOfWeek);
	}
	
	public void add (Calendar c)
	{
		PeriodDateMath.add(_id, c);
	}
	
	public void subtract (Calendar c)
	{
		PeriodDateMath.subtract(_id, c);
	}

	/**
	 * Ids from 1015 up and from 2001 up are found through _EXTENDED, while ids 1 to 14 and 1018
	 * are found through _DEFAULT.
	 */
	public static final Period EPOCH_WEEKHOUR = new Period(1027, null,   null,    "Epoch-Week of Month-Hour");
	public static final Period EPOCH_MONTHWEEK = new Period(1026, null,   null,    "Epoch-Week of Month");
	public static final Period YEAR_WEEKHOUR = new Period(1025, null,   null,    "Year-Week of Month-Hour");
	public static final Period YEAR_MONTHWEEK = new Period(1024, null,   null,    "Year-Week of Month");
	public static final Period EPOCH_DAY = new Period(1023, null,   null,    "Epoch-Day");
	public static final Period YEAR_DAY = new Period(1022, null,   null,    "Year-Day");
	public static final Period QUARTER_DAY = new Period(1021, null,   null,    "Quarter-Day");
	public static final Period MONTH_DAY = new Period(1020, null,   null,    "Month-Day");
	public static final Period EPOCH_HOUR = new Period(1017, null,   null,    "Epoch-Hour");
	public static final Period YEAR_HOUR = new Period(1016, null,   null,    "Year-Hour");
	public static final Period QUARTER_HOUR = new Period(1015, null,   null,    "Quarter-Hour");
	public static final Period MONTH_HOUR = new Period(14, "MH", null,    "Month-Hour");
	public static final Period WEEK_HOUR = new Period(13, "WH", null,    "Week-Hour");
	public static final Period ALL_TIMES = new Period(12, "A",  null,    "All Hours");
	public static final Period YEAR = new Period(11, "Y",  null,    "Year");
	public static final Period QUARTER = new Period(1018, null,   null,    "Quarter");
	public static final Period MONTH = new Period(10, "M",  null,    "Month");
	public static final Period WEEK = new Period(9, "W",  null,    "Week");
	public static final Period DAY = new Period(8, "D",  null,    "Day");
	public static final Period HOUR = new Period(7, "H",  null,    "Hour");
	/**
	 * These three are package-private, yet any caller can still reach them through getPeriod or
	 * getPeriodByTag.
	 */
	static final Period THREE_MINUTE = new Period(2001, "R",    null,    "Three Minute");
	static final Period SIX_MINUTE = new Period(2002, "I",    null,    "Six Minute");
	static final Period TWENTY_MINUTE = new Period(2003, "E",    null,    "Twenty Minute");
	public static final Period THIRTY_MINUTE = new Period(6, "P",    "30MI",  "Thirty Minute");
	public static final Period FIFTEEN_MINUTE = new Period(5, "Q",    "15MI",  "Fifteen Minute");
	public static final Period TEN_MINUTE = new Period(4, "T",    "10MI",  "Ten Minute");
	public static final Period FIVE_MINUTE = new Period(3, "F",    "5MI",  "Five Minute");
	public static final Period TWO_MINUTE = new Period(2, "B",    "2MI",  "Two Minute");
	public static final Period MINUTE = new Period(1, "O",    "MI",  "Minute");
	/**
	 * NONE is in neither array and is reached only as the lookup fallback, so getPeriod(0) returns
	 * it by falling through both loops.
	 */
	public static final Period NONE = new Period(0, null,   null,    "None");
	
	/**
	 * The arrays must stay below the constants, because static fields initialise in textual order
	 * and moving them above would fill them with nulls.
	 */
	private static final Period[] _DEFAULT = {
		ALL_TIMES, MONTH_HOUR, WEEK_HOUR, YEAR, QUARTER, MONTH, WEEK, DAY, HOUR, THIRTY_MINUTE, FIFTEEN_MINUTE,
		TEN_MINUTE, FIVE_MINUTE, TWO_MINUTE, MINUTE};

	private static final Period[] _EXTENDED = {
		EPOCH_WEEKHOUR, EPOCH_MONTHWEEK, YEAR_WEEKHOUR, YEAR_MONTHWEEK, EPOCH_DAY, YEAR_DAY, QUARTER_DAY, MONTH_DAY,
		EPOCH_HOUR, YEAR_HOUR, QUARTER_HOUR, TWENTY_MINUTE, SIX_MINUTE, THREE_MINUTE};

	/**
	 * This is a linear search over both arrays. For example, getPeriod(2002) misses all of
	 * _DEFAULT and returns SIX_MINUTE, while getPeriod(1019) returns NONE.
	 */
	public static Period getPeriod(int id)
	{
		for (int i=0; i < _DEFAULT.length; i++)
			if (_DEFAULT[i].getId() == id) return (_DEFAULT[i]);
		for (int i=0; i < _EXTENDED.length; i++)
			if (_EXTENDED[i].getId() == id) return (_EXTENDED[i]);
		return (NONE);
	}
	
	public static Period getPeriodByTag(String tag)
	{
		// A null tag returns NONE instead of throwing, since the loop calls tag.equals.
		if (tag == null) return (NONE);
		for (int i=0; i < _DEFAULT.length; i++)
			if (tag.equals(_DEFAULT[i].getTag())) return (_DEFAULT[i]);
		for (int i=0; i < _EXTENDED.length; i++)
			if (tag.equals(_EXTENDED[i].getTag())) return (_EXTENDED[i]);
		return (NONE);
	}
	
	public static Period getPeriodByDbCode(String dbcode)
	{
		// Only the six minute-based periods carry a database code, so any other code, such as
		// "HH", returns NONE.
		if (dbcode == null) return (NONE);
		for (int i=0; i < _DEFAULT.length; i++)
			if (dbcode.equals(_DEFAULT[i].getDbCode())) return (_DEFAULT[i]);
		for (int i=0; i < _EXTENDED.length; i++)
			if (dbcode.equals(_EXTENDED[i].getDbCode())) return (_EXTENDED[i]);
		return (NONE);
	}

}
