package com.jalnorex.common.mail;

/**
 * <p>
 * The <code>MessagingException</code> class represents an error while a
 * mail message is built or sent by the Mailer class.
 * </p>
 *
 */
public class MessagingException extends Exception {

	/**
     * The generated serial version UID.
     */
    private static final long serialVersionUID = -3460913562473420475L;

    /**
	 * <p>
	 * Creates an exception containing the providing string and the exception
	 * that caused this one to be thrown.
	 * </p>
	 *
	 * @param message The error string.
	 * @param e The exception that cause this one to be thrown.
	 */
	public MessagingException(String message, Exception e) {
		// The cause is passed to Exception, so getCause returns e and stack traces show it as the
		// cause.
		super(message, e);
	}
}
