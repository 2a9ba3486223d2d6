/*
 * Records a result view by calling pe_track.result_view with the result id.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;

import java.sql.Connection;

/**
 * wrap pe_track result view procedure.
 */
public class TrackResultViewDAO {

    private static final String SQL =
        "{ call pe_track.result_view(@result_id) }";
    
    public final static void execute(Connection connection, int resultId) {
        
        // execute
        WmSqlCall call = new WmSqlCall(SQL);
        // The bound name must match the @result_id placeholder in SQL.
        call.bind("result_id", resultId);
        call.execute(connection);
    }
}
