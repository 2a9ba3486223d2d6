package com.jalnorex.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Clears the given named tables, using either TRUNCATE or DELETE.
 *
 *
 */
public class ClearTablesDAO implements DAOInterface, Serializable {
	private static final long serialVersionUID = 1755098342312621186L;
	
	private static final Logger _logger = LogHelper.getLogger(ClearTablesDAO.class);

	/**
	 * Table names are appended straight into the SQL text, so each entry must be a bare table name
	 * and may not be a bind value.
	 */
	Set _tables;
	boolean _useTruncate;
	
	/**
	 * A TreeSet keeps the names sorted, so multi-table clears run in alphabetical order.
	 */
	public ClearTablesDAO(String table, boolean useTruncate) {
		_tables = new TreeSet();
		_tables.add(table);
		_useTruncate = useTruncate;
	}
	
	/**
	 * The caller's set is kept by reference, not copied, so later changes to it alter what query
	 * clears.
	 */
	public ClearTablesDAO(Set tables, boolean useTruncate) {
		_tables = tables;
		_useTruncate = useTruncate;
	}
		
	public Set getTableSet() {
		return _tables;
	}
	protected void setTableSet(Set tables) {
		_tables = tables;
	}
	
	//DAOInterface implementation
	
	public void query(Connection connection) throws DAOException {
		ClearTablesDAO.execute(connection, _tables, _useTruncate);
	}
	
	public void query(Connection connection, WmCancelable cancelable)
		throws DAOException {
		
		ClearTablesDAO.execute(connection, _tables, cancelable, _useTruncate);
	}
	/**
	 * Both prefixes end in a space so a table name can be appended directly.
	 */
	private static final String TRUNCATESQL = "TRUNCATE TABLE ";
	private static final String DELETESQL = "DELETE FROM ";
	
	/**
	 * Clear a table with a single statement.
	 * @param connection
	 * @param table
	 * @param useTruncate
	 * @throws DAOException
	 */
	public static void execute(Connection connection, String table, boolean useTruncate)
		throws DAOException {
		
		execute(connection, table, WmNullCancelable.singleton(), useTruncate);
	}
	
	/**
	 * Clear a set of tables, each with a separate statement.
	 * 
	 * @param connection
	 * @param tables
	 * @param useTruncate
	 * @throws DAOException
	 */
	public static void execute(Connection connection, Collection tables, boolean useTruncate)
		throws DAOException {
		
		execute(connection, tables, WmNullCancelable.singleton(), useTruncate);
	}
	/**
	 * Clear a table with a single statement.
	 * 
	 * @param connection
	 * @param table
	 * @param cancelable
	 * @param useTruncate
	 * @throws DAOException
	 */
	public static void execute(Connection connection, String table, WmCancelable cancelable, boolean useTruncate)
		throws DAOException {
		
		// Fails fast before any SQL is built; a null table would otherwise become the text "null".
		if ( connection == null || table == null) {
			throw new NullPointerException();
		}
		
		String sql = null;
		
		if ( useTruncate ) {
			// For example, table "EMP" gives "TRUNCATE TABLE EMP" here and "DELETE FROM EMP"
			// otherwise.
			sql = new StringBuffer().append(TRUNCATESQL).append(table).toString();
		}
		else {
			sql = new StringBuffer().append(DELETESQL).append(table).toString();
		}
		
		_logger.info( new StringBuffer().append("SQL: ").append(sql).toString());
		
		Statement s = null;
		
		try {
			s = connection.createStatement();
			s.executeUpdate(sql);
		}
		catch (SQLException ex) {
			_logger.warn( new StringBuffer().append("Could not clear table: ").append(table).toString(), ex);
			throw new DAOSQLException(ex, "dao.cleartables", table);
		}
		finally {
			WmSqlUtil.close(s);
		}
	}
	
	/**
	 * Clear a set of tables, each with a separate statement.
	 * 
	 * @param connection
	 * @param tables
	 * @param cancelable
	 * @param useTruncate
	 * @throws DAOException
	 */
	public static void execute(Connection connection, Collection tables, WmCancelable cancelable, boolean useTruncate)
		throws DAOException {
		
		// Only the collection itself is checked; a null element would become the table name
		// "null".
		if ( connection == null || tables == null) {
			throw new NullPointerException();
		}
		
		String clearSQL = null;
		
		if ( useTruncate ) {
			clearSQL = TRUNCATESQL;
		}
		else {
			clearSQL = DELETESQL;
		}
		
		// An empty collection returns before a statement is created, so no database work is done.
		Iterator it = tables.iterator();
		if ( !(it.hasNext()) ) {
			// nothing to clear
			return;
		}
		
		// Kept outside the loop so the catch can report which table was being cleared.
		String table = "";
		String sql = "";
		Statement s = null;
		// One Statement is reused for every table; the first failure stops the loop, leaving
		// earlier tables cleared and later ones untouched.
		try {
			s = connection.createStatement();
			while (it.hasNext()) {
				table = (String)it.next();
				sql = new StringBuffer().append(clearSQL).append(table).toString();
				_logger.info( new StringBuffer().append("SQL: ").append(sql).toString());
				s.executeUpdate(sql);
			}
		}
		catch (SQLException ex) {
			_logger.warn( new StringBuffer().append("Could not clear table: ").append(table).toString(), ex);
			throw new DAOSQLException(ex, "dao.cleartables", table);
		}
		finally {
			WmSqlUtil.close(s);
		}
	}
}
