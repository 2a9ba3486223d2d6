/*
 * A field bound to a WmTable. The time-series flag, table name and frequency id are read from that
 * table. The column, SQL and table-column accessors return empty strings unless a subclass
 * overrides them.
 */
package com.jalnorex.common.expressions;

public abstract class WmTableField extends WmFieldBase {

	WmTable _table;
	String _sqlExpression;

	public WmTableField(String name, WmEntity entity, AggregationType aggregationType, WmTable table) {
		super(name, entity, aggregationType);
		_table = table;
	}

	public WmTable getTable() {
		return _table;
	}

	public String getColumnName() {
		return "";
	}
	public String sqlExpression() {
		return "";
	}
	public String tableColumn() {
		return "";
	}

	public boolean isTimeSeries() {
		// The table must be non-null for this and the next two delegating methods.
		return _table.isTimeSeries();
	}

	public String tableName() {
		return _table.tableName();
	}

	public int frequencyId() {
		return _table.frequencyId();
	}
}
