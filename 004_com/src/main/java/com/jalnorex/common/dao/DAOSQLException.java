package com.jalnorex.common.dao;

import com.jalnorex.common.exception.LocalizedException;

import java.sql.SQLException;

/**
 * Special subclass of <code>DAOException</code> that takes a SQLException
 * in its constructor.  The provided java.sql.SQLException is used as the
 * cause of the localized exception.
 * 
 *
 */
public class DAOSQLException extends DAOException {

	private static final long serialVersionUID = 5030331953950215298L;

	/**
	 * Uses the original SQLException as the cause in place of this wrapper, so the database error
	 * is reported directly.
	 */
	public void throwLocalized() throws LocalizedException {
		throw new LocalizedException(_cause, getKey(), getArguments());
	}

	/**
	 * The arguments array is kept by reference, as in DAOException.
	 */
	public DAOSQLException(SQLException cause, String key, Object[] args) {
		super(key, args);
		_cause = cause;
	}

	public DAOSQLException(SQLException cause, String key) {
		this(cause, key, new Object[0]);
	}

	public DAOSQLException(SQLException cause, String key, Object arg1) {
		this(cause, key, new Object[] { arg1 });
	}

	public DAOSQLException(SQLException cause, String key, Object arg1,
			Object arg2) {
		this(cause, key, new Object[] { arg1, arg2 });
	}

	public DAOSQLException(SQLException cause, String key, Object arg1,
			Object arg2, Object arg3) {
		this(cause, key, new Object[] { arg1, arg2, arg3 });
	}

	SQLException _cause;

}
