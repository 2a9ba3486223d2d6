/*
 * References a column of a table view as alias.column, reading the alias and outer-join flag from
 * the view each time it renders, and appends " (+)" in outer-join rendering when the view is
 * outer.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.ExpressionField;
import com.jalnorex.common.sqlmodel.properties.TemplateOuterJoin;

public class TableColumnExpr implements ExpressionField, TemplateOuterJoin {
	String _name;
	TableView _view;

	public TableColumnExpr(TableView view, String name) {
		_view = view;
		_name = name;
	}

	/**
	 * Outer state lives on the view, so this call changes nothing.
	 */
	public void setOuter(boolean value) {
	}

	public boolean isOuter() {
		return _view.isOuter();
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public Object[] templateStandard() {
		return new Object[] { _view.getAlias(), ".", _name };
	}

	public Object[] templateOuterJoin() {
		if (isOuter())
			return new Object[] { _view.getAlias(), ".", _name, " (+)" };
		return new Object[] { _view.getAlias(), ".", _name };
	}
}
