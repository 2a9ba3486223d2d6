/*
 * Rolls back the context's connection as a pipeline step, discarding work done since the last
 * commit. A failed rollback is only logged at info level, and the pipeline goes on.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * DirectPathRollbackItem.
 * 
 */
public class DirectPathRollbackItem implements PipelineItem
{
	private static final Logger _logger =
		LogHelper.getLogger(DirectPathCommitItem.class);

	/**
	 * Constructor for DirectPathRollbackItem.
	 */
	public DirectPathRollbackItem()
	{
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineItem#evaluate(PipelineContext)
	 */
	public void evaluate(
		PipelineContext context)
	{
		try
		{
			_logger.info("-- rollback");
			context.getConnection().rollback();
		}
		catch (SQLException ex)
		{
			_logger.info("Rollback failed.", ex);
		}
	}
}
