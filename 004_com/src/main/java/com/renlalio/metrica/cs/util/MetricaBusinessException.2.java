package com.renlalio.metrica.cs.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/** An Exception for Designed Business related problems within Metrica.  This exception may 
 *  chain another exception.  It differs from a MetricaSystemException in that this 
 *  exception is for Business errors that are checked by the applications.
 */
public class MetricaBusinessException extends Exception
{
	private static final long serialVersionUID = -7935200802089872202L;

	/**
	 * The cause is kept in this field, not passed to super, so Throwable.getCause() returns null
	 * and printing the cause is handled by the overrides below.
	 */
	private Throwable exception = null;

	/** Create a business exception with a message only.
	 * 
	 * @param message	The exception message, typically a human readable string.
	 */
	public MetricaBusinessException(final String message)
	{
		super(message);
	}

	/** Create a business exception with no message.
	 *	The message will be extracted from the exception instance.
	 * 
	 * @param the The exception that this is being chained too.
	 */
	public MetricaBusinessException(final Throwable the)
	{
		exception = the;
	}

	/** Create a business exception with a message and a chained exception.
	 * 
	 * @param message	The exception message, typically a human readable string.
	 * @param the 	The exception that this is being chained too.
	 */
	public MetricaBusinessException(final String message, final Throwable the)
	{
		super(message);
		exception = the;
	}

	/** Get the business exception message.  If an exception is available that this is
	 * being chained to then extract that exceptions message.
	 * 
	 * @return	The message contained in this Business Exception, if the message
	 * 			is null, then this method attempts to get the message from the 
	 * 			underlying exception that this exception was thrown against.
	 */
	public String getMessage()
	{
		// With a message and a cause the result is "message [CAUSE : cause.toString()]"; with only
		// a cause it is the cause's message, which may itself be null.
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
	
	/** Get the underlying exception that this Business Exception was thrown
	 * 	against.  This method is used if the caller would like the original exception.
	 * 
	 * @return The underlying exception.
	 */
	public Throwable getException()
	{
		return exception;
	}
		
	/**Prints this Business Exception and its backtrace to the standard error stream.
	 * 
	 * @see java.lang.Throwable#printStackTrace()
	 */
	public void printStackTrace()
	{
		// Locks System.err so the main trace and the cause trace are not interleaved with other
		// threads writing on the same lock.
		synchronized (System.err) 
		{
			super.printStackTrace();
			if (exception != null)
			{
				System.err.print("[CAUSED BY ");
				// The cause's trace is printed between "[CAUSED BY " and "]" because super does
				// not know about this cause.
				exception.printStackTrace();
				System.err.println("]");
			}
		}
	}

	/**Prints this Business Exception and its backtrace to the specified print stream. 
	 * 
	 * @param s Print Stream, usually System.err.
	 * @see java.lang.Throwable#printStackTrace(PrintStream)
	 */
	public void printStackTrace(final PrintStream s)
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


	/**Prints this Business Exception and its backtrace to the specified print writer. 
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
