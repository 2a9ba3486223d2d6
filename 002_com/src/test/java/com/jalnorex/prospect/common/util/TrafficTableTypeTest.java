package com.jalnorex.prospect.common.util;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Table types made from a bare type name and from a table name with the type as suffix.
 */
public class TrafficTableTypeTest {

    @Test
    public void makesTheTypeFromItsBareNameAndFromASuffix() {
        assertSame(TrafficTableType.DSM, TrafficTableType.make("DSM"));
        assertSame(TrafficTableType.DBH, TrafficTableType.make("DBH"));
        assertSame(TrafficTableType.VBH, TrafficTableType.make("VBH"));
        assertSame(TrafficTableType.TAB, TrafficTableType.make("TAB"));
        assertSame(TrafficTableType.DSM, TrafficTableType.make("CALLS_DSM"));
    }
}
