/*
 * Tells whether a named table has no rows, using a count that stops after the first row. query
 * stores the answer for result(). execute builds the statement from the table name and logs it
 * with the answer. internalExecute returns true when the count is 0 or no row comes back, and
 * rethrows database errors as unchecked exceptions.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class IsTableEmptyDAO extends TablePropertyDAOBase
		implements DAOInterfaceBoolean,
				   Serializable
	{
	private static final long serialVersionUID = 3256725061271564848L;

	private static final Logger _logger = LogHelper.getLogger(IsTableEmptyDAO.class);
	
	public IsTableEmptyDAO(String tableName)
		{
		super(tableName);
		}
		
	public void query(Connection connection)
		{
		_result = execute(connection,_tableName);
		_cached = true;
		}
		
	public void query(Connection connection, WmCancelable cancelable)
		{
		_result = execute(connection,_tableName, cancelable);
		_cached = true;
		}
		
	public boolean resultCached()
		{ return _cached; }
		
	public boolean result()
		{ return _result; }
		
	/**
	 * Transient, so a deserialized instance reads false here until query runs again.
	 */
	transient boolean _result;
	
	public static boolean execute(Connection connection,String table)
		{ return execute(connection,table,WmNullCancelable.singleton()); }
		
	public static boolean execute( Connection connection
						     , String table
						     , WmCancelable cancelable
						     )
	    {
		// The name is concatenated into the SQL, so null would otherwise produce the text "FROM
		// null".
		if (connection == null || table == null)
		    throw new NullPointerException();
		    
		// rownum < 2 caps the count at 1, so a table with 500 rows gives 1 and the result false
		// without the database counting every row.
		String sql = ("SELECT count(*) FROM " + table + " WHERE rownum < 2");
		
		boolean result = internalExecute(connection, sql, cancelable);
		
		_logger.info("SQL: " + sql + ";  = " + String.valueOf(result));
		
		return result;
	    }
	    
	public static boolean internalExecute(Connection connection, String sql, WmCancelable cancelable)
		{
		int result = 0;
		PreparedStatement st = null;
		ResultSet rs = null;
		
		try
			{
			st = connection.prepareStatement(sql);
			rs = st.executeQuery();
			
			// Returning from inside the try still runs the finally block, which closes both
			// objects.
			if (rs.next())
				return (rs.getInt(1) == 0);
			else
				return true;
			}
		catch (SQLException e)
			{
			_logger.error("-- failed: " + sql, e);
			// A failure, for example a missing table, is passed on to the caller.
			throw new RuntimeException(e);
			}
		finally
			{
			WmSqlUtil.close(rs);
			WmSqlUtil.close(st);
			}
		}
	}
