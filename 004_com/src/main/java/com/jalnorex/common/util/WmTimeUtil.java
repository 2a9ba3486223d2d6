package com.jalnorex.common.util;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Utility methods for date and timestamp manipulation.
 */
public class WmTimeUtil {

    /**
     * Calculate the difference, in seconds, between date1 and date2.
     *
     * @param d1 first date
     * @param d2 second date
     * @return number of seconds between d1 and d2.
     */
    public static final long diffSeconds(Date d1, Date d2) {
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1999 ms gives -1. The
        // result is positive when d1 is later than d2.
        return (d1.getTime() - d2.getTime()) / 1000L;
    }

    /**
     * Calculate the number of calendar days between dates date1 and date2.
     * This value is independent of the time parts of the dates
     * except where they cause date1 to roll over to a different
     * day relative to date2 at midnight that day.
     *
     * @param date1 first date
     * @param date2 second date
     * @return number of calendar days
     */
    public static final int diffCalendarDays(Date date1, Date date2) {
	// GregorianCalendar with no arguments uses the default time zone and locale, so day boundaries
	// are those of the local zone.
	Calendar cal1 = new GregorianCalendar();
	cal1.setTime(date1);
	Calendar cal2 = new GregorianCalendar();
	cal2.setTime(date2);
	return diffCalendarDays(cal1, cal2);
    }

    /**
     * Calculate the number of calendar days between two Calendars.
     * This value is independent of the time parts of the date
     * except where they cause one to roll over to a different
     * day relative to another at midnight that day.
     *
     * @param cal1 first Calendar
     * @param cal2 second Calendar
     * @return number of calendar days
     */
    public static final int diffCalendarDays(Calendar cal1, Calendar cal2) {
	Calendar c1 = startOfCalendarDay(cal1);
	Calendar c2 = startOfCalendarDay(cal2);

	// Both values are already at the start of their day; adding each one's zone and DST offsets
	// counts them in local time, so the difference is in whole days even across a DST change. For
	// example, two midnights 3 days apart give 259200 / 86400 = 3. The result is positive when
	// cal1 is later.
	long t1 = (c1.getTimeInMillis() + c1.get(Calendar.ZONE_OFFSET) + c1.get(Calendar.DST_OFFSET)) / 1000;
	long t2 = (c2.getTimeInMillis() + c2.get(Calendar.ZONE_OFFSET) + c2.get(Calendar.DST_OFFSET)) / 1000;
	return (int)((t1 - t2) / (60 * 60 * 24));
    }

    /**
     * Adds the specified number of seconds to a date
     *
     * @param date origin date
     * @param seconds number of seconds to add; can be positive or negative
     * @return new date
     */
    public static final Date addSeconds(Date date, long seconds) {
        long t = date.getTime();
        t += seconds * 1000;
        return new Date(t);
    }

    /**
     * Adds the specified number of seconds to a timestamp
     *
     * @param date origin timestamp
     * @param seconds number of seconds to add; can be positive or negative
     * @return new timestamp
     */
    public static final Timestamp addSeconds(Timestamp date, long seconds) {
        long t = date.getTime();
        t += seconds * 1000;
        return new Timestamp(t);
    }

