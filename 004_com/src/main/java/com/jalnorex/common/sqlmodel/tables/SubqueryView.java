/*
 * Wraps a query as an aliased inline view rendered as "(query) alias", with a flag marking it as
 * the outer side of a join. Column references made from it keep a link back to it and read its
 * alias and flag when they render, so later changes to either show up in references already
 * created.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.ExpressionField;
import com.jalnorex.common.sqlmodel.properties.FromView;
import com.jalnorex.common.sqlmodel.properties.PropertyAlias;
import com.jalnorex.common.sqlmodel.properties.Query;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;
import com.jalnorex.common.util.WmSqlUtil;

public class SubqueryView implements FromView, TemplateStandard {
	Query _query;
	String _alias;
	boolean _outer;

	public SubqueryView(Query query, String alias) {
		if (WmSqlUtil.isReservedOracleName(alias))
			throw new IllegalArgumentException("Invalid alias");

		_query = query;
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

	public ExpressionField getFieldExpression(String name) {
		// The reference is named by the query field's alias, not by the requested name.
		PropertyAlias f = _query.getField(name);
		return new SubqueryFieldExpr(this, f.getAlias());
	}

	public Object[] templateStandard() {
		return new Object[] { "(", _query, ") ", _alias };
	}
}
