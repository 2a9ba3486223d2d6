/*
 * Holds one ordering expression and renders it as an ORDER BY clause. The expression stays null
 * until setOrderBy is called and is emitted after the keyword.
 */
package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.OrderingExpression;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;

public class OrderByClause implements TemplateStandard {
	OrderingExpression _orderBy;

	public OrderingExpression getOrderBy() {
		return _orderBy;
	}

	public void setOrderBy(OrderingExpression orderBy) {
		_orderBy = orderBy;
	}

	public Object[] templateStandard() {
		return new Object[] { "ORDER BY ", _orderBy };
	}
}
