/*
 * Holds the per-run state that pipeline items share: the JDBC connection, an optional cancellation
 * hook, a row count, a zip flag, a date range, a week offset and a map of "@" placeholder
 * substitutions. Items read the connection and the cancelable from it. getSubstitutions rewrites
 * the derived @weekoffset, @startdate and @enddate entries and then returns the live map, so a
 * change to the offset or the dates shows up on the next call.
 */
package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * PipelineContext.
 * 
 */
public class PipelineContext
{
	private static final Logger _logger =
		LogHelper.getLogger(PipelineContext.class);

	Connection _connection;

	int _rowcount;
	WmCancelable _cancelable;
	boolean _zipReportOutput;
	Pair _dateRange;

	int _weekOffset = 1;
	private HashMap _subs = new HashMap();

	/**
	 * Constructor for PipelineContext.
	 * 
	 * @param c
	 */
	public PipelineContext(Connection c)
	{
		_connection = c;
	}

	/**
	 * getCancelable.
	 * 
	 * @return WmCancelable
	 */
	public WmCancelable getCancelable() {
		// When no cancelable has been set, a shared no-op cancelable is returned, so callers can
		// call checkCancellation without a null check.
		return _cancelable != null ?
			_cancelable : WmNullCancelable.singleton();
	}

	/**
	 * Sets the cancelable.
	 * 
	 * @param cancelable The cancelable to set
	 */
	public void setCancelable(WmCancelable cancelable) {
		_cancelable = cancelable;
	}

	/**
	 * getConnection.
	 * 
	 * @return Connection
	 */
	public Connection getConnection()
	{
		return _connection;
	}

	/**
	 * @param rows
	 */
	public void setRowCount(int rows)
	{
		_rowcount = rows;
	}

	/**
	 * @param rows
	 */
	public void setRowCount(Integer rows)
	{
		// Unboxes the value, so a null Integer throws NullPointerException.
		_rowcount = rows.intValue();
	}

	/**
	 * @return int
	 */
	public int getRowCount()
	{
		return _rowcount;
	}

	/**
	 * @return Pair
	 */
	public Pair getDateRange() 
		throws LocalizedException
	{
		// Reading the range before setDateRange has been called cancels the pipeline with the key
		// "pipeline.invalid.dates".
		if (_dateRange == null)
		{
			throw new PipelineCancelException(
				"pipeline.invalid.dates");
		}

		return _dateRange;
	}

	/**
	 * @param start
	 * @param end
	 */
	public void setDateRange(Date start, Date end)
	{
		_dateRange = new Pair(start, end);
	}

	/**
	 * @return int
	 */
	public int getWeekOffset()
	{
		return _weekOffset;
	}

	/**
	 * @param value
	 */
	public void setWeekOffset(int value)
	{
		_weekOffset = value;
	}

	/**
	 * @return boolean
	 */
	public boolean isZipReportOutput()
	{
		return _zipReportOutput;
	}

	/**
	 * @param zipReportOutput
	 */
	public void setZipReportOutput(boolean zipReportOutput)
	{
		_zipReportOutput = zipReportOutput;
	}

	/**
	 * getSubstitutions.  
	 * 
	 * Note that this method returns all substitution
	 * by reference.
	 *  
	 * @return HashMap
	 */
	public HashMap getSubstitutions()
	{
		// The derived entries are rewritten on each call; for example, an offset of 2 binds
		// "@weekoffset" to "2". Without a date range, any earlier @startdate and @enddate values
		// stay in the map.
		addSubstitution("@weekoffset",
			Integer.toString(getWeekOffset()));

		if (_dateRange != null)
		{
			// Dates are formatted on a 24-hour clock in the JVM default time zone, with a new
			// formatter for each call.
			SimpleDateFormat df =
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			String startdate = df.format(
				(Date) _dateRange.first());
			String enddate = df.format(
				(Date) _dateRange.second());

			addSubstitution("@startdate", startdate);
			addSubstitution("@enddate", enddate);
		}
		
		return _subs;
	}

	/**
	 * addSubstitution.
	 * 
	 * @param text
	 * @param replacement
	 */
	public void addSubstitution(
		String text,
		String replacement)
	{
		// Names must start with "@", and a null name throws NullPointerException here. Adding a
		// name that is already present replaces its earlier value.
		if (!text.startsWith("@"))
		{
			throw new RuntimeException("Invalid substitution name:" + text);
		}

		if (replacement == null)
		{
			throw new RuntimeException("Null substitution value:" + text);
		}

		_subs.put(text, replacement);
		_logger.info("Binding <" + text + ">:  " + replacement);
	}
}
