package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.WmCancellationException;

import java.sql.Connection;

/**
 * Defines single interface that allows executeSql methods in 
 * WmSqlExecutor to be agnostic about the type of SQL statements
 * it is executing.  Implementations such as WmSqlExecutableQuery
 * or WmSqlExecutableUpdate wrap a WmSql* statement object.
 *
 */
public interface WmSqlExecutable {

    /**
     * Executes the statement
     * 
     * @param conn - JDBC-compliant connection for this statement
     * should be executed.
     */
    public abstract Object executeSql(Connection conn) 
        throws WmSqlException, WmCancellationException;

}
