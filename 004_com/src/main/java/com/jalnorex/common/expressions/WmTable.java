/*
 * Describes a table by its name, a time-series flag and a frequency id. Equality and hashing use
 * only the name, so two tables with the same name but different flags or frequencies count as
 * equal in sets and maps.
 */
package com.jalnorex.common.expressions;

public class WmTable {
	private String _tableName;
	private boolean _isTimeSeries;
	private int _frequencyId;

	public WmTable(String name, boolean timeSeries, int frequencyId) {
		_tableName = name;
		_isTimeSeries = timeSeries;
		_frequencyId = frequencyId;
	}

	public String tableName() {
		return _tableName;
	}

	public int hashCode() {
		// The name must be non-null here and in equals, which calls equals on it.
		return _tableName.hashCode();
	}

	public boolean equals(Object other) {
		if (!(other instanceof WmTable)) {
			return false;
		}
		WmTable that = (WmTable) other;
		return _tableName.equals(that.tableName());
	}

	public boolean isTimeSeries() {
		return _isTimeSeries;
	}

	public int frequencyId() {
		return _frequencyId;
	}
}
