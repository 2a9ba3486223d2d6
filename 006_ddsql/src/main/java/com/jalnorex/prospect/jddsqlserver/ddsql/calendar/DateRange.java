/*
 * Contract for a date range, single or multi-part: endpoints, merging, ordering tests, printing
 * and copying.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import java.util.Date;

public interface DateRange {
	Date first() throws Exception;
	Date last() throws Exception;
	boolean contiguous() throws Exception;
	void add(DateRange dr) throws Exception;
	void print(DateRangePrinter drp) throws Exception;
	boolean before(DateRange dr) throws Exception;
	boolean after(DateRange dr) throws Exception;
	boolean overlaps(DateRange dr) throws Exception;
	DateRange copy();
}
