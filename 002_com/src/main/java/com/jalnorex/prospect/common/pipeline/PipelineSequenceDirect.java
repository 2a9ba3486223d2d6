/*
 * Runs each item as soon as it is appended, on the caller's thread, so start and complete have
 * nothing to do. Exceptions from an item are logged by kind and rethrown unchanged. A restart
 * request is not retried here and reaches the caller like any other failure.
 */
package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;

/**
 * PipelineSequenceDirect.
 * 
 */
public class PipelineSequenceDirect extends PipelineSequenceBase
	implements PipelineSequence
{
	/**
	 * Constructor for PipelineSequenceDirect.
	 */
	public PipelineSequenceDirect(
		PipelineContext context)
	{
		super(context);
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#append(PipelineItem)
	 */
	public void append(
		PipelineItem item)
		throws LocalizedException
	{
		try
		{
			evaluate(item);
		}
		catch (PipelineRestartException ex)
		{
			// not supported
			_logger.warn("Restart not supported.", ex);
			throw ex;
		}
		catch (PipelineCancelException ex)
		{
			_logger.warn("Report pipeline cancelled.", ex);
			throw ex;
		}
		catch (LocalizedException ex)
		{
			_logger.warn("Unknown exception.", ex);
			throw ex;
		}
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#start()
	 */
	public void start()
		throws LocalizedException
	{
		// not required.
	}

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineSequence#complete()
	 */
	public void complete()
		throws LocalizedException
	{
		// not required.
	}
}
