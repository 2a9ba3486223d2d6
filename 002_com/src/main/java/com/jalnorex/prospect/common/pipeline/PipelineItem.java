package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;

/**
 * PipelineItem.
 * 
 * One step of a report pipeline; a sequence evaluates its items in order on the connection held
 * by the context.
 */
public interface PipelineItem
{
	/**
	 * Runs this step. A PipelineCancelException stops the sequence; a PipelineRestartException
	 * asks the sequence to run again from its first item.
	 * 
	 * @param context
	 * @throws LocalizedException
	 */
	public void evaluate(PipelineContext context)
		throws LocalizedException;
}
