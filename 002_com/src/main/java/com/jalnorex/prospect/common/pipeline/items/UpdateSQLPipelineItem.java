package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.pipeline.PipelineContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * A pipeline item which executes an update SQL statement.
 */
public class UpdateSQLPipelineItem extends AbstractSQLPipelineItem {
	
	/** Object used for logging */
	private static final Logger _logger = LogHelper.getLogger(UpdateSQLPipelineItem.class);
	
	protected UpdateSQLPipelineItem() {
	}
	
	/**
	 * Create a new UpdateSQLPipelineItem and assign tag 'UPDATE.'
	 * 
	 * @param sql -- String containing the SQL statement to execute.
	 */
	public UpdateSQLPipelineItem(String sql) {
		super(sql, "UPDATE");
	}
	
	/**
	 * Create a new UpdateSQLPipelineItem
	 * 
	 * @param sql -- String containing the SQL statement to execute.
	 * @param tag -- String containing the tag describing what SQL statement does.
	 */
	public UpdateSQLPipelineItem(String sql, String tag) {
		super(sql, tag);
	}
	
	/**
	 * Executes the SQL in a SQL statement.
	 * If the SQL cannot be executed, the failure is passed to handleSQLException.
	 * 
	 * @param context -- a PipelineContext object storing relevant data.
	 * @param sql -- String containing the SQL statement to be executed.
	 * @throws LocalizedException on error.
	 */
	protected void executeQuery(PipelineContext context, String sql) throws LocalizedException {
		// rs is never assigned here; it stays null and is passed to WmSqlUtil.close only to fit
		// that helper's signature.
		Statement s = null; 
		ResultSet rs = null;
		
		try { 
			s = context.getConnection().createStatement();		
			// The statement is registered with the cancelable before executing, so a cancel issued
			// while executeUpdate runs can reach this statement.
			context.getCancelable().setStatement(this, s);
			_logger.info("-- " + _tag + ":\n" + sql); 
			s.executeUpdate(sql);
		} catch (SQLException e) { 
			_logger.warn("SQL Execution failed.", e);
			handleSQLException(e);
		} finally { 
			// Runs on success, failure and cancel alike, so the cancelable never keeps a reference
			// to a statement that is already closed.
			context.getCancelable().clearStatement(this);
			WmSqlUtil.close(s, rs);
		} 
	}
}
