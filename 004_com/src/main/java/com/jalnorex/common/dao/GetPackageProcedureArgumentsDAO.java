/*
 * Reads the argument list of a routine inside a package from user_arguments and returns one Triple
 * per row: argument name, position and overload number. The package and routine names are set
 * through the constructor or the setters before query, which calls the static execute and caches
 * the list for result(). Rows are sorted by overload, then by position, so the arguments of each
 * overload lie together and in position order.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Triple;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class GetPackageProcedureArgumentsDAO implements Serializable, DAOInterface
	{
	private static final long serialVersionUID = 3256721797113002041L;

	private static final Logger _logger = LogHelper.getLogger(GetPackageProcedureArgumentsDAO.class);
	
// CONSTRUCTORS
	public GetPackageProcedureArgumentsDAO ()
		{
		}
	
	public GetPackageProcedureArgumentsDAO (String packName, String funcName)
		{
		setPackageName(packName);
		setFunctionName(funcName);
		}
		
// PROPERTY: functionName
	public String getFunctionName () 
		{ return _funcName; }
		
	public void setFunctionName (String funcName)
		{ _funcName = funcName; }

// PROPERTY: packageName
	public String getPackageName () 
		{ return _packName; }
		
	public void setPackageName (String packName)
		{ _packName = packName; }
		
// DAO: cached
	public boolean resultCached ()
		{ return _cached; }
		
// DAO: result
	public ArrayList result ()
		{ return _result; }

	ArrayList _result;
	/**
	 * Only this flag is transient, so a deserialized instance keeps its list but reports it as not
	 * cached.
	 */
	transient boolean _cached = false;
	
	protected String _packName;
	protected String _funcName;
		
// DAO: query
	public void query (Connection connection)
		{
		_result = execute(connection, _packName, _funcName);
		_cached = true;
		}
		
	// DAO: query
	public void query (Connection connection, WmCancelable cancelable)
		{
		_result = execute( connection
					   , _packName
					   , _funcName
					   , cancelable
					   );
		_cached = true;
		}
		
	/**
	 * nvl turns a null overload into 0, so a routine that is not overloaded yields Triples such as
	 * (name, 1, 0), (name, 2, 0).
	 */
	private static String SQL = 
		  ("SELECT argument_name, position, nvl(overload, 0) \n"
		+ " FROM user_arguments \n"
		+ " WHERE package_name = UPPER( ? ) \n"
		+ "   AND object_name = UPPER( ? ) \n"
		+ " ORDER BY package_name, object_name, overload, position \n"
		);
		
	public static ArrayList execute(Connection connection, String packName, String funcName)
		{
		return execute(connection, packName, funcName, WmNullCancelable.singleton());
		}
		
	/**
	 * Private, so this overload is reached only through query.
	 */
	private static ArrayList execute(
							Connection connection
						,	String packName
						,	String funcName
						,	WmCancelable cancelable
						)
		{
		if (connection == null)
			throw new NullPointerException();
			
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Stays null if preparing or running the statement fails, so callers get null on an error
		// but an empty list when no row matches.
		ArrayList result = null;
		
		try
			{
			_logger.info("-- fetch procedure arguments: " + packName + "." + funcName);
			
			ps = connection.prepareStatement(SQL);
			ps.setString(1, packName);
			ps.setString(2, funcName);
			rs = ps.executeQuery();
			
			result = new ArrayList();
			while (rs.next())
				{
				// By JDBC rules getString gives null for an argument with no name, and getInt
				// gives 0 for an SQL NULL.
				Triple column = new Triple( rs.getString(1)
										  , new Integer(rs.getInt(2))
										  , new Integer(rs.getInt(3))
										  );
				result.add(column);
				}

			}
		catch (SQLException ex)
			{
			_logger.error("-- Error reading objects",ex);	
			}
		finally
			{
			WmSqlUtil.close(ps,rs);
			}
			
		return result;
		}

	}
