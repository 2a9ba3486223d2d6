package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.WmCancellationException;

import java.sql.Connection;

/**
 * Command class wrapping a WmSqlQuery, so that shared logic 
 * (e.g., performance measurement) can be applied regardless of
 * the type of SQL statement executed.
 *
 */
public class WmSqlExecutableQuery implements WmSqlExecutable {

    /*------- group: variable initializers --------*/
    
    protected WmSqlQuery _query = null;
    protected WmSqlResultProcessor _proc = null;

    /**
     * Unlike the call command, a query requires a processor, so both arguments are checked.
     */
    public WmSqlExecutableQuery(WmSqlQuery query, WmSqlResultProcessor proc) {
        if (query == null) {
            throw new NullPointerException("WmSqlExecutableQuery: null query");
        }
        if (proc == null) {
            throw new NullPointerException("WmSqlExecutableQuery: null proc");
        }
        _query = query;
        _proc = proc;
    }

    /* (non-Javadoc)
     * @see com.jalnorex.common.util.sql.WmSqlExecutable#executeSql(java.sql.Connection)
     */
    public Object executeSql(Connection conn) throws WmSqlException, WmCancellationException {
        return _query.executeQuery(conn, _proc);
    }
}
