package com.jalnorex.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class WmTimeUtilTest {

    @Test
    public void startOfAnAfternoonIsMidnight() {
        Date afternoon = new GregorianCalendar(2026, 0, 2, 15, 30).getTime();
        assertEquals(new GregorianCalendar(2026, 0, 2).getTime(), WmTimeUtil.startOfDay(afternoon));
    }
}
