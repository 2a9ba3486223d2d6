/*
 * Single-method contract for anything that expands into DDL text, which may fail with
 * DBServiceException.
 */
package com.valvalia.vmm.dbservice.template;

import com.valvalia.vmm.dbservice.exception.DBServiceException;

public interface Template {
	String expand() throws DBServiceException;
}
