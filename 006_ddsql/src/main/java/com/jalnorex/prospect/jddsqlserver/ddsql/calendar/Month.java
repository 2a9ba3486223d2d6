/*
 * Calendar node for a month value, written through DateTimeWriter.month, so the writer must be a
 * DateTimeWriter or the cast fails.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import com.jalnorex.common.model.TreeNodeWriter;

import java.text.NumberFormat;

public class Month extends DateTimeNode {
	int _value;

	public Month(int m) {
		_value = m;
	}

	public String name() {
		return "month";
	}

	public int data() {
		return _value;
	}
	
	/**
	 * Pads or cuts to two integer digits: 7 gives "07" and 112 gives "12".
	 */
	public String asString() {
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumIntegerDigits(2);
		nf.setMinimumIntegerDigits(2);

		return nf.format(_value);
	}
	
	public String write(TreeNodeWriter w) {
		return ((DateTimeWriter)w).month(_value, iterator());
	}
}
