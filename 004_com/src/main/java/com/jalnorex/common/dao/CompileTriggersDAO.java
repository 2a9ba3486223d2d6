/*
 * Recompiles triggers by binding the shared compile logic of CompileObjectDAO to the TRIGGER
 * keyword, so each name becomes ALTER TRIGGER <name> COMPILE. The static execute methods return
 * the number of triggers that compiled without an SQL error.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;

import java.sql.Connection;
import java.util.Set;

public class CompileTriggersDAO extends CompileObjectDAO {
	private static final long serialVersionUID = 115586557264922291L;
	private static final String TYPE = "TRIGGER";
	
	public CompileTriggersDAO(Set triggers) {
		super(triggers, CompileTriggersDAO.TYPE);
	}
	
	public static int execute(Connection connection, Set objs) {
		return CompileObjectDAO.execute(connection, CompileTriggersDAO.TYPE, objs);
	}
	
	public static int execute(Connection connection, Set objs, WmCancelable cancelable) {
		return CompileObjectDAO.execute(connection, CompileTriggersDAO.TYPE, objs, cancelable);
	}

}
