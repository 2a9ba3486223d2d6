/*
 * Integer codes, numbered 42 through 54 with no gaps, that name failure conditions such as SQL
 * errors, missing keys, signature checks and uninstall dependencies.
 */
package com.valvalia.pm.vmm.common;

public class MessageCodes {
	public static int SQL_EXCEPTION_CODE = 42;
	public static int SQL_NOT_FOUND_CODE = 43;

	public static int NO_PRIMARY_KEY_CODE = 44;

	public static int NO_FROZEN_COLUMNS_CODE = 45;

	public static int TABLE_NAME_TOO_LONG_CODE = 46;
	public static int NO_TABLE_COLUMNS_CODE = 47;

	public static int CANNOT_COMPUTE_PK_CODE = 48;

	public static int NULL_UUID_CODE = 49;

	public static int DUPLICATE_FIELD_CODE = 50;

	/**
	 * Signature verification has two separate codes: one for an absent signature file and one for
	 * a corrupted file.
	 */
	public static int VERIFY_FAILED_NO_SIGNATURE_FILE = 51;
	public static int VERIFY_FAILED_CORRUPTED_FILE = 52;
	
	public static int UNINSTALL_FAILED_REASON_DEPENDENCY = 53;
	public static int INDEX_ALREADY_EXISTS = 54;
}
