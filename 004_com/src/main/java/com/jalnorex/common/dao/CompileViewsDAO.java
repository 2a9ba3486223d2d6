/*
 * Recompiles views by binding the shared compile logic of CompileObjectDAO to the VIEW keyword, so
 * each name becomes ALTER VIEW <name> COMPILE. The static execute methods return the number of
 * views that compiled without an SQL error.
 */
package com.jalnorex.common.dao;

import com.jalnorex.common.util.WmCancelable;

import java.sql.Connection;
import java.util.Set;

public class CompileViewsDAO extends CompileObjectDAO {
	private static final long serialVersionUID = 1191010066180359638L;
	private static final String TYPE = "VIEW";
	
	public CompileViewsDAO(Set triggers) {
		super(triggers, CompileViewsDAO.TYPE);
	}
	
	public static int execute(Connection connection, Set objs) {
		return CompileObjectDAO.execute(connection, CompileViewsDAO.TYPE, objs);
	}
	
	public static int execute(Connection connection, Set objs, WmCancelable cancelable) {
		return CompileObjectDAO.execute(connection, CompileViewsDAO.TYPE, objs, cancelable);
	}

}
