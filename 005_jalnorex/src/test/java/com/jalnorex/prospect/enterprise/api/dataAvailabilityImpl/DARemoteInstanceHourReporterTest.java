/*
 * Builds an hourly availability request for a daily file type over a 29-hour window and puts one
 * row for CELL-1 into the reporter's row map by hand. It then feeds processResult a single
 * in-memory result row. That row reports full data for a load stamped one hour after the window
 * ends. The test expects the load to mark only the hours of its own day that lie inside the
 * window.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;

import java.sql.Timestamp;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;
import org.junit.Test;

/**
 * The hourly availability of a remote instance, filled from the rows its query returns.
 */
public class DARemoteInstanceHourReporterTest
{
    @Test
    public void aDailyLoadAfterTheWindowEndsColoursOnlyTheHoursOfItsOwnDay() throws Exception
    {
        WmFileType fileType = new WmFileType();
        fileType.setName("cell_daily");
        fileType.setEntityName("CELL");
        DataAvailabilityRequest request = new DataAvailabilityRequest();
        request.setFileType(fileType);
        request.setReportingInterval(DataAvailabilityApi.HOUR_REPORTING_INTERVAL);
        request.setStartDate(Timestamp.valueOf("2026-01-02 00:00:00"));
        request.setEndDate(Timestamp.valueOf("2026-01-03 05:00:00"));
        DARemoteInstanceHourReporter reporter = new DARemoteInstanceHourReporter(request);
        // The row is keyed CELL-1, the same value the result row carries in FULLKEY.
        reporter._rowMap.put("CELL-1", reporter._rowBuilder.buildRow("CELL-1", fileType, "CELL-1"));

        // SimpleResultSet serves rows from memory under the column names given below.
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("FILETYPE", Types.VARCHAR, 100, 0);
        rs.addColumn("FREQ", Types.INTEGER, 10, 0);
        rs.addColumn("FULLKEY", Types.VARCHAR, 255, 0);
        rs.addColumn("TSTAMP", Types.TIMESTAMP, 0, 0);
        rs.addColumn("PCT", Types.FLOAT, 10, 0);
        // The load is stamped 06:00 on the end day, one hour after the window's 05:00 end, with
        // PCT 1.0.
        rs.addRow("cell_daily", 8, "CELL-1", Timestamp.valueOf("2026-01-03 06:00:00"), 1.0f);
        reporter.processResult(rs);

        DataAvailabilityRowSegment[] segments = ((DataAvailabilityRow)reporter._rowMap.get("CELL-1")).getSegments();
        // 24 hours of the start day plus 00:00 to 04:00 of the end day make 29 hourly segments,
        // indices 0 to 28.
        assertEquals(29, segments.length);
        // 2 January 23:00 belongs to the day before the load
        assertEquals(DataAvailabilityApi.NO_DATA, segments[23].getAvailability());
        // Indices 24 to 28 are 00:00 to 04:00 of the load's day, and each must show full data.
        for (int i = 24; i < 29; i++)
        {
            assertEquals(DataAvailabilityApi.FULL_DATA, segments[i].getAvailability());
        }
    }
}
