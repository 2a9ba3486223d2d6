/*
 * Looks up calendar nodes by value: a Year from the map, then a Month among that year's children,
 * then a Day among that month's children.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import java.util.HashMap;
import java.util.Map;

public class DTScopeBuiler {
	private Map _nodes = new HashMap();
	
	public DTScopeBuiler() {
	}
	
	public void addYear(int y) {
		findYear(y);
	}
	
	public void addMonth(int year, int month) {
		
	}
	
	public void addDay(int year, int month, int day) {
		
	}
	
	/**
	 * A new Year works as a lookup key because node equality compares only name and value.
	 */
	private Year findYear(int y) {
		Year key = new Year(y);
		return (Year)_nodes.get(key);
	}
	
	private Month findMonth(int y, int m) {
		Month result = null;
		Year year = findYear(y);
		
		if (year != null) {
			result = (Month)year.findChild(new Month(m));
		}
		
		return result;
	}
	
	/**
	 * Returns null when the year or the month is missing.
	 */
	private Day findDay(int y, int m, int d) {
		Day result = null;
		Month month = findMonth(y, m);
		
		if (month != null) {
			result = (Day)month.findChild(new Day(d));
		}
		
		return result;
	}

}
