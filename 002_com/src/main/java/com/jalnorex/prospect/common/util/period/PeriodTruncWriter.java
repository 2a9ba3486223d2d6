/*
 * Turns a period id into a SQL expression that maps a timestamp expression to the start of its
 * bucket, so rows can be grouped by the result. writeTrunc dispatches on the ids used by Period,
 * fills in the default week offset, and calls a truncX method that assembles pieces from
 * PeriodHelper. Plain periods truncate in place. Composite periods add a week-of-month,
 * day-of-week or hour component onto a fixed base such as the epoch, an ISO year start, a quarter
 * or a month, so timestamps that share that component fall together across the wider span.
 */
package com.jalnorex.prospect.common.util.period;

public abstract class PeriodTruncWriter extends PeriodHelper {
	
	/**
	 * Same literal as DB_EPOCH, used as the fixed base date for the Epoch periods.
	 */
	public static final String EPOCH = "to_date('1970-01-01 00:00:00','YYYY-MM-DD HH24:MI:SS')";
	
  public static String truncEmW(String ts, String weekOffset)
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
    String week = weekNumber(ts, weekOffset);
		StringBuffer result = new StringBuffer();
		// Folds each week of the month onto the epoch's weeks: week index 2, the third week of any
		// month, becomes 1970-01-15.
		result.append("(").append(EPOCH).append("+(7*").append(week).append("))");
		return (result.toString());
  }
  
  public static String truncYmW(String ts, String weekOffset)
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
    // The base is the offset ISO year start, so within one year the same week of every month maps
    // to a single date.
    String year = implISOTruncYear(ts, weekOffset);
    String week = weekNumber(ts, weekOffset);
		StringBuffer result = new StringBuffer();
		result.append("(").append(year).append("+(7*").append(week).append("))");
		return (result.toString());
  }
  
  public static String truncEmWH(String ts, String weekOffset)
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
    String week = weekNumber(ts, weekOffset);
    String hour = hourFraction(ts);
		StringBuffer result = new StringBuffer();
		// Adds the hour as a day fraction, dropping minutes: week index 1 at 06:40 gives epoch + 7
		// + 0.25, which is 1970-01-08 06:00.
		result.append("(").append(EPOCH).append("+(7*").append(week).append(")+").append(hour).append(")");
		return (result.toString());
  }
  
  public static String truncYmWH(String ts, String weekOffset)
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
    String year = implISOTruncYear(ts, weekOffset);
    String week = weekNumber(ts, weekOffset);
    String hour = hourFraction(ts);
		StringBuffer result = new StringBuffer();
		result.append("(").append(year).append("+(7*").append(week).append(")+").append(hour).append(")");
		return (result.toString());
  }
  
  public static String truncED(String ts, String weekOffset)
  {
    // weekOffset is ignored, and the base is the epoch plus two, so day-of-week numbers 1 to 7
    // land on 1970-01-04 to 1970-01-10.
    String day = dayNumber(ts);
		StringBuffer result = new StringBuffer();
		result.append("(").append(EPOCH).append("+2+").append(day).append(")");
		return (result.toString());
  }
  
  public static String truncYD(String ts, String weekOffset)
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
    // The base is the offset ISO year start, and the day-of-week number puts the result on one of
    // the seven days after it.
    String year = implISOTruncYear(ts, weekOffset);
    String day = dayNumber(ts);
		StringBuffer result = new StringBuffer();
		result.append("(").append(year).append("+").append(day).append(")");
		return (result.toString());
  }
    
  public static String truncQD(String ts, String weekOffset)
  {
    String day = dayNumber(ts);
		StringBuffer result = new StringBuffer();
		// Quarter start plus the day-of-week number; weekOffset is not used.
		result.append("(trunc(").append(ts).append(",'Q')+").append(day).append(")");
		return (result.toString());
  }
  
  public static String truncMD(String ts, String weekOffset)
  {
    String day = dayNumber(ts);
		StringBuffer result = new StringBuffer();
		// Same as truncQD but with the month start as the base.
		result.append("(trunc(").append(ts).append(",'MM')+").append(day).append(")");
		return (result.toString());
  }
  
  public static String truncEH(String ts, String weekOffset)
  {
    // Every timestamp with the same hour maps to that hour on 1970-01-01.
    String hour = hourFraction(ts);
		StringBuffer result = new StringBuffer();
		result.append("(").append(EPOCH).append("+").append(hour).append(")");
		return (result.toString());
  }
  
  public static String truncYH(String ts, String weekOffset)
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
    String year = implISOTruncYear(ts, weekOffset);
    String hour = hourFraction(ts);
		StringBuffer result = new StringBuffer();
		result.append("(").append(year).append("+").append(hour).append(")");
		return (result.toString());
  }
  
  public static String truncQH(String ts, String weekOffset)
  {
    String hour = hourFraction(ts);
		StringBuffer result = new StringBuffer();
		result.append("(trunc(").append(ts).append(",'Q')+").append(hour).append(")");
		return (result.toString());
  }
  
  public static String truncMH(String ts, String weekOffset)
  {
    String hour = hourFraction(ts);
		StringBuffer result = new StringBuffer();
		result.append("(trunc(").append(ts).append(",'MM')+").append(hour).append(")");
		return (result.toString());
  }
	
  public static String truncWH(String ts, String weekOffset)
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
    // No day component is added, so the same hour on every day of a week maps to that hour on the
    // week's first day.
    String week = implISOTruncWeek(ts, weekOffset);
    String hour = hourFraction(ts);
		StringBuffer result = new StringBuffer();
		result.append("(").append(week).append("+").append(hour).append(")");
		return (result.toString());
  }
	
  public static String truncEpoch(String ts, String weekOffset)
  {
		StringBuffer result = new StringBuffer();
		// Ignores ts and returns a constant, so ALL_TIMES, id 12, puts every row into one bucket.
		result.append(EPOCH);
		return (result.toString());
	}
	
  public static String truncYear(String ts, String weekOffset) 
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// Year here means the offset ISO year rather than the calendar year, so days near 1
		// January can fall into the neighbouring year.
		return (implISOTruncYear(ts, weekOffset));
	}
	
  public static String truncQuarter(String ts, String weekOffset) 
  {
		return (implTrunc("Q", ts));
	}
	
  public static String truncMonth(String ts, String weekOffset) 
  {
		return (implTrunc("MM", ts));
	}
	
  public static String truncWeek(String ts, String weekOffset) 
  {
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		return (implISOTruncWeek(ts, weekOffset));
	}
	
  public static String truncDay(String ts, String weekOffset) 
  {
		return (implTrunc("DD", ts));
	}
	
  public static String truncHour(String ts, String weekOffset) 
  {
		return (implTrunc("HH24", ts));
	}
	
  public static String trunc30Minute(String ts, String weekOffset) 
  {
		// Passes 1800 seconds; the other sub-hour methods below also go through implTruncSeconds,
		// each with a divisor of 86400.
		return (implTruncSeconds(ts, 1800));
	}
	
  public static String trunc15Minute(String ts, String weekOffset) 
  {
		return (implTruncSeconds(ts, 900));
	}
	
  public static String trunc20Minute(String ts, String weekOffset) 
  {
		return (implTruncSeconds(ts, 1200));
	}
  
	public static String trunc10Minute(String ts, String weekOffset) 
	{
		return (implTruncSeconds(ts, 600));
	}
	
	public static String trunc6Minute(String ts, String weekOffset)
  {
		return (implTruncSeconds(ts, 360));
	}
	
	public static String trunc5Minute(String ts, String weekOffset)
  {
		return (implTruncSeconds(ts, 300));
	}
	
	public static String trunc3Minute(String ts, String weekOffset)
  {
		return (implTruncSeconds(ts, 180));
	}
	
	public static String trunc2Minute(String ts, String weekOffset) 
	{
		return (implTruncSeconds(ts, 120));
	}
	
  public static String truncMinute(String ts, String weekOffset) 
  {
		// A single minute uses a plain trunc to 'MI' instead of implTruncSeconds.
		return (implTrunc("MI", ts));
	}
	
  public static String truncNone(String ts, String weekOffset)
  {
		// Identity, so NONE leaves the timestamp untouched.
		return (ts);
	}
  
  public static String writeTrunc(int id, String ts, String weekOffset)
  {
    // Filling the default here means that on this path implISOTruncYear and implISOTruncWeek
    // always get a non-null offset and never throw.
    if (weekOffset == null) weekOffset = DEFAULT_WEEKOFFSET;
		// The cases match the ids of the Period constants.
		switch (id) {

		case 0:
			return (truncNone(ts, weekOffset));
			
		case 1:
			return (truncMinute(ts, weekOffset));
			
		case 2:
			return (trunc2Minute(ts, weekOffset));
			
		case 3:
			return (trunc5Minute(ts, weekOffset));
			
		case 4:
			return (trunc10Minute(ts, weekOffset));
			
		case 5:
			return (trunc15Minute(ts, weekOffset));
			
		case 6:
			return (trunc30Minute(ts, weekOffset));
			
		case 7:
			return (truncHour(ts, weekOffset)); // 60
			
		case 8:
			return (truncDay(ts, weekOffset));
			
		case 9:
			return (truncWeek(ts, weekOffset));
			
		case 10:
			return (truncMonth(ts, weekOffset));
			
		case 11:
			return (truncYear(ts, weekOffset));
			
		case 12:
			return (truncEpoch(ts, weekOffset));
			
		case 13:
			return (truncWH(ts, weekOffset));
			
		case 14:
			return (truncMH(ts, weekOffset));

		case 1015:
			return (truncQH(ts, weekOffset));
			
		case 1016:
			return (truncYH(ts, weekOffset));

		case 1017:
			return (truncEH(ts, weekOffset));
			
		case 1018:
			return (truncQuarter(ts, weekOffset));

		case 1020:
			return (truncMD(ts, weekOffset));
			
		case 1021:
			return (truncQD(ts, weekOffset));
		
		case 1022:
			return (truncYD(ts, weekOffset));
			
		case 1023:
			return (truncED(ts, weekOffset));
			
		case 1024:
			return (truncYmW(ts, weekOffset));
			
		case 1025:
			return (truncYmWH(ts, weekOffset));
			
		case 1026:
			return (truncEmW(ts, weekOffset));
			
		case 1027:
			return (truncEmWH(ts, weekOffset));
			
		case 2001:
			return (trunc3Minute(ts, weekOffset)); // 3
			
		case 2002:
			return (trunc6Minute(ts, weekOffset)); // 6
			
		case 2003:
			return (trunc20Minute(ts, weekOffset)); // 20
			
		// An unknown id is treated like NONE and returns ts unchanged instead of failing.
		default:
			return (ts);
		}  
  }
  
  public static String wmTrunc(String ts, int frequencyId)
  {
		StringBuffer result = new StringBuffer();
		// Emits call text for rg_util.WmTrunc with frequencyId as a numeric literal; no Period
		// lookup or switch is involved.
		result.append("rg_util.WmTrunc( ").append(ts).append(",").append(frequencyId).append(")");
		return (result.toString());
	}

}
