/*
 * Converts a result set into a list of MotConsolidatedInfoReportRow, one per record. Each row
 * holds the values of the columns named by the constructor's headings, in heading order. At the
 * start of each processResult call, buildColumnIndex resolves every heading's column name to its
 * index, and the row loop then reads by those indexes. Date values are turned into "yyyy-MM-dd
 * HH:mm:ss" strings, and other values are added as returned.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReportHeading;
import com.jalnorex.prospect.enterprise.api.dashboard.MotConsolidatedInfoReportRow;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;

public class MotConsolidatedInfoRowResultSetProcessor implements WmSqlResultProcessor {
		
	private final static Logger _logger = 
		LogHelper.getLogger(MotBaseAlarmResultSetProcessor.class);
		
	/**
	 * Shared SimpleDateFormat is not thread safe; callers synchronize on it before formatting.
	 */
	private final static SimpleDateFormat	_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private MotConsolidatedInfoReportHeading[]	_headings;
	/**
	 * Parallel to _headings: entry i holds the 1-based result-set column index for heading i.
	 */
	private	int[]								_headingColumns;
	
	/**
	 * headings must be non-null, since its length sizes the index array.
	 */
	MotConsolidatedInfoRowResultSetProcessor(
		MotConsolidatedInfoReportHeading[] headings
	) {
		_headings = headings;
		_headingColumns = new int[headings.length];
	}
	
	public Object
		processResult(
			ResultSet rs
		)
		throws
			SQLException
	{
		long startTime = System.currentTimeMillis();
		// Must run before rows are read. If a heading names a column the result set lacks,
		// findColumn throws SQLException and no rows are built.
		buildColumnIndex(rs);
		ArrayList result = new ArrayList();
		while(rs.next()) {
			MotConsolidatedInfoReportRow row = new MotConsolidatedInfoReportRow();
			for (int i=0; i<_headingColumns.length; i++) {
				Object obj = rs.getObject(_headingColumns[i]);
				// java.sql.Timestamp and java.sql.Date both extend java.util.Date, so database
				// date and timestamp values are formatted as strings too.
				if (obj instanceof Date) {
					Date date = (Date)obj;
					synchronized (_dateFormat) {
						obj = _dateFormat.format(date);
					}
				}
				row.add(obj);
			}
			result.add(row);
		}
		// The elapsed time is computed and logged only when debug logging is on.
		if ( _logger.isDebugEnabled() ) {
			long delta = System.currentTimeMillis() - startTime;
			_logger.debug("Processed CIR result set in "+delta+"ms   size: "+result.size());
		}
		return result;
	}
	
	private void
		buildColumnIndex(
			ResultSet rs
		)
			throws
				SQLException
	{
		for (int i=0; i<_headings.length; i++ ){
			_headingColumns[i] = rs.findColumn(_headings[i].getColumnName());
		}
	}
	
}
