/*
 * Holds one unbroken span between two instants and compares spans by their endpoints. The
 * constructors copy the Dates they are given, and adding another range to this class always
 * throws.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import java.util.Date;

public class ContiguousDateRange implements DateRange {
	private Date _first;
	private Date _last;
	
	public ContiguousDateRange(Date f, Date l) {
		_first = new Date(f.getTime());
		_last = new Date(l.getTime());
	}
	
	/**
	 * Takes the earlier start and the later end, so starts 3 and 1 with ends 5 and 9 (in ms) give
	 * the span 1 to 9.
	 */
	public ContiguousDateRange(Date f1, Date f2, Date l1, Date l2) {
		_first = new Date(min(f1.getTime(), f2.getTime()));
		_last = new Date(max(l1.getTime(), l2.getTime()));
	}

	public DateRange copy() {
		return new ContiguousDateRange(_first, _last);
	}

	public Date first() throws Exception {
		return _first;
	}

	public Date last() throws Exception {
		return _last;
	}

	public boolean contiguous() throws Exception {
		return true;
	}

	public void add(DateRange dr) throws Exception {
		throw new Exception("Cannot add a DateRange to a ContiguousDateRange class");
	}

	public void print(DateRangePrinter drp) throws Exception {
		drp.range(first(), last());
	}

	/**
	 * True only when other ends strictly before this range begins.
	 */
	public boolean before(DateRange other) throws Exception {
		return other.last().before(first());
	}

	public boolean after(DateRange other) throws Exception {
		return other.first().after(last());
	}

	/**
	 * A shared endpoint counts as overlap, because neither strict test holds then.
	 */
	public boolean overlaps(DateRange other) throws Exception {
		return !before(other) && !after(other);
	}
	
	private long min(long a, long b) {
		return (a < b) ? a : b;
	}
	
	private long max(long a, long b) {
		return (a > b) ? a : b;
	}

}
