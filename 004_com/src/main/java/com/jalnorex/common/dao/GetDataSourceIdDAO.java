/*
 * Looks up the integer id of a data source by its name through a stored function call. query runs
 * execute with the stored name and marks the result cached. execute binds the name as input,
 * registers the id as an INTEGER out parameter, and passes the shared ResultHandler, which reads
 * the first parameter back as an Integer that is unboxed into the returned int.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.common.util.sql.WmSqlException;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class GetDataSourceIdDAO implements DAOInterfaceInt, Serializable
	{
	private static final long serialVersionUID = 825816891731665660L;

	public GetDataSourceIdDAO(String dataSourceName)
		{
		_dataSourceName = dataSourceName;
		}
		
	public String getDataSourceName()
		{
		return _dataSourceName;
		}
		
	protected void setDataSourceName(String name)
		{
		_dataSourceName = name;
		}
	
	public void query (Connection connection)
		{
		_result = execute(connection, _dataSourceName);
		_cached = true;
		}
		
	public void query (Connection connection, WmCancelable cancelable)
		{
		_result = execute(connection, _dataSourceName);
		_cached = true;
		}
		
	public boolean resultCached ()
		{ return _cached; }
		
	public int result ()
		{ return _result; }
		
	String _dataSourceName;
	int _result;
	boolean _cached = false;
		
	/**
	 * Holds no state, so the one static instance in _rh serves every call.
	 */
	private static class ResultHandler implements WmSqlCallResultProcessor
		{
		public Object processCallResults (CallableStatement stmt)
		  	throws SQLException
		  	{
		  	// Index 1 is the first parameter of the call text, the registered ds_id output.
		  	return new Integer(stmt.getInt(1)); // the data source id
		  	}	
		}
	
	private static WmSqlCallResultProcessor _rh = new ResultHandler();
	
	/**
	 * query declares no exception, so WmSqlException must be unchecked and reaches query's callers
	 * unchanged.
	 */
	public static int execute (Connection connection,String dataSourceName)
		throws WmSqlException
		{
		String sql = "{@ds_id = call pe_datasource_api.getDataSourceIdFromName(@ds_name)}";
		
		WmSqlCall procCall = new WmSqlCall(sql);
		// The names given to bind and registerOutParameter match the @ds_name and @ds_id markers
		// in the call text.
		procCall.bind("ds_name",dataSourceName);
		procCall.registerOutParameter("ds_id",java.sql.Types.INTEGER);
		
		return ((Integer )procCall.execute(connection,_rh)).intValue();
		}
	}
