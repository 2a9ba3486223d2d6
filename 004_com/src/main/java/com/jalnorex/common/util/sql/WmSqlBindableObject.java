package com.jalnorex.common.util.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * WmSqlBindable derivative representing an arbitrary
 * Object to be bound to a WmSqlBinder bind variable.
 * When the bind method is called for this object, 
 * PreparedStatement.setObject will be used to bind the value.
 * String values are rendered in single quotes by asString().
 *
 */
public class WmSqlBindableObject implements WmSqlBindable {
	
	private Object _value;	
	
	public WmSqlBindableObject(Object value) {
		// A null is refused here; use WmSqlBindableNull for SQL NULL, which carries the type
		// setNull needs.
		if (value == null) {
			throw new NullPointerException("WmSqlBindableObject: " +
			                               "null object");
		}
		_value = value;
	}
	   
	public void bind(PreparedStatement pstmt, int position)
			throws SQLException {
		pstmt.setObject(position, _value);
	}

	/**
	 * Only String values are quoted; numbers and booleans render bare. Embedded single quotes are
	 * not doubled, so the text form is for display and logging, not for execution.
	 */
	public String asString() {
		return (_value instanceof String) ?
			"'" + _value.toString() + "'" :
			_value.toString();
	}
}