    /**
     * Calculates the number of seconds between the start of the day
     * (defined as midnight) and the given time (including date
     * component)
     *
     * @param date time to measure
     * @return number of seconds
     */
    public static final long secondsSinceStartOfDay(Date date) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        return secondsSinceStartOfDay(cal);
    }

    /**
     * Calculates the number of seconds between the start of the day
     * (defined as midnight) and the given time (including date
     * component)
     *
     * @param cal time to measure
     * @return number of seconds
     */
    public static final long secondsSinceStartOfDay(Calendar cal) {
        // HOUR_OF_DAY runs 0-23, so the result lies in 0..86399 and milliseconds are dropped. For
        // example, 13:05:09 gives 46800 + 300 + 9 = 47109.
        return (cal.get(Calendar.HOUR_OF_DAY) * 3600) +
            (cal.get(Calendar.MINUTE) * 60) +
            cal.get(Calendar.SECOND);
    }

    /**
     * Finds the start of "today" in the default timezone
     *
     * @return Date referencing 12:00 am today
     */
    public static final Date startOfDay() {
        return startOfCalendarDay().getTime();
    }


    public static final Calendar startOfCalendarDay() {
	// HOUR, HOUR_OF_DAY and AM_PM are cleared so that neither the 12-hour nor the 24-hour field can
	// carry a time into the recomputed value.
	Calendar cal = Calendar.getInstance();
	cal.clear(Calendar.MILLISECOND);
	cal.clear(Calendar.SECOND);
	cal.clear(Calendar.MINUTE);
	cal.clear(Calendar.HOUR);
	cal.clear(Calendar.HOUR_OF_DAY);
	cal.clear(Calendar.AM_PM);
	return cal;
    }

    /**
     * Finds the start of the specified date.
     *
     * @param date date object
     * @return Date set to start of date
     */
    public static final Date startOfDay(Date date) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
	cal.clear(Calendar.MILLISECOND);
	cal.clear(Calendar.SECOND);
	cal.clear(Calendar.MINUTE);
	cal.clear(Calendar.HOUR);
	cal.clear(Calendar.HOUR_OF_DAY);
	cal.clear(Calendar.AM_PM);
	return cal.getTime();
    }

    /**
     * Finds the start of the specified date.
     *
     * @param tstamp timestamp object
     * @return timestamp set to start of date
     */
    public static final Timestamp startOfDay(Timestamp tstamp) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(tstamp);
	cal.clear(Calendar.MILLISECOND);
	cal.clear(Calendar.SECOND);
	cal.clear(Calendar.MINUTE);
	cal.clear(Calendar.HOUR);
	cal.clear(Calendar.HOUR_OF_DAY);
	cal.clear(Calendar.AM_PM);
	return new Timestamp(cal.getTimeInMillis());
    }

    public static final Calendar startOfCalendarDay(Calendar cal) {
	// The work is done on a clone, so the caller's Calendar is left unchanged.
	Calendar copy = (Calendar)cal.clone();
	copy.clear(Calendar.MILLISECOND);
	copy.clear(Calendar.SECOND);
	copy.clear(Calendar.MINUTE);
	copy.clear(Calendar.HOUR);
	copy.clear(Calendar.HOUR_OF_DAY);
	copy.clear(Calendar.AM_PM);
	return copy;
    }

    /**
     * Finds the start of the next calendar day after tstamp
     *
     * @param tstamp timestamp object
     * @return Timestamp set to the next calendar day start
     */
    public static final Timestamp startOfNextDay(Timestamp tstamp) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(tstamp);
	// The day is added before the time fields are cleared. Adding to DAY_OF_YEAR rolls the month
	// and year as needed, so Dec 31 becomes Jan 1 of the next year.
	cal.add(Calendar.DAY_OF_YEAR, 1);
	cal.clear(Calendar.MILLISECOND);
	cal.clear(Calendar.SECOND);
	cal.clear(Calendar.MINUTE);
	cal.clear(Calendar.HOUR);
	cal.clear(Calendar.HOUR_OF_DAY);
	cal.clear(Calendar.AM_PM);
	return new Timestamp(cal.getTimeInMillis());
    }

    /**
     * Finds the start of the next calendar day after date
     *
     * @param date date object
     * @return Date set to the next calendar day start
     */
    public static final Date startOfNextDay(Date date) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
	cal.add(Calendar.DAY_OF_YEAR, 1);
	cal.clear(Calendar.MILLISECOND);
	cal.clear(Calendar.SECOND);
	cal.clear(Calendar.MINUTE);
	cal.clear(Calendar.HOUR);
	cal.clear(Calendar.HOUR_OF_DAY);
	cal.clear(Calendar.AM_PM);
	return cal.getTime();
    }

    public static final Calendar startOfNextCalendarDay(Calendar cal) {
	// The work is done on a clone, so the caller's Calendar is left unchanged.
	Calendar copy = (Calendar)cal.clone();
	copy.add(Calendar.DAY_OF_YEAR, 1);
	copy.clear(Calendar.MILLISECOND);
	copy.clear(Calendar.SECOND);
	copy.clear(Calendar.MINUTE);
	copy.clear(Calendar.HOUR);
	copy.clear(Calendar.HOUR_OF_DAY);
	copy.clear(Calendar.AM_PM);
	return copy;
    }

    /**
     * Determines if two date objects signify the same day.
     *
     * @param d1 first date
     * @param d2 second date
     * @return true if both dates signify the same day, otherwise false;
     *         note that both dates must be within the same calendar year
     */
    public static final boolean isSameDay(Date d1, Date d2) {
        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(d1);
        Calendar cal2 = new GregorianCalendar();
        cal2.setTime(d2);

        // The year is compared first because DAY_OF_YEAR values repeat every year.
        int yr1 = cal1.get(Calendar.YEAR);
        int yr2 = cal2.get(Calendar.YEAR);
        if (yr1 == yr2) {
            int dy1 = cal1.get(Calendar.DAY_OF_YEAR);
            int dy2 = cal2.get(Calendar.DAY_OF_YEAR);
            return (dy1 == dy2);
        } else {
            return false;
        }
    }

    /**
     * Truncates a date to a specified precision.
     *
     * @param date source date
     * @param field precision field; must be one of the Calendar field
     *         constants MONTH, DATE, DAY_OF_YEAR, DAY_OF_WEEK,
     *         DAY_OF_WEEK_IN_MONTH, HOUR, HOUR_OF_DAY, MINUTE, SECOND
     * @return a copy of the date with precision lower than field reset to min
     *         value.
     */
    public static final Date trunc(Date date, int field) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        return trunc(cal, field).getTime();
    }

    public static final Timestamp trunc(Timestamp date, int field) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        return new Timestamp(trunc(cal, field).getTimeInMillis());
    }

    public static final Calendar trunc(Calendar date, int field) {
        // The work is done on a clone, so the caller's Calendar is left unchanged.
        Calendar cal = (Calendar)date.clone();

        // Cases fall through on purpose, so each coarser field also clears every finer one. For
        // example, MONTH sets day 1 and then clears the hours, minutes and seconds.
        switch (field) {
        case Calendar.MONTH:    cal.set(Calendar.DATE, 1);
        case Calendar.DATE:
        case Calendar.DAY_OF_YEAR:
        case Calendar.DAY_OF_WEEK:
        case Calendar.DAY_OF_WEEK_IN_MONTH:
                                cal.clear(Calendar.HOUR);
                                cal.clear(Calendar.HOUR_OF_DAY);
                                cal.clear(Calendar.AM_PM);
        case Calendar.HOUR:
        case Calendar.HOUR_OF_DAY:
                                cal.clear(Calendar.MINUTE);
        // The break keeps MINUTE from reaching the default case. SECOND clears only the
        // milliseconds, after the switch.
        case Calendar.MINUTE:   cal.clear(Calendar.SECOND); break;
        case Calendar.SECOND:
            break;
        default:
            // Fields not listed, such as YEAR or WEEK_OF_YEAR, are rejected instead of being left
            // untruncated.
            throw new IllegalArgumentException("WmTimeUtil:trunc(): unsupported Calendar field " +
                                               field);
        }

        // The MILLISECOND value is always zeroed.
        cal.clear(Calendar.MILLISECOND);
        return cal;
    }


    /**
     * Calculate the number of months between d1 and d2.
     *
     * @param d1 first date
     * @param d2 second date
     * @return number of months between d1 and d2.
     */
    public static final int diffMonths(Date d1, Date d2) {
	return WmTimeUtil.diff(d1, d2, Calendar.MONTH);
    }

    /**
     * Calculate the number of weeks between d1 and d2.  This number may not
     * actually be 7 times the number of days; additional days that overlap into
     * week boundaries are not counted.
     *
     * @param d1 first date
     * @param d2 second date
     * @return number of weeks between d1 and d2.
     */
    public static final int diffWeeks(Date d1, Date d2) {
	// Partial weeks are dropped by the integer division, so 13 days gives 1.
	return WmTimeUtil.diff(d1, d2, Calendar.DAY_OF_YEAR) / 7;
    }

    /**
     * Calculate the number of X's between d1 and d2.
     *
     * @param d1 first date
     * @param d2 second date
     * @param field format field to shift by, one time, in each iteration
     *        of a loop.  If the value is Calendar.MONTH, this returns the
     *        number of months between d1 and d2.  If the value is
     *        Calendar.DATE, this returns the number of days between d1 and d2.
     * @return number of X's between d1 and d2.
     */
    public static final int diff(Date d1, Date d2, int field) {
	// if dates are the same, they are the same
	if (d1.equals(d2)) {
	    // Equal instants return 0 without building any calendars.
	    return 0;
	}

	Calendar cal1 = new GregorianCalendar();
	Calendar cal2 = new GregorianCalendar();
	// The dates are put in order so the loop always counts upward from the earlier one; the sign
	// is restored on return.
	boolean areDatesOrdered = d2.before(d1);

	if (areDatesOrdered) {
	    // Truncating to the field means partial units do not count. For example, diffMonths from
	    // Jan 31 to Mar 1 compares Jan 1 with Mar 1 and gives 2.
	    cal1.setTime(WmTimeUtil.trunc(d1, field));
	    cal2.setTime(WmTimeUtil.trunc(d2, field));
	} else {
	    cal1.setTime(WmTimeUtil.trunc(d2, field));
	    cal2.setTime(WmTimeUtil.trunc(d1, field));
	}

	int i = 0;

	// The loop runs once per unit, so the cost grows linearly with the distance between the dates.
	while (true) {
	    cal2.add(field, 1);

	    if (cal2.after(cal1)) {
		// i counts the whole steps from the earlier date that do not pass the later one. Dates
		// that are equal after truncation give 0.
		return areDatesOrdered ? i : -i;
	    }

	    i++;
	}
    }


    /**
     * Tests if one time interval overlaps another
     *
     * @param start1 start time of first interval
     * @param end1 end time of first interval
     * @param start2 start time of second interval
     * @param end2 end time of second interval
     * @return true if intervals overlap, otherwise false
     */
    public static final boolean overlap(Date start1, Date end1, Date start2, Date end2) {
	int start1To_2 = start1.compareTo(start2),
	       start1To2b = start1.compareTo(end2),
	       end1To_2 = end1.compareTo(start2),
	       end1To2b = end1.compareTo(end2);

	// Intervals that only touch do not overlap. For example, end1 equal to start2 gives false,
	// because end1To_2 is 0 and not greater than 0.
	boolean start1Overlaps2 = (start1To_2 >= 0) && (start1To2b < 0),
			end1Overlaps2   = (end1To_2 > 0)   && (end1To2b <= 0),
			interval1Contains2 = (start1To_2 < 0) && (end1To2b > 0);

	return start1Overlaps2 || end1Overlaps2 || interval1Contains2;
    }

    /**
     * Tests if a candidate time lies in an interval.
     *
     * @param candidate candidate time value
     * @return true if candidate is between start and stop times, inclusive,
     *      otherwise false
     */
    public static final boolean between(Date candidate, Date start, Date stop) {
	// Both endpoints count as inside; strictlyBetween excludes them.
	return (candidate.compareTo(start) >= 0) && (candidate.compareTo(stop) <= 0);
    }

    /**
     * Tests if a candidate time lies in an interval, not including the endpoints.
     *
     * @param candidate candidate time value
     * @return true if candidate is between start and stop times, not inclusive,
     *      otherwise false
     */
    public static final boolean strictlyBetween(Date candidate, Date start, Date stop) {
	return (candidate.compareTo(start) > 0) && (candidate.compareTo(stop) < 0);
    }

    /**
     * Create a Timestamp set to now.
     *
     * @return Timestamp set to the current time
     */
    public static final Timestamp makeTimestamp() {
	return new Timestamp(new Date().getTime());
    }

    /**
     * Create a Timestamp from a Date object.
     *
     * @param date Date obhect
     * @return Timestamp set to date
     */
    public static final Timestamp makeTimestamp(Date date) {
	return new Timestamp(date.getTime());
    }

    /**
     * Create a Timestamp from discrete arguments.  You must specify,
     * at a minimum, the year, moth and day. The timestamp will be defaulted
     * to zero seconds and minutes.
     *
     * @param year four digit year (e.g. 2006)
     * @param month month as an int, Jan = 0
     * @param date day of month, 1-29, 30, or 31
     * @return Timestamp based on the specified year, month and day;
     *         hour, minute and second values in the Timestamp will
     *         be 0
     */
    public static final Timestamp makeTimestamp(int year, int month, int date) {
	// month is zero-based. The time is midnight in the default time zone.
	return new Timestamp(new GregorianCalendar(year, month, date).getTimeInMillis());
    }

    /**
     * Create a Timestamp from discrete arguments.
     *
     * @param year four digit year (e.g. 2006)
     * @param month month as an int, Jan = 0
     * @param date day of month, 1-29, 30, or 31
     * @param hour hours, starting at midnight (00)
     * @param minute minutes, 0-59
     * @param second seconds, 0-59
     * @return Timestamp based on the specified year, month, day,
     *         hour, minute and second
     */
    public static final Timestamp makeTimestamp(int year, int month, int date, int hour, int minute, int second) {
	return new Timestamp(new GregorianCalendar(year, month, date, hour, minute, second).getTimeInMillis());
    }

    /**
     * Finds the starting date / time of the week based on a reference time.
     * The starting time is considered to begin on the locale's
     * First Day of Week with a hour, minute, second and millisecond set to zero
     * (0).
     *
     * @param refTime reference time
     * @return the starting time and date of the week
     */
    public static Timestamp startOfWeek(Timestamp refTime) {
	// The time is truncated first, so the result lands at midnight.
	Timestamp result = WmTimeUtil.startOfDay(refTime);
	Calendar cal = new GregorianCalendar();
	cal.setTime(result);
	int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
	int firstDay = cal.getFirstDayOfWeek();

	// This steps back at most six days. The first day of the week comes from the default locale.
	while (firstDay != dayOfWeek) {
	    cal.add(Calendar.DAY_OF_YEAR, -1);
	    dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
	}

	return new Timestamp(cal.getTimeInMillis());
    }
}
