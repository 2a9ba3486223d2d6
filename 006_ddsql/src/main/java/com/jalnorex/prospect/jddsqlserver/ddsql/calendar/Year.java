/*
 * Calendar node for a year value, written through DateTimeWriter.year, so the writer must be a
 * DateTimeWriter or the cast fails.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import com.jalnorex.common.model.TreeNodeWriter;

import java.text.NumberFormat;

public class Year extends DateTimeNode {
	int _value;

	public Year(int y) {
		_value = y;
	}

	public String name() {
		return "year";
	}

	public int data() {
		return _value;
	}
	
	/**
	 * Grouping is off, so 2020 prints without a separator; 999 gives "0999" and 12345 gives
	 * "2345".
	 */
	public String asString() {
		NumberFormat nf = NumberFormat.getInstance();
		nf.setGroupingUsed(false);
		nf.setMaximumIntegerDigits(4);
		nf.setMinimumIntegerDigits(4);

		return nf.format(_value);
	}
	
	public String write(TreeNodeWriter w) {
		return ((DateTimeWriter)w).year(_value, iterator());
	}
}
