/*
 * Extends the base function table with functions defined in the database. The connection-taking
 * constructor runs a load-all query from a general function factory. makeFunction tries the
 * built-in functions first and falls back to the factory, returning null when neither knows the
 * name.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmGeneralFunctionFactory;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

public class WmProspectFunctionTable extends WmBaseFunctionTable
{
	//This will handle functions defined in database, which have unknown names at
    // compile time.
	WmGeneralFunctionFactory _factory = new WmGeneralFunctionFactory();

    
    public WmProspectFunctionTable() {
		super();
	}


	public WmProspectFunctionTable(Connection pPooledConnection) {
		primeFactory();
		// With a null connection nothing is loaded, and only base-table functions resolve.
		primeFactoryFromDB(pPooledConnection);
	}

	public void primeFactory()
	{
	}
	
	public void primeFactoryFromDB(Connection c) {
		addAllFunctionFromDB(c);
	}
	
	void addAllFunctionFromDB(Connection c)
	{
		if (c != null)
		{
			Statement statement = null;
			ResultSet rs = null;
			String sql = _factory.sqlFunctionAll();
			try
			{
				statement = c.createStatement();
				rs = statement.executeQuery(sql);
				// An exception from the query or from the factory's result handling is ignored, so
				// construction still completes.
				_factory.addResult(rs);
			} catch (Exception e) {
			} finally {
				WmSqlUtil.closeObjects(statement, rs);
			}
		}
	}

	WmExpFunctionNode makeFactoryFunction(String functionName, Vector arglist)
	{
		WmExpFunctionNode result = null;
		try
		{
			// An exception from the factory yields null, the same as an unknown name.
			result = _factory.makeFunction(functionName, arglist);
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public WmExpNode makeFunction(String functionName, Vector argList, boolean inUDC) 
	{
		WmExpNode result = super.makeFunction(functionName, argList, inUDC);
		if (result == null)
		{
			// try database functions.
			result = makeFactoryFunction(functionName, argList);
		}
		return result;
	}

	
}
