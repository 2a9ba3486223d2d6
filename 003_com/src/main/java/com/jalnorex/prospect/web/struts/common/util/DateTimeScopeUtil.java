package com.jalnorex.prospect.web.struts.common.util;

import com.jalnorex.prospect.web.common.util.DateHelper;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DateTimeScopeUtil provides methods for parsing, converting, and storing date & time scope information.
 */
public class DateTimeScopeUtil 
{
	private static final Log log = LogFactory.getLog(DateTimeScopeUtil.class);
	
	private static final DecimalFormat TIME_FORMAT = new DecimalFormat("00");
	
	private DateTimeScopeUtil()
	{
		// Do nothing
	}
		
	/********************************************************************************************
	 * DateRange Manipulation Stuff
	 *******************************************************************************************/
	
	/**
	 * Given two date strings, return a start-end (date range) string.
	 * If the strings are equal, only one date string is returned.
	 * Note: The date string format is up to the caller.
	 * @param startDate
	 * @param endDate
	 * @return Date range
	 */
	public static String makeDateRange(String startDate, String endDate)
	{
		// A null end date yields the start date alone, as a single-date range.
		if(endDate == null)
			return startDate;
			
		// Equal dates collapse to one, e.g. ("05/01","05/01") gives "05/01" while
		// ("05/01","05/03") gives "05/01-05/03".
		if(startDate.equals(endDate))
		{
			return startDate;
		}
		
		StringBuffer dateRange = new StringBuffer()
			.append(startDate)
			.append("-")
			.append(endDate);
					
		return dateRange.toString();
	}
	
	
	/**
	 * Given hour and minute String, return the time as hour:minute
	 */
	public static String makeTimeString(String hour, String subHour)
	{
		return new StringBuffer(5)
			.append(hour)
			.append(':')
			.append(subHour)
			.toString();
	}
	
	/**
	 * Given a start-end time range, return the start time.
	 * Note: Does not verify that string is a valid time range.
	 * @param timeRange
	 * @return Start of time range
	 */
	public static String getStartTime(String timeRange)
	{
		// Assumes "HH:mm-HH:mm": the first five characters, e.g. "08:00-17:30" gives "08:00".
		return timeRange.substring(0, 5);
	}

	
	/**
	 * Given a start-end time range, return the end time.
	 * Note: Does not verify that string is a valid time range.
	 * @param timeRange
	 * @return End of time range
	 */
	public static String getEndTime(String timeRange)
	{
		// Skips the five-character start and the separator, e.g. "08:00-17:30" gives "17:30".
		return timeRange.substring(6);
	}
	
	/**
	 * Given a start-end date range, return the start date.
	 * Note: Does not verify that string is a valid date range.
	 * Note: Caller must know the date format used to create the string.
	 * @param dateRange
	 * @return Start of date range
	 */
	public static String getStartDate(String dateRange)
	{
		// Splits at the first '-', so a date format that itself contains '-' cannot be used with
		// these range strings.
		int endIndex = dateRange.indexOf('-');
		if(endIndex == -1)
			return dateRange; // there is only one date, it is both start & end
		
		return dateRange.substring(0, endIndex);
	}
	
	/**
	 * Given a start-end date range, return the end date.
	 * Note: Does not verify that string is a valid date range.
	 * Note: Caller must know the date format used to create the string.
	 * @param dateRange
	 * @return End of date range
	 */
	public static String getEndDate(String dateRange)
	{
		int startIndex = dateRange.indexOf('-');
		if(startIndex == -1)
			return dateRange; // there is only one date, it is both start & end
		
		return dateRange.substring(startIndex + 1);
	}

