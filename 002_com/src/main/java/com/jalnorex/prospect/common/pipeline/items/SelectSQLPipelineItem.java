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
 * Base class for pipeline items that need to do some work once a SQL query has been executed.
 * The query is executed and the processResultSet method is called to 
 * process the resultset of the query.
 * Subclasses should override the processResultSet method to perform 
 * some actual processing of the result.
 */
public class SelectSQLPipelineItem
    extends AbstractSQLPipelineItem
{
  private static final Logger _logger = 
  	LogHelper.getLogger(SelectSQLPipelineItem.class);

  public SelectSQLPipelineItem(String sql)
  {
      super(sql, "SQL");
  }

  /**
   * Process the result of a query.  Subclasses should override this to perform
   * any needed processing.
   */
  public void processResultSet(PipelineContext context, ResultSet rs) 
  throws LocalizedException {
  }
  
  /**
   * The statement is registered with the cancelable before the query runs, so a cancel can
   * interrupt it while it is executing.
   */
  protected void executeQuery(PipelineContext context, String sql)
  throws LocalizedException
  {
    Statement s = null;
    ResultSet rs = null;
    try
    {
      s = context.getConnection().createStatement();
      context.getCancelable().setStatement(this, s);
      _logger.info("-- " + _tag + ":\n" + sql);
      rs = s.executeQuery(sql);
      // Runs while the result set is still open; subclasses must consume rs here, as it is closed
      // right after.
      processResultSet(context, rs);
    } catch (SQLException e) { 
    	_logger.warn("Report execution failed", e);
    	// The failure is logged first, then passed to handleSQLException, which decides what is
    	// thrown.
    	handleSQLException(e);
    } finally {
      // Unregistered before close so a late cancel never reaches a closed statement.
      context.getCancelable().clearStatement(this);
			WmSqlUtil.close(s, rs);
    }
  }
}
