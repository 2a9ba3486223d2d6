package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.WmCancellationException;

import java.sql.Connection;

/**
 * Command class wrapping a WmSqlUpdate, so that shared logic 
 * (e.g., performance measurement) can be applied regardless of
 * the type of SQL statement executed.
 *
 */
public class WmSqlExecutableUpdate implements WmSqlExecutable {

    /*------- group: variable initializers --------*/
    
    protected WmSqlUpdate _update = null;

    /**
     * Null is rejected here so executeSql can call through without a check.
     */
    public WmSqlExecutableUpdate(WmSqlUpdate update) {
        if (update == null) {
            throw new NullPointerException("WmSqlExecutableUpdate - null " +
                "update object");
        }
        _update = update;
    }
    
    /* (non-Javadoc)
     * @see com.jalnorex.common.util.sql.WmSqlExecutable#executeSql(java.sql.Connection)
     */
    public Object executeSql(Connection conn) throws WmSqlException, WmCancellationException {
        // The row count is boxed to fit the Object return of WmSqlExecutable.
        return new Integer(_update.executeUpdate(conn));
    }
}
