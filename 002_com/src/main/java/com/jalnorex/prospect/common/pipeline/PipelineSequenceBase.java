package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

/**
 * PipelineSequenceBase.
 * 
 */
public abstract class PipelineSequenceBase
{
	protected transient Logger _logger =
		LogHelper.getLogger(getClass());

	protected transient PipelineContext _context;

	/**
	 * Constructor for PipelineSequenceBase.
	 */
	public PipelineSequenceBase(
		PipelineContext context)
	{
		_context = context;
	}

	/**
	 * getContext.
	 * 
	 * @return PipelineContext
	 */
	public PipelineContext getContext()
	{
		return _context;
	}

	/**
	 * setContext.
	 * 
	 * @param context
	 */
	public void setContext(PipelineContext context)
	{
		_context = context;
	}

	/**
	 * checkCancellation.
	 */
	protected void checkCancellation()
	{
		_context.getCancelable().checkCancellation();
	}

	/**
	 * Add an evaluation item to the sequence.
	 * 
	 * @param item
	 * @throws LocalizedException
	 */
	public abstract void append(PipelineItem item)
		throws LocalizedException;

	/**
	 * Start the sequence.
	 * 
	 * @throws LocalizedException
	 */
	public abstract void start()
		throws LocalizedException;

	/**
	 * Complete the sequence.
	 * 
	 * @throws LocalizedException
	 */
	public abstract void complete()
		throws LocalizedException;

	/**
	 * @param item
	 */
	protected void evaluate(
		PipelineItem item)
		throws LocalizedException
	{
		// Cancellation is checked before the item starts, so a cancelled run never begins a new
		// item.
		checkCancellation();

		long elapsed = System.currentTimeMillis();

		try
		{
			item.evaluate(_context);
		}
		finally
		{
			// In finally so the time is logged even when the item throws.
			elapsed = System.currentTimeMillis() - elapsed;
			_logger.info("Elapsed: " + elapsed + "ms");
		}
	}
}
