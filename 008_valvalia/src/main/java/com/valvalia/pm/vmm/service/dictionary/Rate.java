package com.valvalia.pm.vmm.service.dictionary;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Rate {
	/**
	 * Each rate maps to the Calendar field that increment advances by one.
	 */
	public static Rate hourly = new Rate( 'H', Calendar.HOUR_OF_DAY, "Hourly", "HH" );
	public static Rate daily = new Rate( 'D', Calendar.DAY_OF_WEEK, "Daily", "DD" );
	public static Rate weekly = new Rate( 'W', Calendar.WEEK_OF_YEAR, "Weekly", "IW" );
	public static Rate monthly = new Rate( 'M', Calendar.MONTH, "Monthly", "MM" );
	public static Rate yearly = new Rate( 'Y', Calendar.YEAR, "Yearly", "YYYY" );

	private final int field;
	private final Calendar calendar;
	private final char code;
	/** The rate's name, e.g. "Daily". */
	private final String text;
	/** The Oracle TRUNC format that truncates a date to the start of its period. */
	private final String truncCode;

	private Rate( char code, int field, String text, String truncCode ) {
		this.code = code;
		this.field = field;
		this.text = text;
		this.truncCode = truncCode;
		// One Calendar is created per rate and shared by all callers of getCalendar.
		this.calendar = GregorianCalendar.getInstance();
	}

	public void increment( Calendar cal ) {
		cal.add( this.field, 1 );
	}

	public void increment( Calendar cal, int amount ) {
		cal.add( this.field, amount );
	}

	public String getText() {
		return text;
	}

	public String getTruncCode() {
		return truncCode;
	}

	/**
	 * Only the first letter counts, so the code toString gives resolves back to its rate;
	 * unmatched names give null.
	 */
	public static Rate getRate( String name ) {
		String upper = name.toUpperCase();
		if ( upper.startsWith( "H" ) ) {
			return hourly;
		}
		if ( upper.startsWith( "D" ) ) {
			return daily;
		}
		if ( upper.startsWith( "W" ) ) {
			return weekly;
		}
		if ( upper.startsWith( "M" ) ) {
			return monthly;
		}
		if ( upper.startsWith( "Y" ) ) {
			return yearly;
		}
		return null;
	}

	public String toString() {
		return new String( new char[] { code } );
	}

	public Calendar getCalendar() {
		return this.calendar;
	}
}
