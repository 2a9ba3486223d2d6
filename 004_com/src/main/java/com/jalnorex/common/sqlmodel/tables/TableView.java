/*
 * Places a table in a FROM clause under an alias, optionally marked as the outer side of a join.
 * Column expressions it hands out keep a link back to it, so its alias and outer flag are read
 * when they render.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.ExpressionField;
import com.jalnorex.common.sqlmodel.properties.FromView;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;
import com.jalnorex.common.util.WmSqlUtil;

import java.util.Collections;
import java.util.Iterator;

public class TableView implements FromView, TemplateStandard {
	Table _table;
	String _alias;
	boolean _outer;

	public TableView(Table table, String alias) {
		if (WmSqlUtil.isInvalidOracleName(alias))
			throw new IllegalArgumentException("Invalid alias");

		_table = table;
		_alias = alias;
	}

	public boolean isOuter() {
		return _outer;
	}

	public void setOuter(boolean value) {
		_outer = value;
	}

	public boolean hasAlias() {
		return true;
	}

	public String getAlias() {
		return _alias;
	}

	public void setAlias(String alias) {
		_alias = alias;
	}

	public Table getTable() {
		return _table;
	}

	public boolean hasField(String name) {
		return _table.hasField(name);
	}

	public boolean isEmpty() {
		return _table.isEmpty();
	}

	public Iterator iterator() {
		return Collections.EMPTY_LIST.iterator();
	}

	public ExpressionField getFieldExpression(String name) {
		// Goes through Table.getField, which registers the column on the table if it was not known
		// yet.
		TableColumn f = _table.getField(name);
		return new TableColumnExpr(this, f.getName());
	}

	public Object[] templateStandard() {
		// Example: table ORDERS with alias ORDERS renders as ORDERS alone; with alias o it renders
		// as ORDERS, " ", o. The comparison is case-sensitive.
		if (_table.getName().equals(_alias))
			return new Object[] { _alias };
		return new Object[] { _table.getName(), " ", _alias };
	}
}
