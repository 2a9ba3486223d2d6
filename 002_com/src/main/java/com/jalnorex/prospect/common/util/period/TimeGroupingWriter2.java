/*
 * Builds SQL text that maps a timestamp column to the start of its year, ISO year, month, week,
 * day, hour or 5, 15 or 30 minute bucket, always shaped like 'YYYY-MM-DD HH24:MI:SS'. Each method
 * formats the column, after first truncating it for ISO years, weeks and minute buckets, and uses
 * || to append the literal parts the format leaves out. Every method replaces a null weekOffset
 * with the @weekoffset token.
 */
package com.jalnorex.prospect.common.util.period;

/**
 * Builds SQL expressions that render a timestamp column as the start of its period.
 */
public class TimeGroupingWriter2 extends PeriodHelper{

    public static String isoyearGrouping(String column,String weekOffset) {
        if(weekOffset == null)
             weekOffset = "@weekoffset";

        // IYYY yields the ISO week-numbering year, so dates near New Year can report the
        // neighbouring year.
        return to_char(implISOTruncWeek(column, weekOffset),"IYYY")+"||'-01-01 00:00:00'";
    }

    public static String yearGrouping(String column,String weekOffset) {
        if(weekOffset == null)
             weekOffset = "@weekoffset";

        return to_char(column,"YYYY")+"||'-01-01 00:00:00'";
    }

    public static String monthGrouping(String column,String weekOffset) {
    	
    	if(weekOffset == null)
             weekOffset = "@weekoffset";
    	 
        return to_char(column,"YYYY-MM")+"||'-01 00:00:00'";
    }
	
    public static String weekGrouping(String column,String weekOffset) {
        
    	if(weekOffset == null)
             weekOffset = "@weekoffset";
    	
        // Calendar YYYY is used here, so a week starting 30 December keeps that December's year.
        return to_char(implISOTruncWeek(column, weekOffset),"YYYY-MM-DD")+"||' 00:00:00'";
    }

    public static String dayGrouping(String column,String weekOffset) {

        if(weekOffset == null)
             weekOffset = "@weekoffset";
    	
        return  to_char(column,"YYYY-MM-DD")+"||' 00:00:00'";
    }

    public static String hourGrouping(String column,String weekOffset) {

        if(weekOffset == null)
             weekOffset = "@weekoffset";
    	
        // Minutes and seconds are literal, so 14:37 renders as '14:00:00'.
        return to_char(column, "YYYY-MM-DD HH24") + "||':00:00'";
    }

    public static String minute30Grouping(String column,String weekOffset) {

        if(weekOffset == null)
             weekOffset = "@weekoffset";
    	
        // PeriodTruncWriter truncates to the bucket before formatting at minute precision, so
        // seconds are always ':00'.
        return to_char(PeriodTruncWriter.trunc30Minute(column, weekOffset),
                "YYYY-MM-DD HH24:MI")+ "||':00'";
    }

    public static String minute15Grouping(String column,String weekOffset) {

        if(weekOffset == null)
             weekOffset = "@weekoffset";
    	
        return to_char(PeriodTruncWriter.trunc15Minute(column, weekOffset),
                "YYYY-MM-DD HH24:MI")+ "||':00'";
    }

    public static String minute5Grouping(String column,String weekOffset) {

        if(weekOffset == null)
             weekOffset = "@weekoffset";
    	
        return to_char(PeriodTruncWriter.trunc5Minute(column, weekOffset),
                "YYYY-MM-DD HH24:MI")+ "||':00'";
    }
}
