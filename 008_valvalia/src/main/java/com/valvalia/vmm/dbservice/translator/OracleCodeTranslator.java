/*
 * Converts an SQLException's vendor error code into a DBErrorCode, mapping 942 to NOT_FOUND.
 */
package com.valvalia.vmm.dbservice.translator;

import java.sql.SQLException;

/**
 * @Class Name: OracleCodeTranslator
 * @Description: Oracle Code Translator
 */
public class OracleCodeTranslator {
	private static int NOT_FOUND = 942;

	public static DBErrorCode translate(SQLException sqle) {
		// Every other code, including zero, falls through to UNKNOWN.
		DBErrorCode returnCode = DBErrorCode.UNKNOWN;
		int errorCode = sqle.getErrorCode();
		if (errorCode == NOT_FOUND) {
			returnCode = DBErrorCode.NOT_FOUND;
		}
		return returnCode;
	}

}
