/*
 * Switches on tracing for the current database session by running three ALTER SESSION statements
 * on the given connection. They lift the dump file size limit, set the trace file identifier and
 * enable a trace event. An instance carries a task id, and query turns it into the identifier
 * "TRACE_" plus that id. Every static execute overload leads to the string form, which builds the
 * commands and hands them to internal. A failure is logged as a warning and never thrown.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class SetSupertraceDAO implements DAOInterface, Serializable
{
	private static final long serialVersionUID = -9194708395227250007L;
	static private final Logger _logger = LogHelper.getLogger(SetSortAreaSizeDAO.class);
	
	protected int _taskId;
	
	public SetSupertraceDAO(int id) {
		_taskId = id;
	}
	
	public int getTaskId(){
		return _taskId;
	}
	
	protected void setTaskId(int id) {
		_taskId = id;
	}
	public void query(Connection connection) {
		execute(connection,_taskId);
	}
	
	public void query(Connection connection, WmCancelable cancelable) {
		execute(connection,_taskId,cancelable);
	}
	
	public static void execute(Connection connection, int taskid) {
		execute(connection,taskid,null);
	}
	
	/**
	 * Example: task id 42 gives the trace file identifier TRACE_42.
	 */
	public static void execute(Connection connection, int taskid, WmCancelable cancelable){
		execute(connection,"TRACE_"+taskid,null);
	}
	public static void execute(Connection connection, String tracefile) {
		execute(connection,tracefile,null);
	}
	
	/**
	 * A null tracefile is concatenated as the text null, so the identifier clause becomes 'null'.
	 */
	public static void execute(Connection connection, String tracefile, WmCancelable cancelable) {
		_logger.warn("-- setting supertrace: " + tracefile);
		
		// quotes are doubled so the identifier stays inside the SQL literal
		String identifier = tracefile == null ? null : tracefile.replace("'", "''");
		String commands[] = {
				"ALTER SESSION SET max_dump_file_size=unlimited",
				"ALTER SESSION SET tracefile_identifier='" + identifier + "'",
				"ALTER SESSION SET events '10046 trace name context forever, level 8'"
		};
		internal(connection,commands);
	}
	
	/**
	 * Runs the commands in order on one Statement. The first SQLException ends the loop, so the
	 * remaining commands are not run. s holds the current command so the warning can name the one
	 * that failed. The statement is passed to WmSqlUtil.close in finally on every path.
	 */
	private static void internal(Connection connection, String commands[])
	{
		Statement st = null;
		String s = null;
		try 
		{
			st = connection.createStatement();
			for(int i = 0; i < commands.length; i++)
			{
				s = commands[i];
				_logger.debug(s);
				st.executeUpdate(s);
			}
		} catch (SQLException e) {
			_logger.warn("Set failed: " + s);
		} finally {
			WmSqlUtil.close(st);
		}
	}
}
