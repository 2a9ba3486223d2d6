/*
 * Recompiles stored procedures by binding the shared compile logic of CompileObjectDAO to the
 * PROCEDURE keyword, so each name becomes ALTER PROCEDURE <name> COMPILE. The static execute
 * methods return the number of procedures that compiled without an SQL error.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;

import java.sql.Connection;
import java.util.Set;

public class CompileProceduresDAO extends CompileObjectDAO {
	private static final long serialVersionUID = -9055721848745140138L;
	private static final String TYPE = "PROCEDURE";
	
	public CompileProceduresDAO(Set procs) {
		super(procs, CompileProceduresDAO.TYPE);
	}
	
	public static int execute(Connection connection, Set objs) {
		return CompileObjectDAO.execute(connection, CompileProceduresDAO.TYPE, objs);
	}
	
	public static int execute(Connection connection, Set objs, WmCancelable cancelable) {
		return CompileObjectDAO.execute(connection, CompileProceduresDAO.TYPE, objs, cancelable);
	}

}
