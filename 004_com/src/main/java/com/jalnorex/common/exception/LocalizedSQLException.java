package com.jalnorex.common.exception;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Localized exception wrapping an SQL error code and SQL state.
 */
public class LocalizedSQLException extends LocalizedException {

	private static final long serialVersionUID = -747652943259475112L;

	// if these fields are once serialized and the
	// serial version uid is changed for any reason
	// the deserialization will fail.
	int _errorCode = 0;
	String _sqlState = null;

	public LocalizedSQLException(final SQLException e, final String key) {
		// The error code is formatted before the superclass looks up the key; if the key is
		// missing, the SQLException message is used instead.
		super(e, key, formatErrorCode(e.getErrorCode()));

		this._errorCode = e.getErrorCode();
		this._sqlState = e.getSQLState();

	}

	public LocalizedSQLException(final SQLException e) {
		// Uses a fixed key whose only argument is the padded error code.
		this(e, "general.sql.error");
	}

	public LocalizedSQLException(final int sqlErrorCode) {
		// No SQLException is present, so the SQL state stays null and an unknown key gives "cannot
		// be translated".
		super("general.sql.error", formatErrorCode(sqlErrorCode));
		this._errorCode = sqlErrorCode;
	}

	public int getErrorCode() {
		return this._errorCode;
	}

	public String getSQLState() {
		return this._sqlState;
	}

	/**
	 * Formats the error code as a five digit, zero padded number.
	 */
	private static String formatErrorCode(final int sqlErrorCode) {
		// For example 42 becomes "00042"; values with more digits are not cut, and negatives keep
		// their sign.
		NumberFormat formater = new DecimalFormat("00000");
		return formater.format(sqlErrorCode);
	}
}
