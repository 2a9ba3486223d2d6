/*
 * Exception for the database service, extending VMMException; it can be built empty, from an
 * SQLException cause, or from a message.
 */
package com.valvalia.vmm.dbservice.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class DBServiceException extends VMMException {
	static final long serialVersionUID = -3607299931680040218L;

	public DBServiceException() {
		super();
	}

	public DBServiceException(SQLException cause) {
		super( cause );
	}

	public DBServiceException(String s) {
		super( s );
	}
}
