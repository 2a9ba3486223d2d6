package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;

/**
 * PipelineRestartException.
 * 
 * Thrown by a pipeline item after a transient failure; a sequence that supports it rolls back and
 * runs all its items again.
 */
public class PipelineRestartException extends LocalizedException
{
	private static final long serialVersionUID = 2002L;

	/**
	 * Constructor for PipelineRestartException.
	 * 
	 * @param cause
	 * @param key
	 */
	public PipelineRestartException(Throwable cause, String key)
	{
		// This is the only constructor, so a restart always carries the failure behind it, such as
		// an SQLException.
		super(cause, key);
	}
}
