/*
 * Pairs an SQL expression with a column alias and renders it as "expression as alias", wrapping
 * anything but a simple expression in parentheses. Each instance takes a unique numeric id from
 * the shared counter when it is created.
 */
package com.jalnorex.common.sqlmodel.tables;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionSimple;
import com.jalnorex.common.sqlmodel.properties.PropertyAlias;
import com.jalnorex.common.sqlmodel.properties.PropertyId;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;
import com.jalnorex.common.sqlmodel.util.IdHelper;
import com.jalnorex.common.util.WmSqlUtil;

public class AliasedExpression implements PropertyId, TemplateStandard, PropertyAlias {
	int _id = IdHelper.nextId();
	Expression _expression;
	String _alias;

	public AliasedExpression(Expression expression, String alias) {
		// Only the constructor rejects reserved names; setAlias stores any string unchecked.
		if (WmSqlUtil.isReservedOracleName(alias))
			throw new IllegalArgumentException("Invalid alias");

		_expression = expression;
		_alias = alias;
	}

	public int getId() {
		return _id;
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

	public Expression getExpression() {
		return _expression;
	}

	public Object[] templateStandard() {
		// Example: a simple expression e with alias total yields e, " as ", total; a compound one
		// yields "(", e, ") as ", total.
		if (_expression instanceof ExpressionSimple)
			return new Object[] { _expression, " as ", _alias };
		return new Object[] { "(", _expression, ") as ", _alias };

	}
}
