/*
 * Counts the rows of a named table and logs the statement with its count. query stores the count
 * for result(). execute checks its inputs and builds the statement by appending the table name to
 * the SQL text. internalExecute then runs that statement and reads the first column of its first
 * row as an int. Unlike the boolean checks beside it, a database error is rethrown as an unchecked
 * exception.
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

public class GetRowCountDAO extends TablePropertyDAOBase
		implements DAOInterfaceInt
		          ,Serializable
	{
	private static final long serialVersionUID = 3688507696969955382L;

	private static final Logger _logger = LogHelper.getLogger(GetRowCountDAO.class);
	
	public GetRowCountDAO (String tableName)
		{
		super(tableName);
		}
		
	// DAO: query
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
		
	// DAO: cached
	public boolean resultCached()
		{ return _cached; }
		
	// DAO: result
	public int result()
		{ return _result; }
		
	/**
	 * Transient, so a deserialized instance reads 0 here until query runs again.
	 */
	transient int _result;
	
	public static int execute(Connection connection,String table)
		{ return execute(connection,table,WmNullCancelable.singleton()); }
		
	public static int execute( Connection connection
						     , String table
						     , WmCancelable cancelable
						     )
	    {
		// The name is concatenated into the SQL, so null would otherwise produce the text "FROM
		// null".
		if (connection == null || table == null)
		    throw new NullPointerException();
		    
		// A table name cannot be a bind parameter, so it goes into the statement text itself.
		String sql = ("SELECT count(*) FROM " + table);
		
		int result = internalExecute(connection, sql, cancelable);
		
		_logger.info("SQL: " + sql + ";  = " + result);
		
		return result;
	    }
	    
	/**
	 * Public and generic: usable for any statement whose first column in its first row is an
	 * integer.
	 */
	public static int internalExecute(Connection connection, String sql, WmCancelable cancelable)
		{
		// Stays 0 when the query returns no row; a failed query is thrown as an unchecked exception.
		int result = 0;
		PreparedStatement st = null;
		ResultSet rs = null;
		
		try
			{
			st = connection.prepareStatement(sql);
			rs = st.executeQuery();
			
			if (rs.next())
				result = rs.getInt(1);
			}
		catch (SQLException e)
			{
			_logger.info("-- failed.");
			throw new RuntimeException(e);
			}
		finally
			{
			// The result set is closed before its statement, on success and on failure.
			WmSqlUtil.close(rs);
			WmSqlUtil.close(st);
			}
			
		return result;
		}
	}
