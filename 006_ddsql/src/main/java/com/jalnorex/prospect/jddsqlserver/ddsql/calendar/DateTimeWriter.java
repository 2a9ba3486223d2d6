/*
 * Renders a calendar tree as a nested condition string: each node becomes a field test, and its
 * children follow as an ANDed group of ORed alternatives.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import com.jalnorex.common.model.TreeNode;
import com.jalnorex.common.model.TreeNodeWriter;

import java.util.Iterator;

public class DateTimeWriter implements TreeNodeWriter {
	public String node(TreeNode n) {
		return "";
	}

	public String nodes(Iterator n) {
		return "";
	}

	/**
	 * With no children this adds nothing; with months 1 and 2 it gives " AND ((month = 1) OR
	 * (month = 2))", in HashMap iteration order.
	 */
	public String childString(Iterator it) {
		String result = "";
		
		if (it.hasNext()) {
			result = " AND (";
			boolean first = true;
			
			while (it.hasNext()) {
				if (first) {
					first = false;
				} else {
					result += " OR ";
				}
				
				DateTimeNode n = (DateTimeNode)it.next();
				result += n.write(this);
			}
			
			result += ")";
		}
		
		return result;
	}
	
	public String year(int y, Iterator it) {
		return "(year = " + y + childString(it) + ")";
	}

	public String month(int m, Iterator it) {
		return "(month = " + m + childString(it) + ")";
	}

	public String day(int d, Iterator it) {
		return "(day = " + d + childString(it) + ")";
	}

	public String hour(int h, Iterator it) {
		return "(hour = " + h + childString(it) + ")";
	}

	public String minute(int m, Iterator it) {
		return "(minute = " + m + childString(it) + ")";
	}

	public String second(int s, Iterator it) {
		return "(second = " + s + childString(it) + ")";
	}

}
