package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.dao.DAOSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Calls the xr_util.prepareBHReportTables procedure.
 * If the call fails, a DAO exception is thrown.
 * 
 * It requires 2 parameters: 
 * - the attribute we wish to group by
 * - the first day we want to retrieve bandwidth info for
 * 
 *
 */
public class CallXrUtilPrepareBHReportTables2DAO implements DAOInterface, Serializable {
	
	
	private static final long serialVersionUID = 1L;

	/**
	 * The logger is registered under CallXrUtilPrepareReportTablesDAO, so messages appear under
	 * that class's category.
	 */
	private static final Logger _logger = LogHelper.getLogger(CallXrUtilPrepareReportTablesDAO.class);
	
	
	/**
	 * The attribute the results are grouped by
	 */
	String _groupBy;
	
	Date _date;
	
	/**
	 * The procedure takes the group-by string first and the date second, matching the setString
	 * and setDate order in execute.
	 */
	final static String SQL = "{ call xr_util.prepareBHReportTables( ?, ? ) }";
	
	/**
	 *  Constructor used to create an instance of CallXrUtilPrepareBHReportTables2DAO
	 *  You need to set _groupBy and _date values explicitly in order to do the query
	 *  @see #setGroupBy
	 *  @see #setDate
	 */
	public CallXrUtilPrepareBHReportTables2DAO() {
		// do nothing
	}
	
	
	/**
	 *  Constructor used to create an instance of CallXrUtilPrepareBHReportTables2DAO.
	 *  Values for day and the attribute we wish to group by are provided.
	 *  	
	 * 
	 */
	public CallXrUtilPrepareBHReportTables2DAO(String groupBy, Date date) {
		// The date and group-by values are assigned through the setters, so behaviour stays the
		// same as setting them after construction.
		setDate(date);
		setGroupBy(groupBy);
	}
	
	/**
	 * Returns the day this query is run for. 
	 * 
	 * @return the day whose contents are returned by the query  
	 */
	public Date getDate() {
		return _date;
	}

	/** 
	 * Sets the day who we want to query  
	 * 
	 * @param date the day whose contents are returned by the query
	 */
	public void setDate(Date date) {
		_date = date;
	}

	public String getGroupBy() {
		return _groupBy;
	}

	/** 
	 * Sets the attribute the queries are grouped by 
	 * 
	 * @param groupBy the attribute we wish to group results by
	 */	
	public void setGroupBy(String groupBy){
		_groupBy = groupBy;
	}
	
	/**
	 * Executes the stored procedure on the Database.
	 *
	 * @param connection is the valid connection for the ProspectDS of the executing
	 *     Prospect. This parameter should never be null
	 *     
	 * @throws DAOSQLException when the SQL statement returns an error (such as the SP
	 *     is not found, parameter not found, etc.)
	 *      
	 */
	public void query(Connection connection) throws DAOSQLException {
		// Fields left unset by the no-argument constructor are passed to the procedure as null.
		execute(connection, _groupBy, _date);
	}
		
	/**
	 * Executes the stored procedure on the Database. <p>
	 *
	 * <b>Note:</b> Cancellation is not supported for this request
	 *
	 * @param connection is the valid connection for the ProspectDS of the executing
	 *     Prospect. This parameter should never be null
	 * @param cancelable is not used.
	 * 
	 * @throws DAOSQLException when the SQL statement returns an error (such as the SP
	 *     is not found, parameter not found, etc.)	
	 */  	  
	public void query(Connection connection, WmCancelable cancelable) throws DAOSQLException {
		execute(connection, cancelable, _groupBy, _date);
	}
	
	/**
	 * Executes the stored procedure on the Database.    
	 *
	 * @param connection is the valid connection for the ProspectDS of the executing
	 *     Prospect. This parameter should never be null
	 * @param groupBy the attribute we wish to group results by
	 * @param date the day who we want to query 
	 * 
	 * @throws DAOSQLException when the SQL statement returns an error (such as the SP
	 *     is not found, parameter not found, etc.)
	 *	
	 * @see #setGroupBy
	 * @see #setDate
	 */
	public static void execute(Connection connection, String groupBy, Date date) throws DAOSQLException 	 {
			execute(connection, WmNullCancelable.singleton(), groupBy, date);
	}	
	
	/**
	 * Executes the stored procedure on the Database.    
	 *
	 * @param connection is the valid connection for the ProspectDS of the executing
	 *     Prospect. This parameter should never be null
	 * @param cancelable is not used.
	 * @param groupBy the attribute we wish to group results by
	 * @param date the day who we want to query 
	 * 
	 * @throws DAOSQLException when the SQL statement returns an error (such as the SP
	 *     is not found, parameter not found, etc.)
	 *	
	 * @see #setGroupBy
	 * @see #setDate
	 */
	public static void execute(Connection connection, 
			WmCancelable cancelable, 
			String groupBy,
			Date date)
	throws DAOSQLException 	 {
			
		CallableStatement procCall = null;
		
		try {
			// The logged text shows placeholders only, not the actual group-by or date values.
			_logger.info("-- Prepare report tables:\nexec xr_util.prepareBHReportTables( ? , ? );");			
			procCall = connection.prepareCall(SQL);
			// Parameter indexes must follow the order of the placeholders in SQL: index 1 is the
			// group-by attribute, index 2 the date.
			procCall.setString(1, groupBy);
			procCall.setDate(2, date);
			
			procCall.execute();
		} catch (SQLException ex) {
			// Unlike the other DAOs in this package, failures here are rethrown as DAOSQLException
			// with the key "dao.prepare_report_tables2", so callers must handle them.
			throw new DAOSQLException(ex, "dao.prepare_report_tables2");
		} finally {
			// Runs before the exception reaches the caller; procCall is still null if prepareCall
			// threw.
			WmSqlUtil.closeStatement(procCall);
		}	
	}
	

	
}
