package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.WmCancellationException;

import java.sql.Connection;

/**
 * Command class wrapping a WmSqlCall, so that shared logic 
 * (e.g., performance measurement) can be applied regardless of
 * the type of SQL statement executed.
 *
 */
public class WmSqlExecutableCall implements WmSqlExecutable {

    /*------- group: variable initializers --------*/
    
    protected WmSqlCall _call = null;
    /**
     * May be null; WmSqlCall.executeCall then returns null and reads no results.
     */
    protected WmSqlCallResultProcessor _proc = null;

    public WmSqlExecutableCall(WmSqlCall call, WmSqlCallResultProcessor proc) {
        if (call == null) {
            throw new NullPointerException("WmSqlExecutableCall: null call");
        }
        _call = call;
        _proc = proc;
    }
    
    /* (non-Javadoc)
     * @see com.jalnorex.common.util.sql.WmSqlExecutable#executeSql(java.sql.Connection)
     */
    public Object executeSql(Connection conn) throws WmSqlException, WmCancellationException {
        // Delegates back to the call, which prepares, binds, executes and closes the statement
        // itself.
        return _call.executeCall(conn, _proc);
    }
}
