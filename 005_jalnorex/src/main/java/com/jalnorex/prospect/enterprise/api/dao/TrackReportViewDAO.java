/*
 * Records a report view by calling pe_track.report_view with a document id.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;

import java.sql.Connection;

/**
 * wrap pe_track report view procedure.
 */
public class TrackReportViewDAO {

    private static final String SQL =
        "{ call pe_track.report_view(@document_id) }";
    
    public final static void execute(Connection connection, int documentId) {
        
        // execute
        WmSqlCall call = new WmSqlCall(SQL);
        // The bound name must match the @document_id placeholder in SQL.
        call.bind("document_id", documentId);
        call.execute(connection);
    }
}
