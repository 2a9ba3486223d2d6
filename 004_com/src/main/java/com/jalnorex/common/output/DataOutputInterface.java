package com.jalnorex.common.output;

import java.sql.SQLException;

/**
 * Generic interface for enumerations of data such as a ResultSet.
 * We simply abstract out getting cell values for this simple interface.
 */
public interface DataOutputInterface {
	/**
	 * Moves to the next row and returns false when there are none left.
	 */
	public boolean next() throws SQLException;
	/**
	 * Called right after getString for the same column, and it may depend on that order.
	 */
	public boolean wasKey(String data) throws SQLException;
	/**
	 * Positions are 1-based, as in JDBC.
	 */
	public String getString(int position) throws SQLException;
	public String getHeading(int position) throws SQLException;
}
