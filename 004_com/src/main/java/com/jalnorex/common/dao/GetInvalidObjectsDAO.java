/*
 * Lists the names of invalid database objects of one object type, read from user_objects. query
 * runs the static execute with the stored type and keeps the set for result(); the static
 * overloads also work without an instance. On an SQL error the error is logged and the names read
 * so far are returned, so the result is never null.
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
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class GetInvalidObjectsDAO 
		implements DAOInterface
			, Serializable
	{
	private static final long serialVersionUID = 3074418574638037551L;

	private static final Logger _logger = LogHelper.getLogger(GetInvalidObjectsDAO.class);
	
	public GetInvalidObjectsDAO (String type)
		{
		_type = type;
		}
	
	// DAO: query
	public void query (Connection connection)
		{
		_result = execute(connection, _type, WmNullCancelable.singleton());
		_cached = true;
		}
		
	// DAO: query
	public void query (Connection connection, WmCancelable cancelable)
		{
		_result = execute( connection
					   , _type
					   , cancelable
					   );
		_cached = true;
		}
		
	// DAO: cached
	public boolean resultCached ()
		{ return _cached; }
		
	// DAO: result
	public Set result ()
		{ return _result; }
		
	String _type;
	Set _result;
	boolean _cached = false;
	
	/**
	 * The type is upper-cased in SQL, so "package body" matches the stored value PACKAGE BODY.
	 */
	static final String SQL = 
		  ("SELECT object_name "
		+ " FROM user_objects "
		+ " WHERE status = 'INVALID' "
		+ " AND object_type = UPPER(?)"
		);
	
	public static Set execute (Connection connection, String type)
		{
		return execute(connection, type, WmNullCancelable.singleton());
		}
		
	public static Set execute(
							Connection connection
						,	String type
						,	WmCancelable cancelable
						)
		{
		// A HashSet holds the names without order and without duplicates.
		Set result = new HashSet();
		
		PreparedStatement s = null;
		ResultSet rs = null;
		
		try
			{
			// A null connection throws NullPointerException here, since only SQLException is
			// caught.
			s = connection.prepareStatement(SQL);
			s.setString(1,type);
			rs = s.executeQuery();
			
			while (rs.next())
				result.add(rs.getString(1));
			}
		catch (SQLException e)
			{
			_logger.error("Error reading objects",e);
			}
		finally
			{
			WmSqlUtil.close(s,rs);
			}
		
		return result;
		}
	}
