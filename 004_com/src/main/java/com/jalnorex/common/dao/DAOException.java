package com.jalnorex.common.dao;

import com.jalnorex.common.exception.LocalizedException;

/**
 * Exception class to represent exceptions that have been thrown within
 * the DAO.  Takes a key and arguments that can be used to construct
 * a localized message.
 * 
 *
 */
public class DAOException extends Exception {

	private static final long serialVersionUID = -8038950926048041227L;

	public String getKey() {
		return _key;
	}

	public Object[] getArguments() {
		return _arguments;
	}

	/**
	 * Always throws; the localized exception is built from this exception's key and arguments.
	 */
	public void throwLocalized() throws LocalizedException {
		throw new LocalizedException(this, _key, _arguments);
	}

	/**
	 * The array is kept by reference, not copied.
	 */
	public DAOException(String key, Object[] arguments) {
		_key = key;
		_arguments = arguments;
	}

	/**
	 * Uses an empty array, never null, so getArguments is safe to iterate.
	 */
	public DAOException(String key) {
		this(key, new Object[0]);
	}

	public DAOException(String key, Object arg1) {
		this(key, new Object[] { arg1 });
	}

	public DAOException(String key, Object arg1, Object arg2) {
		this(key, new Object[] { arg1, arg2 });
	}

	public DAOException(String key, Object arg1, Object arg2, Object arg3) {
		this(key, new Object[] { arg1, arg2, arg3 });
	}

	String _key;

	Object[] _arguments;
}
