package com.jalnorex.prospect.common.util.period;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic by Period id, the Java side of PeriodTruncWriter: weeks start on startOfWeek (a
 * Calendar day such as Calendar.SUNDAY) and years are week based, beginning with the week that
 * holds January 4th. Ids without a case (None, All Hours, the composite groupings) leave the date
 * unchanged.
 */
public abstract class PeriodDateMath {

	/**
	 * Works on a Calendar in the default time zone and locale; d itself is not changed.
	 */
	public static Date truncate(int id, Date d, int startOfWeek)
	{
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		truncate(id, c, startOfWeek);
		return (c.getTime());
	}

	public static Date add(int id, Date d)
	{
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		add(id, c);
		return (c.getTime());
	}

	public static Date subtract(int id, Date d)
	{
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		subtract(id, c);
		return (c.getTime());
	}

	/**
	 * Changes c in place. For id 11 it also leaves the first day of the week and the minimal days
	 * set on c.
	 */
	public static void truncate(int id, Calendar c, int startOfWeek)
	{
		// This is 0 for ids without a length, but only cases 1 to 7 divide by it.
		int seconds = PeriodId.getMaxPeriodSeconds(id);
		switch (id) {
		case 1: case 2: case 2001: case 3: case 2002: case 4: case 5: case 2003: case 6: case 7:
			// Slots counted from midnight, as implTruncSeconds does.
			int secondOfDay = c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60
				+ c.get(Calendar.SECOND);
			truncateDay(c);
			// With id 5 (900 s), 10:37:20 gives secondOfDay 38240. 38240 % 900 = 440, so the slot
			// starts at 37800, which is 10:30:00.
			int slotStart = secondOfDay - secondOfDay % seconds;
			// Wall-clock fields are set instead of adding seconds to midnight, so on a
			// daylight-saving day the slot stays at the wall-clock time.
			c.set(Calendar.HOUR_OF_DAY, slotStart / 3600);
			c.set(Calendar.MINUTE, slotStart / 60 % 60);
			c.set(Calendar.SECOND, slotStart % 60);
			return;
		case 8:
			truncateDay(c);
			return;
		case 9:
			truncateDay(c);
			// For Wednesday (4) with a Monday (2) start, (4-2+7)%7 = 2 days back. The +7 keeps the
			// result non-negative: Sunday (1) with a Monday start gives 6.
			int back = (c.get(Calendar.DAY_OF_WEEK) - startOfWeek + 7) % 7;
			c.add(Calendar.DAY_OF_MONTH, -back);
			return;
		case 10:
			truncateDay(c);
			c.set(Calendar.DAY_OF_MONTH, 1);
			return;
		case 1018:
			truncateDay(c);
			c.set(Calendar.DAY_OF_MONTH, 1);
			// Months are 0-based, so May (4) becomes 4-1 = 3, which is April, the first month of
			// its quarter.
			c.set(Calendar.MONTH, c.get(Calendar.MONTH) - c.get(Calendar.MONTH) % 3);
			return;
		case 11:
			truncateDay(c);
			// Both settings must be in place before getWeekYear, so that week 1 is the week
			// holding January 4th. With a Monday start, Friday 2004-01-02 truncates to Monday
			// 2003-12-29.
			c.setFirstDayOfWeek(startOfWeek);
			c.setMinimalDaysInFirstWeek(4);
			c.setWeekDate(c.getWeekYear(), 1, startOfWeek);
			return;
		default:
			return;
		}
	}

	public static void add(int id, Calendar c)
	{
		step(id, c, 1);
	}

	public static void subtract(int id, Calendar c)
	{
		step(id, c, -1);
	}

	/**
	 * Moves the calendar by count periods; months, quarters and years move by calendar fields, the
	 * shorter periods by their length in seconds.
	 */
	private static void step(int id, Calendar c, int count)
	{
		switch (id) {
		case 10:
			// This is a calendar field, so adding a month to January 31st ends on the last day of
			// February.
			c.add(Calendar.MONTH, count);
			return;
		case 1018:
			c.add(Calendar.MONTH, 3 * count);
			return;
		case 11:
			c.add(Calendar.YEAR, count);
			return;
		case 8:
			// Days are added, not seconds, so a daylight-saving day still moves to the same
			// wall-clock time.
			c.add(Calendar.DAY_OF_MONTH, count);
			return;
		case 9:
			c.add(Calendar.DAY_OF_MONTH, 7 * count);
			return;
		default:
			// Ids 1 to 7 and 2001 to 2003 move by their length; ids with length 0 leave the
			// calendar unchanged.
			c.add(Calendar.SECOND, PeriodId.getMaxPeriodSeconds(id) * count);
			return;
		}
	}

	private static void truncateDay(Calendar c)
	{
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
	}
}
