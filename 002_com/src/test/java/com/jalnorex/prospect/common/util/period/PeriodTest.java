package com.jalnorex.prospect.common.util.period;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * Week truncation starts the week on the configured day.
 */
public class PeriodTest
{
	private static Date date(int year, int month, int day, int hour)
	{
		return new GregorianCalendar(year, month, day, hour, 0).getTime();
	}

	@Test
	public void weekStartsOnTheStartOfWeekDay()
	{
		// Wednesday 2004-01-07 10:00
		Date wednesday = date(2004, Calendar.JANUARY, 7, 10);

		assertEquals(date(2004, Calendar.JANUARY, 4, 0), Period.WEEK.truncate(wednesday, Calendar.SUNDAY));
		assertEquals(date(2004, Calendar.JANUARY, 5, 0), Period.WEEK.truncate(wednesday, Calendar.MONDAY));
		// on the start day itself only the time goes
		assertEquals(date(2004, Calendar.JANUARY, 7, 0), Period.WEEK.truncate(wednesday, Calendar.WEDNESDAY));
		// a week that starts on Thursday began on the Thursday before
		assertEquals(date(2004, Calendar.JANUARY, 1, 0), Period.WEEK.truncate(wednesday, Calendar.THURSDAY));
	}
}
