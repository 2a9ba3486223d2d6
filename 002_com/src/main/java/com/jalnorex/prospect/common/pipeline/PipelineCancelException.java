package com.jalnorex.prospect.common.pipeline;

import com.jalnorex.common.exception.LocalizedException;

/**
 * PipelineCancelException.
 * 
 * Thrown by a pipeline item to stop the whole sequence; no further item runs.
 */
public class PipelineCancelException extends LocalizedException
{
	/**
	 * Fixed so that serialized instances stay readable while the class changes compatibly.
	 */
	private static final long serialVersionUID = 2001L;

	/**
	 * Constructor for PipelineCancelException.
	 * 
	 * @param key
	 */
	public PipelineCancelException(String key)
	{
		super(key);
	}

	/**
	 * Constructor for PipelineCancelException.
	 * 
	 * @param cause
	 * @param key
	 */
	public PipelineCancelException(Throwable cause, String key)
	{
		super(cause, key);
	}

	/**
	 * Constructor for PipelineCancelException; the report is cancelled because of the cause.
	 * 
	 * @param cause
	 */
	public PipelineCancelException(Throwable cause)
	{
		// Uses the key "pipeline.report.cancel" when only the cause is known.
		this(cause, "pipeline.report.cancel");
	}
}
