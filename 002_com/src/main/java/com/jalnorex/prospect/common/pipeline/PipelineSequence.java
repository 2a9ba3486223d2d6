package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;

/**
 * PipelineSequence.
 * 
 * Runs pipeline items in the order they are appended, on the connection of one PipelineContext.
 */
public interface PipelineSequence
{
	/**
	 * Add an evaluation item to the sequence.
	 * 
	 * @param item
	 * @throws LocalizedException
	 */
	public void append(PipelineItem item)
		throws LocalizedException;

	/**
	 * Start the sequence.
	 * 
	 * @throws LocalizedException
	 */
	public void start()
		throws LocalizedException;

	/**
	 * Complete the sequence.
	 * 
	 * @throws LocalizedException
	 */
	public void complete()
		throws LocalizedException;
}
