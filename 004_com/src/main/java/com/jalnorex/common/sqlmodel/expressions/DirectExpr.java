package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;

/**
 * <p>
 * THIS CLASS IS NOT SAFE AGAINST SQL-INJECTION.
 * <p>
 * Pragmatically, we need an ability to create an optimized expressions.<br/>
 * Use this class only with very simple, mostly hardcoded elements, as it is <b>very</b> sensitive to SQL-Injection</p>
 */
public class DirectExpr implements Expression {
	/**
	 * The text is emitted as given with no escaping, so it must never carry user input.
	 */
	String _direct;
	public DirectExpr(String sql) {
		_direct = sql;
	}
	
	public Object[] templateStandard() {
		return new Object[] {_direct};
	}

}
