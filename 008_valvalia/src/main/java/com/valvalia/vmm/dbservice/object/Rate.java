package com.valvalia.vmm.dbservice.object;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Rate {
	/**
	 * Each rate maps to the Calendar field that increment advances by one.
	 */
	public static Rate hourly = new Rate( 'H', Calendar.HOUR_OF_DAY );
	public static Rate daily = new Rate( 'D', Calendar.DAY_OF_WEEK );
	public static Rate weekly = new Rate( 'W', Calendar.WEEK_OF_YEAR );
	public static Rate monthly = new Rate( 'M', Calendar.MONTH );
	public static Rate yearly = new Rate( 'Y', Calendar.YEAR );

	private final int field;
	private final Calendar calendar;
	private final char code;

	private Rate( char code, int field ) {
		this.code = code;
		this.field = field;
		// One Calendar is created per rate and shared by all callers of getCalendar.
		this.calendar = GregorianCalendar.getInstance();
	}

	public void increment( Calendar cal ) {
		cal.add( this.field, 1 );
	}

	/**
	 * Only the first letter counts; monthly and yearly are never returned, and unmatched names
	 * give null.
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
		return null;
	}

	public String toString() {
		return new String( new char[] { code } );
	}

	public Calendar getCalendar() {
		return this.calendar;
	}
}
