/*
 * Partition expressions held in the inherited list and rendered by makeTemplate with ", " between
 * items.
 */
package com.jalnorex.common.sqlmodel.clauses;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionList;
import com.jalnorex.common.sqlmodel.properties.PartitionExpression;
import com.jalnorex.common.sqlmodel.util.ObjectList;

public class PartitionByList extends ObjectList implements PartitionExpression, ExpressionList {

	/**
	 * Null expressions are skipped here, while set stores its argument as given.
	 */
	public ExpressionList add(Expression expr) {
		if (expr != null)
			_list.add(expr);
		return this;
	}

	public ExpressionList set(int position, Expression expr) {
		_list.set(position, expr);
		return this;
	}

	public Object[] templateStandard() {
		return makeTemplate(", ");
	}
}
