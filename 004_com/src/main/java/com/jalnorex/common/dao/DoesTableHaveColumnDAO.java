/*
 * Checks whether a named column exists on a named table in the current schema by counting matching
 * rows in the data dictionary view user_tab_columns. An instance holds the table name, kept by the
 * base class, and the column name, and query runs the static execute and stores the boolean for
 * result(). The static execute overloads can also be called directly without an instance.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DoesTableHaveColumnDAO extends TablePropertyDAOBase 
		implements Serializable
			, DAOInterfaceBoolean
	{
	private static final long serialVersionUID = 3258409534526534705L;
	
	// CONSTRUCTORS
	public DoesTableHaveColumnDAO (String table,String column)
		{
		super(table);
		
		_columnName = column;
		}
	
	// PROPERTY: columnName
	public String getColumnName ()
		{ return _columnName; }
		
	public void setColumnName (String column)
		{ _columnName = column; }
		
	// DAO: result
	public boolean result ()
		{ return _result; }

	/**
	 * Transient, so a deserialized instance reads false here until query runs again.
	 */
	transient boolean _result;
	protected String _columnName;
		
	// DAO: query
	public void query (Connection connection)
		{
		_result = execute(
							connection
						,	_tableName
						,	_columnName
						);
		_cached = true;
		}
		
	// DAO: query
	public void query (
						Connection connection
					,	WmCancelable cancelable
					)
		{
		_result = execute( 
							connection
						,	_tableName
						,	_columnName
						,	cancelable
						);
		_cached = true;
		}
		
	/**
	 * Both bound values are upper-cased in SQL, so "orders" and "id" match a column stored as
	 * ORDERS.ID.
	 */
	private static String SQL =
		("SELECT count(*) FROM user_tab_columns "
		+ "WHERE table_name = UPPER(?) AND column_name = UPPER(?)"
		);

	public static boolean execute (
							Connection connection
						,	String tableName
						,	String columnName
						)
		{
		return execute(
					connection
				,	tableName
				,	columnName
				,	WmNullCancelable.singleton()
				);
		}
		
	public static boolean execute (
							Connection connection
						,	String tableName
						,	String columnName
						,	WmCancelable cancelable
						)
		{
		// Only the connection is checked; null table or column names are bound as given.
		if (connection == null)
			throw new NullPointerException();
			
		boolean result;
			
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
			{
			ps = connection.prepareStatement(SQL);
			ps.setString(1,tableName);
			ps.setString(2,columnName);
			rs = ps.executeQuery();
			
			// A count(*) without GROUP BY returns one row, so a count of 1 gives true and the else
			// branch is a fallback.
			if (rs.next())
				result = (rs.getInt(1) > 0);
			else
				result = false;
			}
		catch (SQLException ex)
			{
			// An SQL failure is reported as "column absent" instead of being thrown.
			result = false;
			}
		finally	
			{ 
			// Runs on both the success path and the catch path.
			WmSqlUtil.close(ps,rs);
			}
			
		return result;
		}
		
	}
