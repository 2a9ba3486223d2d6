package com.jalnorex.prospect.common.util;

import com.jalnorex.prospect.common.util.period.PeriodTruncWriter;

abstract public class WmTruncWriter {

	public static int weekOffset(int startOfWeek)
	{
		// Maps startOfWeek to an offset in 0..6, for example 1 gives 0, 2 gives 6 and 7 gives 1.
		return (8 - startOfWeek) % 7;
	}

	public static String epoch()
	{
		return "to_date('1970-01-01 00:00:00','YYYY-MM-DD HH24:MI:SS')";
	}
	
	/**
	 * Returns to_date function as a string
	 * @param date date
	 * @param format date format
	 * @return the to_date SQL expression
	 */
	public static String to_date(String date, String format){
		return "to_date(" + date + ",'"  + format + "')";
	}
	/**
	 * Returns to_date function as a string with default format YYYY-MM-DD HH24:MI:SS
	 * @param date date
	 * @return the to_date SQL expression
	 */
	public static String to_date(String date){
		return to_date(date, "YYYY-MM-DD HH24:MI:SS");
	}
	
	// wmtrunc; the week offset is left as the @weekoffset placeholder
	public static String write(String ts, int freq)
	{
		// The literal "@weekoffset" is left in the SQL for a later step to replace with the real
		// offset.
		return write(ts, freq, "@weekoffset");
	}

	/**
	 * If weekOffset>=0, that value is written into the SQL string directly;
	 * if weekOffset<0, an offset of 1 is written instead.
	 * 
	 * @param ts timestamp (date-time) value
	 * @param freq the frequency of roll-up (truncation)
	 * @param weekOffset the week offset, or a negative value for the default of 1
	 * @return SQL string suitable for roll-up on a date-time value.
	 */
	public static String write(String ts, int freq, int weekOffset)
	{
		// A negative weekOffset falls back to "1" rather than being written into the SQL.
		String woff = "1";
		if( weekOffset>=0 ) {
			woff = Integer.toString(weekOffset);
		}
		return write(ts, freq, woff);
	}
	
	private static String internalWmTrunc(String ts, int freq) {
		return "rg_common.WmTrunc(" + ts + ", " + freq + ")";
	}
	
	private static String write(String ts, int freq, String weekOffset)
	{
		// Frequencies not listed fall through to the database function rg_common.WmTrunc instead
		// of inline SQL.
		switch (freq)
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7: 
			case 8:
			case 10:
			case 12:
			case 14:
			case 1016:
			case 1017:
			case 1018:
			case 1020:
			case 1022:
			case 1023:
			case 1024:
			case 1025:	
				return PeriodTruncWriter.writeTrunc(freq, ts, weekOffset);
				
			// these frequencies need a week offset; without one, fall back to the database function
			case 9:
			case 11:
			case 13:
				// The public overloads always pass a non-null offset, so this check only matters
				// if a null string ever reaches here.
				if( weekOffset == null )
					return internalWmTrunc(ts, freq);
				return PeriodTruncWriter.writeTrunc(freq, ts, weekOffset);
		}
		return internalWmTrunc(ts, freq);
	}
}
