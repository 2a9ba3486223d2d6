package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;

import java.sql.Connection;

/**
 * Defines an interface for an object that will retrieve data 
 * from an Oracle table or view.  Once retrieved, the objects
 * implementing this interface are to be used as a method of
 * communicating the data from the persistent store to the business
 * object model.
 * 
 *
 */
public interface DAOInterface {
	
	/**
	 * Retrieves data from a table or view, assumed to be provided by the
	 * connection.
	 * 
	 * @param connection database connection to use for the call
	 * 
	 * @throws DAOException if an exception occurs during the retrieval
	 */
	public void query(Connection connection) throws DAOException;
	
	/**
	 * Retrieves data from a table or view, assumed to be provided by the
	 * connection.
	 * 
	 * @param connection database connection to use for the call
	 * @param cancelable Cancelable to use to determine if the process has
	 * 					 been aborted.
	 * 
	 * @throws DAOException if an exception occurs during the retrieval
	 */
	public void query(Connection connection, WmCancelable cancelable) 
		throws DAOException;
}
