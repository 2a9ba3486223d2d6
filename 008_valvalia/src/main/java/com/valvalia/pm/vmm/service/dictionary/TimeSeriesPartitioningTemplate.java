/*
 * Builds the time-based range partitions of a TSTAMP column and registers a table's partition
 * maintenance settings through a stored procedure. The constructor fixes the start at midnight of
 * the day the object is created. setPartitioningRate and setFuturePartitions must both be called
 * before applyTemplate, which walks from that start to the end of the future span. They must also
 * come before addPartTableEntry, which passes the future span, procedure name, table type and
 * past-partition count to the database.
 */
package com.valvalia.pm.vmm.service.dictionary;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.vmm.dbservice.object.DateColumn;
import com.valvalia.vmm.dbservice.object.RangePartitionStrategy;
import com.valvalia.vmm.dbservice.object.Relation;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A Range-Partitioning Template
 */
public class TimeSeriesPartitioningTemplate
{
	/**
	 * Gives each partition a name from its lower bound, down to the hour, after a P prefix.
	 */
	private final DateFormat nameFormat = new SimpleDateFormat("yyyyMMddHH");
	
	/**
	 * PL/SQL block whose seven placeholders are bound in this order: table name, tablespace,
	 * future unit, future count, procedure name, table type, past count.
	 */
	private static final String ADD_PART_TABLES_ENTRY = "begin " +
	        "pkg_tpdeploy.insert_part_maint(?, ?, ?, ?, ?, ?, ?); end;";
	
	private final String tableType;

    /*
     * String used as procedure name to purge time-series tables.
     */	
	private final String addSProc;
	
    /**
     * Rate of the partitions.
     * Determines the time-interval between partitions.
     */
	private Rate partitioningRate;
	
	private int futurePart;
	private Rate futurePartUnit;
	
	/**
	 * Start date/time.
	 */
	private Date start;
	
	private int pastPart;
	
	protected static CTLogger ctlogger = LoggingManager.getLogger(TimeSeriesPartitioningTemplate.class);
	
	/**
	 * @param addSProc The name of the stored procedure to remove entries from
	 * the available time stamp table.
	 */
	public TimeSeriesPartitioningTemplate(String tableType, String addSProc, int pastPart)
	{
	    this.tableType = tableType;
		this.addSProc = addSProc;
		this.pastPart = pastPart;
		Date now = new Date();
		
		// Formatting to a day-only pattern and parsing it back drops the time of day, so start is
		// midnight of the current day in the default time zone.
		DateFormat format = new SimpleDateFormat("yyyyMMdd");
		String today = format.format(now);
		try
        {
            start = format.parse(today);
        }
        catch (ParseException ex)
        {
            // Ignore.
        }
	}
	
	
	public void setPartitioningRate(Rate rate)
	{
		partitioningRate = rate;
	}
	
	
	public void setFuturePartitions(int futurePart, Rate futurePartUnit)
	{
		this.futurePart = futurePart;
		this.futurePartUnit = futurePartUnit;
	}
	
	
	public void applyTemplate(Relation relation)
	{
		DateColumn tstamp = new DateColumn(relation);
		tstamp.setName("TSTAMP");
		tstamp.addToPrimaryKey();

		RangePartitionStrategy strategy = tstamp.partitionByRange();

		// end is start advanced by futurePart units of futurePartUnit, so it marks the end of the
		// future span.
		Calendar end = GregorianCalendar.getInstance();
		end.setTime(start);
		futurePartUnit.increment(end, futurePart);
		
		Calendar current = GregorianCalendar.getInstance();
		current.setTime(start);
		while (current.before(end))
		{
			// The name is taken before current advances, so each partition is named after its
			// lower bound and gets the next step as its boundary. If each step adds one day and
			// the span is two days, this yields two partitions; the first is named for today at
			// hour 00 and is bounded by tomorrow's midnight.
			String name =
                new StringBuffer().append("P").append(
                    nameFormat.format(current.getTime())).toString();
			partitioningRate.increment(current, 1);
			strategy.addPartition(name, current.getTime());
		}
	}

	public void addPartTableEntry(Relation relation, Connection dmlConnection) throws VMMException
	{
	    CallableStatement stmt = null;
		String name = relation.getID().getName();
		ctlogger.debug1(new StringBuffer().append("addPartTableEntry() ")
		        .append(name).toString());
		try
		{
			stmt = dmlConnection.prepareCall(ADD_PART_TABLES_ENTRY);
			stmt.setString(1, name);
			stmt.setString(2, relation.getTablespace());
			stmt.setString(3, futurePartUnit.toString());
			stmt.setInt   (4, futurePart);
			stmt.setString(5, addSProc);
			stmt.setString(6, tableType);
			stmt.setInt   (7, pastPart);
			ctlogger.debug1(new StringBuffer().append(
			        "addPartTableEntry() executing ").append(
			            ADD_PART_TABLES_ENTRY).toString());
			stmt.execute();
		}
		catch (SQLException e)
		{
			// Logs the vendor error code, message, SQL text and table name, then rethrows the
			// error wrapped in VMMException. The finally block closes the statement on both paths.
			ctlogger.error(
					MessageCodes.SQL_EXCEPTION_CODE,
					new Object[]
					    {
							new Integer(e.getErrorCode()),
							e.getMessage(),
							ADD_PART_TABLES_ENTRY,
							name
					    });
			throw new VMMException(e);
		}
		finally
		{
			WmSqlUtil.close(stmt);
		}
	}

	public void setPastPart(int pastPart) {
		this.pastPart = pastPart;
	}
}
