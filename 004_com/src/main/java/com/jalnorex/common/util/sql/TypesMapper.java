package com.jalnorex.common.util.sql;

import java.sql.SQLException;

/**
 * Uses abstraction to allow general reflection techniques over one column at a time.
 *
 */

public interface TypesMapper
{
	/**
	 * Maps a column type code to the Java class used for reflection.
	 */
	public Class classForType(int columnType)
	throws SQLException;
}
