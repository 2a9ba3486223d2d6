/*
 * Records a report download by calling pe_track.report_download with the report id.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;

import java.sql.Connection;

/**
 * wrap pe_track report download procedure.
 */
public class TrackReportDownloadDAO {

    private static final String SQL =
        "{ call pe_track.report_download(@report_id) }";
    
    public final static void execute(Connection connection, int reportId) {
        
        // execute
        WmSqlCall call = new WmSqlCall(SQL);
        // The bound name must match the @report_id placeholder in SQL.
        call.bind("report_id", reportId);
        call.execute(connection);
    }
}
