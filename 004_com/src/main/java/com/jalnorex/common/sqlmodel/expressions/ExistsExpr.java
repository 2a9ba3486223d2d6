/*
 * Boolean EXISTS test over a subquery, rendered as the keyword followed by the subquery object for
 * the template to expand.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.Subquery;

public class ExistsExpr implements ExpressionBoolean {
	Subquery _subquery;

	public ExistsExpr(Subquery subquery) {
		_subquery = subquery;
	}
	
	public Object[] templateStandard() {
		return new Object[] { " EXISTS ", _subquery };
	}
}
