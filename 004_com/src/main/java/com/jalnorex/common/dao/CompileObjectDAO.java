/*
 * Recompiles a set of named database objects of one kind by issuing ALTER <type> <name> COMPILE
 * for each name, and counts how many of those statements succeeded. Subclasses fix the type
 * keyword. An instance stores the names and type, and query runs the static execute and keeps the
 * count for result(). A failing object is logged and skipped, so one bad object does not stop the
 * rest.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

class CompileObjectDAO implements DAOInterface, Serializable {
	private static final long serialVersionUID = -3495043174601061024L;
	
	private static final Logger _logger = LogHelper.getLogger(CompileObjectDAO.class);

	public CompileObjectDAO(Set names, String type) {
		_type = type;
		_names = names;
	}
	
	public Set getNames() { return _names; }
	public void setNames(Set names) { _names = names; }
	protected Set _names;
	
	protected String _type;
	
	//DAOInterface implementation
	
	public void query(Connection connection) {
		_result = CompileObjectDAO.execute(connection, _type, _names);
	}
		
	public void query(Connection connection, WmCancelable cancelable) {
		_result = CompileObjectDAO.execute(connection, _type, _names, cancelable);
	}
	
	
	// static implementations of compiling objects.
	public int result() {
		return _result;
	}
	protected int _result;
	
	public static int execute(Connection connection, String type, Set names) {
		return execute(connection, type, names, WmNullCancelable.singleton());
	}
	
	/**
	 * Reuses one Statement for every name and visits the names in the set's iteration order.
	 * Example: type VIEW with names A, B, C where B fails issues ALTER VIEW A COMPILE, ALTER VIEW
	 * B COMPILE and ALTER VIEW C COMPILE, and returns 2.
	 */
	public static int execute(Connection connection, String type, Set names, WmCancelable cancelable) {
		Statement s = null;
		int result = 0;
		
		_logger.info( "Attempting compile.");
		
		String pack = "";
		String command = "";
		try {
			s = connection.createStatement();
			Iterator it = names.iterator();
			while ( it.hasNext() ) {
				// The cancelable is checked before each name is compiled.
				cancelable.checkCancellation();
				pack = (String) it.next();
				command = new StringBuffer().append("ALTER ").append(type).append(" ").append(pack).append(" COMPILE").toString();
				try {
					_logger.info( new StringBuffer().append("Compiling: ").append(pack).toString());
					s.executeUpdate ( command );
					result++; // if we get here without throwing, it was successful.
				}
				catch (SQLException e) {
					_logger.warn( new StringBuffer().append("Error: ").append(command).toString(), e );
				}
			}
		}
		catch (SQLException e) { }
		finally { WmSqlUtil.close(s); }
		// If creating the statement fails, the loop never runs and 0 is returned.
		return result;
	}

}
