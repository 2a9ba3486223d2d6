package com.jalnorex.common.util.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A WmSqlBindable is an object that can be used in a query to
 * bind a piece of data in a WmSqlBinder statement.
 */
public interface WmSqlBindable
{

	/**
	 * Attach the state of this bindable to the given prepared
	 * statement at the given index position.
	 *
	 * @param	ps	the prepared statement that this
	 *		bindable should be attached to.
	 * @param	index	the bind position at which to attach
	 *		this bindable.
	 */
	public void bind( PreparedStatement ps, int index )
	throws SQLException;

	/**
	 * Return the "as-is" SQL representation of the bindable
     *  object as a string.
	 */
	public String asString();
}
