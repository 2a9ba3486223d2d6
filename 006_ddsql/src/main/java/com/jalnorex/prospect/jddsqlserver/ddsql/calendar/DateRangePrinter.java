/*
 * Receives each span of a range as its first and last Date.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import java.util.Date;

public interface DateRangePrinter {
	void range(Date f, Date l);
}
