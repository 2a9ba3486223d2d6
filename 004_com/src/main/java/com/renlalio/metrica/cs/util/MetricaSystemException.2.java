package com.renlalio.metrica.cs.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/** An Exception for System related problems within Metrica.  This exception may 
 * normally chain another exception.
 */
public class MetricaSystemException extends RuntimeException
{
	private static final long serialVersionUID = -6754717069258666659L;

	/**
	 * Unchecked counterpart of MetricaBusinessException; the cause is held here instead of in
	 * Throwable, so getCause() returns null.
	 */
	private Throwable exception = null;

	/** Create a system exception with a message only.
	 * 
	 * @param message	The exception message, typically a human readable string.
	 */
	public MetricaSystemException(final String message)
	{
		super(message);
	}

	/** Create a system exception with no message.
	 *	The message will be extracted from the exception instance.
	 * 
	 * @param _exception The exception that this is being chained too.
	 */
	public MetricaSystemException(final Throwable _exception)
	{
		exception = _exception;
	}

	/** Create a system exception with a message and a chained exception.
	 * 
	 * @param message	The exception message, typically a human readable string.
	 * @param _exception 	The exception that this is being chained too.
	 */
	public MetricaSystemException(final String message, final Throwable _exception)
	{
		super(message);
		exception = _exception;
	}

	/** Get the system exception message.  If an exception is available that this is
	 * being chained to then extract that exceptions message.
	 * 
	 * @return	The message contained in this System Exception, if the message
	 * 			is null, then this method attempts to get the message from the 
	 * 			underlying exception that this exception was thrown against.
	 */
	public String getMessage()
	{
		// Message rule: own message plus " [CAUSE : cause]" when both exist; otherwise the cause's
		// message; null if neither is present.
		String msg = super.getMessage();
		if (exception != null)
		{ 
			if (msg == null)
			{
				msg = exception.getMessage();
			}
			else
			{
				msg += " [CAUSE : " + exception + "]";
			}
		}
		return msg;
	}
	
	/** Get the underlying exception that this System Exception was thrown
	 * 	against.  This method is used if the caller would like the original exception.
	 * 
	 * @return The underlying exception.
	 */
	public Throwable getException()
	{
		return exception;
	}

	
	/**Prints this MetricaSystemException and its backtrace to the standard error stream.
	 * 
	 * @see java.lang.Throwable#printStackTrace()
	 */
	public void printStackTrace()
	{
		// Synchronizing on System.err keeps both traces together when several threads print at the
		// same time.
		synchronized (System.err) 
		{
			super.printStackTrace();
			if (exception != null)
			{
				System.err.print("[CAUSED BY ");
				exception.printStackTrace();
				System.err.println("]");
			}
		}
	}

	/**Prints this System Exception and its backtrace to the specified print stream. 
	 * 
	 * @param s Print Stream, usually System.err.
	 * @see java.lang.Throwable#printStackTrace(PrintStream)
	 */
	public void printStackTrace(final PrintStream s)
	{
		// Locks the given stream so the chained trace is printed as a single block.
		synchronized (s) 
		{
			super.printStackTrace(s);
			if (exception != null)
			{
				s.print("[CAUSED BY ");
				exception.printStackTrace(s);
				s.println("]");
			}
		}
	}


	/**Prints this System Exception and its backtrace to the specified print writer. 
	 *
	 * @param s Writer to write into.
	 * @see java.lang.Throwable#printStackTrace(PrintWriter)
	 */
	public void printStackTrace(final PrintWriter s)
	{
		synchronized (s) 
		{
			super.printStackTrace(s);
			if (exception != null)
			{
				s.print("[CAUSED BY ");
				exception.printStackTrace(s);
				s.println("]");
			}
		}
	}
}
