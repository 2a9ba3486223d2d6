package com.jalnorex.prospect.common.util.period;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Week truncation starts the week on the configured day.
 */
public class PeriodTest
{
	private static Date date(int year, int month, int day, int hour)
	{
		// Built in the default time zone, the same zone truncate works in. The daylight-saving
		// test creates its dates only after switching that zone.
		return new GregorianCalendar(year, month, day, hour, 0).getTime();
	}

	@Test
	public void weekStartsOnTheStartOfWeekDay()
	{
		// Wednesday 2004-01-07 10:00
		Date wednesday = date(2004, Calendar.JANUARY, 7, 10);

		// With a Sunday start, Wednesday goes back 3 days to Sunday the 4th.
		assertEquals(date(2004, Calendar.JANUARY, 4, 0), Period.WEEK.truncate(wednesday, Calendar.SUNDAY));
		assertEquals(date(2004, Calendar.JANUARY, 5, 0), Period.WEEK.truncate(wednesday, Calendar.MONDAY));
		// on the start day itself only the time goes
		assertEquals(date(2004, Calendar.JANUARY, 7, 0), Period.WEEK.truncate(wednesday, Calendar.WEDNESDAY));
		// a week that starts on Thursday began on the Thursday before
		assertEquals(date(2004, Calendar.JANUARY, 1, 0), Period.WEEK.truncate(wednesday, Calendar.THURSDAY));
	}

	@Test
	public void hourSlotOnADaylightSavingDayIsTheWallClockHour()
	{
		TimeZone zone = TimeZone.getDefault();
		// Truncation uses the default zone, so it is switched here and restored in finally,
		// keeping other tests unaffected.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
		try
		{
			// clocks went from 02:00 to 03:00 on Sunday 2004-03-28
			Date halfPastTen = new GregorianCalendar(2004, Calendar.MARCH, 28, 10, 30).getTime();
			// On this 23-hour day, counting 36000 seconds from midnight would reach 11:00; the
			// slot must be the wall-clock 10:00.
			assertEquals(date(2004, Calendar.MARCH, 28, 10), Period.HOUR.truncate(halfPastTen, Calendar.SUNDAY));
		}
		finally
		{
			TimeZone.setDefault(zone);
		}
	}
}
