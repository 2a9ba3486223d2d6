/*
 * Runs the rgu_scenario.ParseScenario database procedure for one scenario id, a start date, an end
 * date and a trend flag. An instance keeps these four values in fields for query, while the static
 * execute overloads take them as arguments. Every entry point ends in the six-argument execute,
 * which binds the parameters, logs the call, runs it and closes the statement.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.PreparedStatementWrapper;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class CallParseScenarioDAO implements DAOInterface, Serializable {

	private static final long serialVersionUID = -2760943139514548938L;

	private static final Logger _logger = LogHelper.getLogger(CallParseScenarioDAO.class);	
	
	int _scenarioId;
	/**
	 * _start and _end stay null until their setters are called, and query passes them on unchanged
	 * as the second and third parameters.
	 */
	Date _start;
	Date _end;
	boolean _useTrend = false;
	
	public CallParseScenarioDAO( int scenarioId) {
		_scenarioId = scenarioId;
	}
	
	public int getScenarioId(){
		return _scenarioId;
	}
	public void setScenarioId(int scenarioId ) {
		_scenarioId = scenarioId;
	}
	
	public Date getStart() {return _start; }
	public void setStart(Date start ) {
		_start = start;
	}
	public Date getEnd() {return _end;} 
	public void setEnd(Date end ) {
		_end = end;
	}
	
	public boolean isUseTrend() {
		return _useTrend;
	}
	public void setUseTrend( boolean useTrend ) {
		_useTrend = useTrend;
	}
	
	/**
	 * Reads the instance fields as they are at call time, so setters must run before query; SQL
	 * failures reach the caller as RuntimeException rather than as DAOException.
	 */
	@Override
	public void query(Connection connection) throws DAOException {
		execute(connection, _scenarioId, _start, _end, _useTrend, WmNullCancelable.singleton());
	}
	
	@Override
	public void query(Connection connection, WmCancelable cancelable) throws DAOException {
		execute(connection, _scenarioId, _start, _end, _useTrend, cancelable);
	}
	
	public static void execute(Connection connection, int scenarioId, Date start, Date end, boolean useTrend) {
		execute(connection, scenarioId, start, end, useTrend, WmNullCancelable.singleton());
	}

	
	public static void execute(Connection connection, int scenarioId, Date start, Date end, boolean useTrend, WmCancelable cancelable) {

		PreparedStatementWrapper procCall = null;
		
		try
		{
			// The four placeholders are bound by position in the order id, start, end, trend flag;
			// reordering the set calls would mismatch the procedure's arguments.
			procCall = new PreparedStatementWrapper( connection.prepareCall("{ call rgu_scenario.ParseScenario(?,?,?,?) }"));
			procCall.setInt(1, scenarioId);
			procCall.setDate(2,  start);
			procCall.setDate(3,  end);
			// Maps the boolean to a one-letter string, so the default false of _useTrend is sent
			// as "N" and true is sent as "Y".
			procCall.setString(4,  (useTrend ? "Y" : "N"));
			procCall.setStyle( 1 );
			_logger.info(new StringBuffer().append("-- Parse Scenario: \n ").append(procCall.toString()).toString());
			// An SQLException is logged and rethrown as a runtime exception, so the caller
			// sees the failure; any runtime exception still propagates.
			procCall.execute();
			
		}
		catch (SQLException ex)
		{
			// errors from rgu_scenario.ParseScenario are logged and passed to the caller
			_logger.error("Parse Scenario failed for scenario " + scenarioId, ex);
			throw new RuntimeException(ex);
		}
		finally
		{
			WmSqlUtil.closeStatement(procCall);
		}		
	}
	
}
