/*
 * The private constructor leaves UNKNOWN and NOT_FOUND as the only instances, so codes can be
 * compared with ==. toString gives each constant's name.
 */
package com.valvalia.vmm.dbservice.translator;

/**
 * Database independent error codes, as OracleCodeTranslator translates them.
 */
public class DBErrorCode {
	public static final DBErrorCode UNKNOWN = new DBErrorCode("UNKNOWN");
	public static final DBErrorCode NOT_FOUND = new DBErrorCode("NOT_FOUND");

	private final String name;

	private DBErrorCode(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
