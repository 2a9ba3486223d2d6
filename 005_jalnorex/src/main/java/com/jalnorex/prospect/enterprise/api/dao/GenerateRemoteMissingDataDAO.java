package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Runs the missing-data stored procedure over a date range, optionally limited to one file type.
 * It has no result.
 */
public class GenerateRemoteMissingDataDAO 
{
	/**
	 * Internal class that ignores the call results.
	 */
	private static final class ResultProcessor
		implements WmSqlCallResultProcessor
	{
		/**
		 * Implement the conversion method. <code>cs</code> is currently
		 * an open statement. Do not close it.
		 * @param cs is the callable statement
		 * @return always 1
		 */
		public Object processCallResults (CallableStatement cs)
			throws SQLException
		{
			// The procedure has no output to read; this only gives execute a non-null result.
			return new Integer(1);
		}
	}


	// -----------------------------------------------------
	// Member variables
	// -----------------------------------------------------
	private static final WmSqlCallResultProcessor _rp = new ResultProcessor();

	/**
	 * Calls the missing data stored procedure for the given date range.
	 * @param con is the connection for running the query
	 * @param startDate is the date to start scanning from
	 * @param endDate is the date to stop scanning at
	 * @param fileType is the file type to restrict to; may be null
	 */
	public static void execute(Connection con, Timestamp startDate, Timestamp endDate,
	        String fileType)
	{
		// Runs without any way to cancel it.
		execute(con, startDate, endDate, fileType,WmNullCancelable.singleton());
	}

	/**
	 * Calls the missing data stored procedure for the given date range.
	 * @param con is the connection for running the query
	 * @param startDate is the date to start scanning from
	 * @param endDate is the date to stop scanning at
	 * @param fileType is the file type to restrict to; may be null
	 * @param cnl is the cancelable object to stop the routine
	 */
	public static void execute(Connection con, Timestamp startDate, Timestamp endDate,
	        String fileType, WmCancelable cnl)
    {
        String sql = null;
        // With no file type, the two-argument form is called rather than binding a null third
        // argument.
        if (fileType == null) {
            sql = "{call xwm_avail_data.missingData(@start_date,@end_date)}";
        } else {
            sql = "{call xwm_avail_data.missingData(@start_date,@end_date,@file_type)}";
        }
	    WmSqlCall storedProcCall = new WmSqlCall(sql);
		// Converting to java.sql.Date drops the time-of-day part, so only the day of each end is
		// passed.
		storedProcCall.bind("start_date", new Date(startDate.getTime()));
		storedProcCall.bind("end_date", new Date(endDate.getTime()));
        if (fileType != null) {
    		storedProcCall.bind("file_type", fileType);
        }
        // The cnl argument is never passed on here, so this call cannot be canceled through it.
        storedProcCall.execute(con, _rp);
    }
}
