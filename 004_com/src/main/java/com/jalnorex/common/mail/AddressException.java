package com.jalnorex.common.mail;

/**
 * <p>
 * The <code>AddressException</code> class represents a mail address error.
 * This exception is thrown if the Mailer class cannot parse an address
 * of the sender or of a recipient.
 * </p>
 *
 */
public class AddressException extends Exception {

	/**
     * The generated serial version UID.
     */
    private static final long serialVersionUID = 2250133286983094843L;

    /**
	 * <p>
	 * Creates an exception containing the providing string. The exception will
	 * possibly include the root cause.
	 * </p>
	 *
	 * @param message The error string.
	 * @param e The exception that cause this one to be thrown.
	 */
	public AddressException(String message, Exception e) {
		// Keeps the underlying parsing exception as the cause so its detail is not lost.
		super(message, e);
	}

	/**
	 * <p>
	 * Creates an exception containing the providing string.
	 * </p>
	 *
	 * @param message The error string.
	 */
	public AddressException(String message) {
		// For address errors with no underlying exception to wrap.
		super(message);
	}
}
