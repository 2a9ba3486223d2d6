/*
 * Tests two WmTimeUtil day helpers. startOfDay must drop the time of day. diffCalendarDays must
 * count calendar days rather than elapsed 24-hour spans, checked with Berlin times on either side
 * of a daylight-saving change.
 */
package com.jalnorex.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class WmTimeUtilTest {

    @Test
    public void startOfAnAfternoonIsMidnight() {
        Date afternoon = new GregorianCalendar(2026, 0, 2, 15, 30).getTime();
        assertEquals(new GregorianCalendar(2026, 0, 2).getTime(), WmTimeUtil.startOfDay(afternoon));
    }

    @Test
    public void countsWholeDaysAcrossADaylightSavingChange() {
        TimeZone berlin = TimeZone.getTimeZone("Europe/Berlin");
        Calendar before = new GregorianCalendar(berlin);
        // clear() drops the current time's fields, so seconds and milliseconds are zero.
        before.clear();
        before.set(2026, Calendar.MARCH, 28, 12, 0);
        Calendar after = new GregorianCalendar(berlin);
        after.clear();
        after.set(2026, Calendar.MARCH, 30, 12, 0);
        // the clocks go forward on 29 March, so the two midnights are 47 hours apart
        assertEquals(2, WmTimeUtil.diffCalendarDays(after, before));
    }
}
