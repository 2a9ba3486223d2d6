/*
 * Checks whether a table is a global temporary table whose rows last for the whole session, that
 * is, a row in user_tables with duration SYS$SESSION and temporary 'Y'. query stores the answer
 * for result(). execute upper-cases the name and hands it to internalExecute, which counts
 * matching rows. Both no match and an SQL error give false.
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

public class IsTableSessionTemporaryDAO extends TablePropertyDAOBase
		implements  Serializable
				   ,DAOInterfaceBoolean
	{
	private static final long serialVersionUID = 3258409538771365941L;

	private static final Logger _logger = LogHelper.getLogger(IsTableSessionTemporaryDAO.class);
	
// CONSTRUCTORS
	public IsTableSessionTemporaryDAO (String tableName)
		{
		super(tableName);
		}
		
	public boolean result ()
		{ return _result; }
	
	/**
	 * Transient, so a deserialized instance reads false here until query runs again.
	 */
	transient boolean _result;
	
// DAO: query
	public void query (Connection connection)
		{
		_result = execute( connection
					   , _tableName);
		_cached = true;
		}
		
	public void query (Connection connection, WmCancelable cancelable)
		{
		_result = execute( connection
					   , _tableName
					   , cancelable
					   );
		_cached = true;
		}
	
	private static String SQL = 
		  ("SELECT count(*) "
		+ "  FROM user_tables "
		+ " WHERE duration = 'SYS$SESSION' "
		+ " AND temporary = 'Y' "
		+ " AND table_name = UPPER(?)"
		);
		
	public static boolean execute (Connection connection,String tableName)
		{ return execute( connection
					, tableName
					, WmNullCancelable.singleton()
					); }
					
	/**
	 * Private, so this overload is reached only through query.
	 */
	private static boolean execute( Connection connection
								  , String tableName
								  , WmCancelable cancelable
								  )
		{
		if (connection == null)
			throw new NullPointerException();

		// A null tableName throws NullPointerException here; the name is upper-cased in Java as
		// well as by UPPER(?), so the logged name is upper-case too.
		return internalExecute(connection,tableName.toUpperCase(),cancelable);
		}
		
	private static boolean internalExecute( Connection connection
										  , String tableName
										  , WmCancelable cancelable
										  )
		{
		PreparedStatement st = null;
		ResultSet rs = null;
		
		_logger.info("-- check session temp table: "+tableName);
			
		try
			{
			st = connection.prepareStatement(SQL);
			st.setString(1,tableName);
			rs = st.executeQuery();
			
			// The count is 0 for an ordinary table or a transaction-scoped temporary table, and 1
			// for a match.
			if (rs.next())
				return (rs.getInt(1) > 0);
			else
				return false;
			}
		catch (SQLException e)
			{ 
			// The error is logged only at info level and read as "not session temporary", so a
			// failed query gives the same false as a non-matching table.
			_logger.info("-- failed.");
			return false; 
			}
		finally	
			{ 
			WmSqlUtil.close(rs);
			WmSqlUtil.close(st);
			}
		}
	}
