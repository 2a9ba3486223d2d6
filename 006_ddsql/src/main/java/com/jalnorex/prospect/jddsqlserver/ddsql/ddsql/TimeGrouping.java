/*
 * Defines a fixed set of time groupings. Each pairs a short tag with a function that wraps a SQL
 * timestamp expression in grouping SQL, plus a numeric frequency id. The private constructor means
 * the only instances are the static constants at the end. Hour and day use Oracle-style trunc with
 * a format code. none passes the expression through, and all collapses every non-null value to one
 * date. The others call rg_common.WmTrunc with their frequency id. TimeGroupingFactory indexes
 * these constants by frequency id and by tag, so both must be unique among them.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.io.Serializable;

/**
 * TimeGrouping glues together all of the methods of time grouping into a single object
 *
 */

public final class TimeGrouping 
	implements Serializable
	{
    /**
	 * serial version
	 */
	private static final long serialVersionUID = 7840853217943695633L;
    //=========================================================
    // top level embedded classes
    //=========================================================
    private interface GroupingFunction
        {
        /**
         * Takes SQL expression text and returns SQL text; nothing is evaluated here.
         */
        public String process(String pTimestamp);
        /**
         * The key TimeGroupingFactory uses for id lookup.
         */
        public int frequencyId();
        };

    //=========================================================
    // variables 
    //=========================================================
    String _tag;
    /**
     * Chosen once in the constructor. Every implementation is Serializable so a TimeGrouping can
     * be serialized with it.
     */
    GroupingFunction _groupingFunction;

    //=========================================================
    // external API 
    //=========================================================
    private TimeGrouping(String t, GroupingFunction gf)
        {
        _tag = t;
        this._groupingFunction = gf;
        }

    /**
     * Compares only tags, so two groupings with the same tag count as equal whatever their
     * functions.
     */
    public boolean equals(TimeGrouping other)
        {
        return _tag.equals(other._tag);
        }

    /**
     * Returns SQL rather than a description, for example hour.toString("ts") gives "trunc(ts,
     * 'HH24')".
     */
    public String toString(String pTimestamp)
        {
        return _groupingFunction.process(pTimestamp);
        }

    public int frequencyId()
        {
        return _groupingFunction.frequencyId();
        }

    public String tag()
        {
        return _tag;
        }

    //=========================================================
    // internal API or helpers
    //=========================================================
    // group with a trunc() format code
    private static class Trunc
        implements GroupingFunction, Serializable
        {
        /**
		 * serial version
		 */
		private static final long serialVersionUID = -2619769912765541045L;
        private String _truncCode;
        private int _frequencyId;
        public Trunc(int fid, String truncCode)
            {
            this._frequencyId = fid;
            this._truncCode = truncCode;
            }
        public String process(String pTimestamp)
            {
            // For day and "t.start", this yields "trunc(t.start, 'DD')". The code is quoted as a
            // SQL string literal.
            return new StringBuffer("trunc(").append(pTimestamp).append(", '").append(_truncCode).append("')").toString();
            }
        public int frequencyId()
            {
            return _frequencyId;
            }
        }

    // group with the rg_common.WmTrunc database function
    private static class WmTrunc
        implements GroupingFunction, Serializable
        {
        /**
		 * serial version
		 */
		private static final long serialVersionUID = -2466184818253333407L;
        private int _frequencyId;
        public WmTrunc(int frequencyId)
            {
            this._frequencyId = frequencyId;
            }
        public String process(String pTimestamp)
            {
            // The frequency id doubles as the function's second argument, so month on "ts" gives
            // "rg_common.WmTrunc(ts, 10)".
            return new StringBuffer("rg_common.WmTrunc(").append(pTimestamp).append(", ").append(_frequencyId).append(")").toString();
            }
        public int frequencyId()
            {
            return _frequencyId;
            }
        }
    private static class TruncNone
        implements GroupingFunction, Serializable
        {
        /**
		 * serial version
		 */
		private static final long serialVersionUID = -4181652076710083497L;
        private int _frequencyId;
        public TruncNone(int fid)
            {
            this._frequencyId = fid;
            }
        public String process(String pTimestamp)
            {
            // The timestamp is left unchanged, so each distinct value forms its own group.
            return pTimestamp;
            }
        public int frequencyId()
            {
            return _frequencyId;
            }
        }
    private static class TruncAll
        implements GroupingFunction, Serializable
        {
        /**
		 * serial version
		 */
		private static final long serialVersionUID = 5213080089227790405L;
        private int _frequencyId;
        public TruncAll(int fid)
            {
            this._frequencyId = fid;
            }
        /**
         * For "ts", this yields "to_date(nvl2(ts, '1970-01-01', ''), 'YYYY-MM-DD')".
         */
        public String process(String pTimestamp)
            {
            // every non-null timestamp maps to the same date, null stays null
            return new StringBuffer("to_date(nvl2(").append(pTimestamp).append(", '1970-01-01', ''), 'YYYY-MM-DD')").toString();
            }
        public int frequencyId()
            {
            return _frequencyId;
            }
        }


    //=========================================================
    // pre-packaged instances
    //=========================================================
    public static final TimeGrouping none = new TimeGrouping("N", new TruncNone(0));
    /**
     * Ids run 0 to 14 with no repeats, and tags have no repeats either. Some tags are not
     * initials, such as "B" for two and "P" for half.
     */
    public static final TimeGrouping all = new TimeGrouping("A", new TruncAll(12));
    public static final TimeGrouping one = new TimeGrouping("O", new WmTrunc(1));
    public static final TimeGrouping two = new TimeGrouping("B", new WmTrunc(2));
    public static final TimeGrouping five = new TimeGrouping("F", new WmTrunc(3));
    public static final TimeGrouping ten = new TimeGrouping("T", new WmTrunc(4));
    public static final TimeGrouping quarter = new TimeGrouping("Q", new WmTrunc(5));
    public static final TimeGrouping half = new TimeGrouping("P", new WmTrunc(6));
    /**
     * Hour and day are the only constants built on Trunc. Their ids 7 and 8 are kept only for
     * lookup and never appear in the SQL.
     */
    public static final TimeGrouping hour = new TimeGrouping("H", new Trunc(7, "HH24"));
    public static final TimeGrouping day = new TimeGrouping("D", new Trunc(8, "DD"));
    public static final TimeGrouping week = new TimeGrouping("W", new WmTrunc(9));
    public static final TimeGrouping month = new TimeGrouping("M", new WmTrunc(10));
    public static final TimeGrouping year = new TimeGrouping("Y", new WmTrunc(11));
    /**
     * The two-letter tags are matched whole by fromTruncCode.
     */
    public static final TimeGrouping weekHour = new TimeGrouping("WH",new WmTrunc(13));
    public static final TimeGrouping monthHour = new TimeGrouping("MH",new WmTrunc(14));
    }
