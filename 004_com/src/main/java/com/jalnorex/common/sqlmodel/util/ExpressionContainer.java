/*
 * Keeps an ordered list of expressions that renders as the items separated by ", ".
 */
package com.jalnorex.common.sqlmodel.util;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.TemplateStandard;

import java.util.Iterator;

public class ExpressionContainer extends ObjectList implements TemplateStandard {
	public void add(Iterator it) {
		while (it.hasNext()) {
			Expression f = (Expression) it.next();
			_list.add(f);
		}
	}

	public void add(Expression f) {
		_list.add(f);
	}

	public void set(int position, Expression expr) {
		// Replaces an existing slot only; a position outside 0..size-1 makes ArrayList throw
		// IndexOutOfBoundsException.
		_list.set(position, expr);
	}

	public Object[] templateStandard() {
		return makeTemplate(", ");
	}
}
