/*
 * Checks the static helpers of DateTimeScopeUtil: building a "start-end" range string and
 * splitting it back, finding a stored range that overlaps given dates, and telling whether one
 * range starts the day after another ends. The helpers that compare dates take a request whose
 * session carries the en_US locale. request() builds that request from two dynamic proxies, and
 * ReportingFormValidateTest uses it too.
 */
package com.jalnorex.prospect.web.struts.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.junit.Test;

/**
 * The date ranges of a report's date/time scope, in the session's date form (en_US: MM/dd/yyyy).
 */
public class DateTimeScopeUtilTest {

    /**
     * A range is two dates joined by a hyphen; a single date has no hyphen.
     */
    private static final String MAY_1_TO_10 = "05/01/2005-05/10/2005";

    @Test
    public void rangeIsMadeAndSplitBack() {
        assertEquals(MAY_1_TO_10, DateTimeScopeUtil.makeDateRange("05/01/2005", "05/10/2005"));
        assertEquals("05/01/2005", DateTimeScopeUtil.getStartDate(MAY_1_TO_10));
        assertEquals("05/10/2005", DateTimeScopeUtil.getEndDate(MAY_1_TO_10));
        // one day, or no end: a single date that is both start and end
        assertEquals("05/01/2005", DateTimeScopeUtil.makeDateRange("05/01/2005", "05/01/2005"));
        assertEquals("05/01/2005", DateTimeScopeUtil.makeDateRange("05/01/2005", null));
        assertEquals("05/01/2005", DateTimeScopeUtil.getStartDate("05/01/2005"));
        assertEquals("05/01/2005", DateTimeScopeUtil.getEndDate("05/01/2005"));
    }

    @Test
    public void overlappingRangeIsFound() {
        HttpServletRequest request = request();
        Map ranges = new HashMap();
        // Only the keys are ranges; the map value is never asserted.
        ranges.put(MAY_1_TO_10, "");
        // starts inside, ends inside, touches an end day, encloses
        assertEquals(MAY_1_TO_10, DateTimeScopeUtil.doesDateOverlap(request, "05/05/2005", "05/20/2005", ranges));
        assertEquals(MAY_1_TO_10, DateTimeScopeUtil.doesDateOverlap(request, "04/20/2005", "05/03/2005", ranges));
        // Both ends are inclusive, so a new range starting on the stored end day 05/10 still
        // overlaps.
        assertEquals(MAY_1_TO_10, DateTimeScopeUtil.doesDateOverlap(request, "05/10/2005", "05/20/2005", ranges));
        assertEquals(MAY_1_TO_10, DateTimeScopeUtil.doesDateOverlap(request, "04/01/2005", "06/01/2005", ranges));
        // after, before, and no ranges yet
        assertNull(DateTimeScopeUtil.doesDateOverlap(request, "05/11/2005", "05/20/2005", ranges));
        assertNull(DateTimeScopeUtil.doesDateOverlap(request, "04/01/2005", "04/30/2005", ranges));
        assertNull(DateTimeScopeUtil.doesDateOverlap(request, "05/05/2005", "05/20/2005", new HashMap()));
    }

    @Test
    public void adjacentRangesFollowDayAfterDay() {
        HttpServletRequest request = request();
        assertTrue(DateTimeScopeUtil.isDateRangeAdjacent(request, MAY_1_TO_10, "05/11/2005-05/20/2005"));
        // The one missing day, 05/11, between 05/10 and 05/12 breaks adjacency.
        assertFalse(DateTimeScopeUtil.isDateRangeAdjacent(request, MAY_1_TO_10, "05/12/2005-05/20/2005"));
        // across a month and a year end
        assertTrue(DateTimeScopeUtil.isDateRangeAdjacent(request, "01/20/2005-01/31/2005", "02/01/2005"));
        // A single date works on either side as a range of one day.
        assertTrue(DateTimeScopeUtil.isDateRangeAdjacent(request, "12/31/2004", "01/01/2005-01/05/2005"));
    }

    /** A request whose session holds the en_US locale, as Struts keeps it. */
    public static HttpServletRequest request() {
        final Map attributes = new HashMap();
        // Globals.LOCALE_KEY is the session attribute under which Struts keeps the user's locale.
        attributes.put(Globals.LOCALE_KEY, Locale.US);
        final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
                new Class[] { HttpSession.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAttribute": return attributes.get(args[0]);
                        case "setAttribute": attributes.put(args[0], args[1]); return null;
                        // hashCode must return an int; a null from the handler would make the
                        // proxy throw NullPointerException for the primitive return type.
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return null;
                    }
                });
        // Every getSession overload returns the session, and any other request method returns
        // null.
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class[] { HttpServletRequest.class },
                (proxy, method, args) -> "getSession".equals(method.getName()) ? session : null);
    }
}
