/*
 * Resolves TimeGrouping constants from four kinds of input. A singleton created at class load
 * holds two maps, filled once in its private constructor, for lookup by frequency id and by tag.
 * Those lookups return null for unknown keys. Seconds go through a switch, and free-text group-by
 * strings through ordered substring tests. Both fall back to TimeGrouping.none when nothing
 * matches.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.util.HashMap;
import java.util.Map;

/**
 * TimeGroupingFactory is a static class that finds the appropriate time grouping for
 * the given parameters
 *
 */

public class TimeGroupingFactory
	{
    //=========================================================
    // external API (static)
    //=========================================================
    static TimeGroupingFactory _instance = new TimeGroupingFactory();

    /**
     * Returns null for any id not added in the constructor.
     */
    public static TimeGrouping fromFrequencyId(int frequencyId)
        {
        return _instance.findFromFrequencyId(frequencyId);
        }

    /**
     * Despite the parameter name, the keys are tags such as "H" or "WH". The match is exact and
     * case-sensitive, so "h" gives null.
     */
    public static TimeGrouping fromTruncCode(String groupBy)
        {
        return _instance.findFromTruncCode(groupBy);
        }

    /**
     * Only seven exact values match, for example 3600 gives hour. 7200, 0 or negatives give none.
     */
    public static TimeGrouping fromSeconds(int seconds)
        {
        TimeGrouping retval = TimeGrouping.none;
        switch(seconds)
            {
            case 60: retval = TimeGrouping.one; break;
            case 120: retval = TimeGrouping.two; break;
            case 300: retval = TimeGrouping.five; break;
            case 600: retval = TimeGrouping.ten; break;
            case 900: retval = TimeGrouping.quarter; break;
            case 1800: retval = TimeGrouping.half; break;
            case 3600: retval = TimeGrouping.hour; break;
            }
        return retval;
        }

    /**
     * Matching is case-insensitive after lowercasing, and a null argument throws
     * NullPointerException. The order of tests decides overlaps. "15 minute" is tested before "5
     * minute", which it contains. "weekday" gives day because "day" is tested before "week".
     * "Quarter Hour" enters the hour branch and then becomes quarter.
     */
    public static TimeGrouping fromGroupBy(String groupBy)
        {
        String gb = groupBy.toLowerCase();
        TimeGrouping tag = TimeGrouping.none;

        // the most detailed is first
        if (gb.indexOf("minute") >= 0)
            {
            // Any text mentioning minutes without a listed count means one-minute grouping.
            tag = TimeGrouping.one;
            if (gb.indexOf("30 minute") >= 0)
                { tag = TimeGrouping.half; }
            else if (gb.indexOf("thirty minute") >= 0)
                { tag = TimeGrouping.half; }
            else if (gb.indexOf("15 minute") >= 0)
                { tag = TimeGrouping.quarter; }
            else if (gb.indexOf("fifteen minute") >= 0)
                { tag = TimeGrouping.quarter; }
            else if (gb.indexOf("10 minute") >= 0)
                { tag = TimeGrouping.ten; }
            else if (gb.indexOf("ten minute") >= 0)
                { tag = TimeGrouping.ten; }
            else if (gb.indexOf("5 minute") >= 0)
                { tag = TimeGrouping.five; }
            else if (gb.indexOf("five minute") >= 0)
                { tag = TimeGrouping.five; }
            else if (gb.indexOf("2 minute") >= 0)
                { tag = TimeGrouping.two; }
            else if (gb.indexOf("two minute") >= 0)
                { tag = TimeGrouping.two; }
            }
        else if (gb.indexOf("hour") >= 0)
            {
            // Hour is the default; "all hours" is tested first because it also contains "hour".
            tag = TimeGrouping.hour;
            if (gb.indexOf("all hours") >= 0)
                { tag = TimeGrouping.all; }
            else if (gb.indexOf("month-hour") >= 0)
                { tag = TimeGrouping.monthHour; }
            else if (gb.indexOf("week-hour") >= 0)
                { tag = TimeGrouping.weekHour; }
            else if (gb.indexOf("half hour") >= 0)
                { tag = TimeGrouping.half; }
            else if (gb.indexOf("half-hour") >= 0)
                { tag = TimeGrouping.half; }
            else if (gb.indexOf("quarter hour") >= 0)
                { tag = TimeGrouping.quarter; }
            }
        else if (gb.indexOf("quarter") >= 0) { tag = TimeGrouping.quarter; } // no minutes
        else if (gb.indexOf("half") >= 0) { tag = TimeGrouping.half; }
        //minute and hour already covered
        else if (gb.indexOf("day") >= 0) { tag = TimeGrouping.day; }
        else if (gb.indexOf("week") >= 0) { tag = TimeGrouping.week; }
        else if (gb.indexOf("month") >= 0) { tag = TimeGrouping.month; }
        else if (gb.indexOf("year") >= 0) { tag = TimeGrouping.year; }
        // Text that matches nothing, including an empty string, returns none.
        return tag;
        }

    //=========================================================
    // private variables and API
    //=========================================================
    private Map _map = new HashMap();
    /**
     * Tag to grouping, paired with _map, which is keyed by frequency id.
     */
    private Map _stringMap = new HashMap();
    /**
     * A grouping not added here cannot be found by fromFrequencyId or fromTruncCode, so new
     * constants need a line here.
     */
    private TimeGroupingFactory()
        {
        add(TimeGrouping.none);
        add(TimeGrouping.one);
        add(TimeGrouping.two);
        add(TimeGrouping.five);
        add(TimeGrouping.ten);
        add(TimeGrouping.quarter);
        add(TimeGrouping.half);
        add(TimeGrouping.hour);
        add(TimeGrouping.day);
        add(TimeGrouping.week);
        add(TimeGrouping.month);
        add(TimeGrouping.year);
        add(TimeGrouping.weekHour);
        add(TimeGrouping.monthHour);
        }
    private void add(TimeGrouping g)
        {
        // A later grouping with the same id or tag would replace the earlier one in that map.
        _map.put(new Integer(g.frequencyId()), g);
        _stringMap.put(g.tag(), g);
        }
    private TimeGrouping findFromFrequencyId(int frequencyId)
        {
        // The cast is needed because the maps are raw. A missing key gives null.
        return (TimeGrouping)(_map.get(new Integer(frequencyId)));
        }
    private TimeGrouping findFromTruncCode(String groupBy)
        {
        return (TimeGrouping)(_stringMap.get(groupBy));
        }
    }
