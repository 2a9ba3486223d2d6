package com.jalnorex.common.math;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Utility class to help with basic data manipulation.
 **********************************************************************/
public class NumberHelper {

    /**
     * Return the value stored in o as a Number. Allows for numbers, numeric
     * strings, date strings, Dates and Calendars; dates become seconds since
     * the epoch.
     */
    public static Number makeNumber(Object o) {
    
        if (o == null)
            return null;

        // Date formats are tried from longest to shortest, so "1979-01-01 00:00" fails the seconds
        // pattern and matches the minutes one.
        if (o instanceof String) {
	        // try 1979-01-01 00:00:00 format
	        try {
	        	synchronized (formatISO1) { o = formatISO1.parse((String)o); }
	        } catch (Exception ex1) {
	        	// try 1979-01-01 00:00 format
		        try {
		        	synchronized (formatISO2) { o = formatISO2.parse((String)o); }
		        } catch (Exception ex2) {
			        // try 1979-01-01 format
			        try {
			        	synchronized (formatISO3) { o = formatISO3.parse((String)o); }
			        } catch (Exception ex3) {
			        	// not a date
			        }
		        }
	        }
        }

        // Converter from string to Long 
        if (o instanceof String) {
	        try {
	            // Long is tried before Double so integral strings keep exact values; "12" becomes
	            // a Long and "1.5" a Double.
	            o = new Long(Long.parseLong((String)o));
	        } catch (Exception ex) {
	        }
        }

        // Converter from string to double
        if (o instanceof String) {
	        try {
	            o = new Double(Double.parseDouble((String)o));
	        } catch (Exception ex) {
	        }
        }
        
        if (o instanceof Number)
            return (Number)o;
        double d;
        if (o instanceof Date) {
            // Dates become seconds since the epoch as a double, so milliseconds survive as
            // fractions: 1500 ms gives 1.5.
            d = ((Date)o).getTime() / 1000.0;
        } else if (o instanceof Calendar) {
            d = ((Calendar)o).getTimeInMillis() / 1000.0;
        } else
            return null;
        return new Double(d);
    }

    // Hard-coded date formats that may appear.
    // These shared formats are not thread-safe.

	protected static SimpleDateFormat formatISO1 = 
		new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of failing.
	 */
	protected static SimpleDateFormat formatISO2 = 
		new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
	protected static SimpleDateFormat formatISO3 = 
		new SimpleDateFormat("yyyy-MM-dd");
	
}
