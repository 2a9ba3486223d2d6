package com.jalnorex.prospect.rpcontroller;

/**
 * Thrown when a report definition asks for a kind of report that is not supported.
 */
public class ReportTypeException
	extends Exception
{
	private static final long serialVersionUID = 5923717312640370188L;

	public ReportTypeException(String message)
	{
		// The message is plain text, not a resource key.
		super(message);
	}
}
