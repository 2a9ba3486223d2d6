/*
 * Adapts a JDBC ResultSet to DataOutputInterface so that DataOutputRenderer can stream query rows
 * through any renderer.
 */
package com.jalnorex.common.output;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Utility to adapt a rs so we can use the streams renderers
 */
public class ResultSetOutputAdapter implements DataOutputInterface {
	ResultSet _rs;

	public ResultSetOutputAdapter(ResultSet rs) {
		this._rs = rs;
	}

	public boolean next() throws SQLException{
		return _rs.next();
	}
	
	/**
	 * DataOutputRenderer calls this right after getString on the same key column, so data is
	 * ignored and wasNull reports whether that key was SQL NULL, which puts a '0' in the bitmap.
	 */
	public boolean wasKey(String data) throws SQLException{
		return _rs.wasNull();
	}

	public String getString(int pos) throws SQLException{
		return _rs.getString(pos);
	}
	
	public String getHeading(int pos) throws SQLException{
		return _rs.getMetaData().getColumnName(pos);
	}
}