	/**
	 * @param allDateRanges	a Map with DateRanges as the keys;
	 * @return Null if no date overlap, or the overlapping DateRange
	 */
	public static String doesDateOverlap(HttpServletRequest request, String startDateString, String endDateString, Map allDateRanges)
	{
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		Date newStartDate = dateHelper.parseDate(startDateString);
		Date newEndDate = dateHelper.parseDate(endDateString);
		Date startDate;
		Date endDate;
		
		// Check for overlap against all of the other ranges of dates
		if( ! allDateRanges.isEmpty() )
		{
			for (Iterator i = allDateRanges.keySet().iterator(); i.hasNext(); )
			{
				String dateRange = (String)i.next();	
				startDate = dateHelper.parseDate(getStartDate(dateRange));
				endDate = dateHelper.parseDate(getEndDate(dateRange));
				// before/after are strict, so a date equal to either end of the existing range
				// falls into the overlap branch.
				if (newStartDate.before(startDate) || newStartDate.after(endDate))
				{
					if(log.isDebugEnabled())
						log.debug("Date doesn exist " + startDateString + " between start " + getStartDate(dateRange) + " end " + getEndDate(dateRange) );
				}
				else
				{
					log.warn("Date already exist! Date " + startDateString + " start " + getStartDate(dateRange) + " end " + getEndDate(dateRange) );
					return dateRange; //you can't have the same date in 2 separate existing ranges
				}

				if (newEndDate.before(startDate) || newEndDate.after(endDate))
				{
					if(log.isDebugEnabled())
						log.debug("Date doesn exist " + endDateString + " between start " + getStartDate(dateRange) + " end " + getEndDate(dateRange) );
				}
				else
				{
					log.warn("Date already exist! Date " + endDateString + " start " + getStartDate(dateRange) + " end " + getEndDate(dateRange) );
					return dateRange; //you can't have the same date in 2 separate existing ranges
				}

				//If we get here then none of the dates overlap with this previously existing date range 
				if (newStartDate.before(startDate) && newEndDate.after(endDate))
				{
					//The new date range encloses the previous date range
					log.warn("Date range is overlapping existing date! Date " + startDateString + "-" + endDateString + " overlaps " + getStartDate(dateRange) + "-" + getEndDate(dateRange) );
					return dateRange; //you can't have overlapping dates in separate existing ranges
				}

				if(log.isDebugEnabled())
					log.debug("Date range is NOT overlapping! Date " + startDateString + "-" + endDateString + " compared to " + getStartDate(dateRange) + "-" + getEndDate(dateRange) );
			}
		}
		return null;
	}

	/**
	 * Note: ranges have already been verified to not to overlap
	 * @param firstRange
	 * @param secondRange
	 * @return true if dates are adjacent
	 */
	public static boolean isDateRangeAdjacent(HttpServletRequest request, String firstRange, String secondRange)
	{
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		Date endFirstRange = dateHelper.parseDate(getEndDate(firstRange));
		Date startSecondRange = dateHelper.parseDate(getStartDate(secondRange));
		
		//Add one day to the end date of first date range
		Calendar calendar = dateHelper.getCalendar();
		calendar.setTime(endFirstRange);
		// Adding through the Calendar rolls over month and year ends, e.g. 31 Jan plus one gives 1
		// Feb.
		calendar.add(Calendar.DATE, 1);
		
		// equals compares exact instants, so both parsed dates must carry the same time of day.
		return startSecondRange.equals(calendar.getTime());
	}

	/********************************************************************************************
	 * Time Manipulation Stuff
	 *******************************************************************************************/
	
	/**
	 * Take a start time and a end time and bracket them with a dash to produce:
	 * "start-end".
	 * 
	 * @param start A start time.
	 * @param end An end time.
	 * @return "start-end"
	 */
	public static String makeSliceString( String start, String end )
	{
		StringBuffer sb = new StringBuffer();
		sb.append( start ).append( "-" ).append( end );
		return sb.toString();
	}
	
	/**
	 * @param seconds Given a time in seconds, return a time string.  Times greater than
	 * 24 hours return times greater than 24, ex 26:10.
	 * @return TimeString 
	 */
	public static String getTimeString( int seconds )
	{
    	StringBuffer sb = new StringBuffer();
    	
    	int tot_min = seconds / 60;
    	int hour = tot_min / 60;
    	int minutes = tot_min - (hour*60);	
    	
    	synchronized (TIME_FORMAT)
    	{
    		sb.append(TIME_FORMAT.format(hour))
				.append(":")
				.append(TIME_FORMAT.format(minutes));
    	}

    	return sb.toString();
	}

	/********************************************************************************************
	 * Other Stuff
	 *******************************************************************************************/
	
	public static class DateStringSorter implements Comparator
	{
		private final DateHelper dateHelper;
		public DateStringSorter(HttpServletRequest request)
		{
			dateHelper = DateHelper.getDateHelper(request.getSession());
		}

		/**
		 * Compares date strings by parsed value rather than text, using the session's date format.
		 */
		public int compare(Object o1, Object o2)
		{
			Date d1 = dateHelper.parseDate((String)o1);
			Date d2 = dateHelper.parseDate((String)o2);
			return d1.compareTo(d2);
		}
	}

}
