/*
 * Recompiles PL/SQL packages by binding the shared compile logic of CompileObjectDAO to the
 * PACKAGE keyword, so each name becomes ALTER PACKAGE <name> COMPILE. The static execute methods
 * return the number of packages that compiled without an SQL error.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;

import java.sql.Connection;
import java.util.Set;

public class CompilePackagesDAO extends CompileObjectDAO {
	private static final long serialVersionUID = -90557218445140138L;
	private static final String TYPE = "PACKAGE";
	
	
	public CompilePackagesDAO(Set packages) {
		super(packages, CompilePackagesDAO.TYPE);
	}
	
	public static int execute(Connection connection, Set objs) {
		return CompileObjectDAO.execute(connection, CompilePackagesDAO.TYPE, objs);
	}
	
	public static int execute(Connection connection, Set objs, WmCancelable cancelable) {
		return CompileObjectDAO.execute(connection, CompilePackagesDAO.TYPE, objs, cancelable);
	}

}
