/*
 * Checks that DateTime turns a midnight value with a zero offset into exactly the expected
 * millisecond count.
 */
package com.jalnorex.prospect.api.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateTimeTest {

    @Test
    public void midnightReadsAsMidnightToTheMillisecond() throws Exception {
        DateTime midnight = new DateTime();
        midnight.setDateTime("2026-01-03T00:00:00+00:00");
        assertEquals(1767398400000L, midnight.toDate().getTime());
    }
}
