/*
 * Wraps a WmSqlBatchUpdate as a WmSqlExecutable, so code that accepts any WmSqlExecutable (such as
 * WmSqlPerfGauge.measure) can run the batch and get back its boxed result.
 */
package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.WmCancellationException;

import java.sql.Connection;

/**
 * Used to apply the Command design pattern to WmSqlBatchUpdate object.  
 *
 */
public class WmSqlExecutableBatchUpdate implements WmSqlExecutable {

    /*------- group: variable initializers --------*/
    
    protected WmSqlBatchUpdate _update = null;

    public WmSqlExecutableBatchUpdate(WmSqlBatchUpdate update) {
        // Rejecting null here means executeSql can call the update without its own check.
        if (update == null) {
            throw new NullPointerException("WmSqlExecutableBatchUpdate - null " +
                "update object");
        }
        _update = update;
    }
    
    /* (non-Javadoc)
     * @see com.jalnorex.common.util.sql.WmSqlExecutable#executeSql(java.sql.Connection)
     */
    public Object executeSql(Connection conn) throws WmSqlException, WmCancellationException {
        // The numeric result is boxed because executeSql must return an Object.
        return new Integer(_update.executeBatchUpdate(conn));
    }
}
