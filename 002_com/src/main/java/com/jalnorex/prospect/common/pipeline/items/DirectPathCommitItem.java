/*
 * Commits the context's connection as one step of the pipeline, so the work of earlier items
 * becomes durable at that point in the sequence. A failed commit is thrown as
 * IllegalStateException, an unchecked exception that passes through the sequences'
 * LocalizedException handlers without their logging.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * DirectPathCommitItem.
 * 
 */
public class DirectPathCommitItem implements PipelineItem
{
	private static final Logger _logger =
		LogHelper.getLogger(DirectPathCommitItem.class);

	/**
	 * Constructor for DirectPathCommitItem.
	 */
	public DirectPathCommitItem()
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
			_logger.info("-- commit");
			context.getConnection().commit();
		}
		catch (SQLException ex)
		{
			// A failed commit is logged and stops the pipeline.
			_logger.error("Commit failed.", ex);
			// Keeps the SQLException as the cause.
			throw new IllegalStateException("Commit failed.", ex);
		}
	}
}
