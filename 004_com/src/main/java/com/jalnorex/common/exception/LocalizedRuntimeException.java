package com.jalnorex.common.exception;

import com.jalnorex.common.util.LocalizedMessage;

/**
 * The LocalizedRuntimeException class is the super class of all run time
 * exceptions that provide a localized message. All run time exceptions which
 * require a localized message should extend from this class.
 */

public class LocalizedRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 3617013057130411315L;
	
	/**
	 * Null only until a constructor finishes; every accessor goes through accessDelegate.
	 */
	private LocalizedExceptionDelegate _delegate;


	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given key.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 */
	public LocalizedRuntimeException(String key) {

		this(key, new Object[0]);

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the key and the first level message argument. The combination of
	 * these arguments must match the expected values in the resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 */
	public LocalizedRuntimeException(String key, Object argument0) {

		this(key, new Object[] {argument0});

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the key, the first level message argument and the second level
	 * message arguments. The combination of these arguments must match the
	 * expected values in the resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 * @param argument1
	 *            second level argument in the message.
	 */
	public LocalizedRuntimeException(String key, Object argument0, Object argument1) {

		this(key, new Object[] {argument0, argument1});
		
	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the key, the first level message argument and the second level
	 * message arguments. The combination of these arguments must match the
	 * expected values in the resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 * @param argument1
	 *            second level argument in the message.
	 * @param argument2
	 *            third level argument in the message.
	 */
	public LocalizedRuntimeException(String key, Object argument0, Object argument1, Object argument2) {

		this(key, new Object[] {argument0, argument1, argument2});

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the key, the first level message argument and the second level
	 * message arguments. The combination of these arguments must match the
	 * expected values in the resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 * @param argument1
	 *            second level argument in the message.
	 * @param argument2
	 *            third level argument in the message.
	 * @param argument3
	 *            fourth level argument in the message.
	 */
	public LocalizedRuntimeException(String key, Object argument0, Object argument1, Object argument2, Object argument3) {

		this(key, new Object[] {argument0, argument1, argument2, argument3});

	}
	
	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given key and arguments. The key specifies a localized resource
	 * bundle ( used to format this object's localized message), and the
	 * arguments holds a list of additional objects describing the description
	 * in that localized resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param arguments
	 *            additional arguments for message formatting.
	 */
	public LocalizedRuntimeException(String key, Object[] arguments) {

		this((Throwable) null, key, arguments);

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given cause, the key, with no additional arguments.
	 * 
	 * @param cause
	 *            of this exception.
	 * @param key
	 *            of the localized resource bundle.
	 */
	public LocalizedRuntimeException(Throwable cause, String key) {

		this(cause, key, new Object[0]);

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given cause, the key, and one additional arguments.
	 * 
	 * @param cause
	 *            of this exception.
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 */
	public LocalizedRuntimeException(Throwable cause, String key, Object argument0) {

		this(cause, key, new Object[] {argument0});

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given cause, the key, and two additional arguments.
	 * 
	 * @param cause
	 *            of this exception.
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 * @param argument1
	 *            second level argument in the message.
	 */
	public LocalizedRuntimeException(Throwable cause, String key, Object argument0, Object argument1) {

		this(cause, key, new Object[] {argument0, argument1});
		
	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given cause, the key, and three additional arguments.
	 * 
	 * @param cause
	 *            of this exception.
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 * @param argument1
	 *            second level argument in the message.
	 * @param argument2
	 *            third level argument in the message.
	 */
	public LocalizedRuntimeException(Throwable cause, String key, Object argument0, Object argument1, Object argument2) {

		this(cause, key, new Object[] {argument0, argument1, argument2});

	}
	
	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given cause, the key, and four additional arguments.
	 * 
	 * @param cause
	 *            of this exception.
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 * @param argument1
	 *            second level argument in the message.
	 * @param argument2
	 *            third level argument in the message.
	 * @param argument3
	 *            fourth level argument in the message.
	 */
	public LocalizedRuntimeException(Throwable cause, String key, Object argument0, Object argument1, Object argument2, Object argument3) {

		this(cause, key, new Object[] {argument0, argument1, argument2, argument3});

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given cause, the key, and the arguments.
	 * 
	 * @param cause
	 *            of this exception.
	 * @param key
	 *            of the localized resource bundle.
	 * @param arguments
	 *            additional arguments for message formatting.
	 */
	public LocalizedRuntimeException(Throwable cause, String key, Object[] arguments) {

		// A missing key makes the delegate throw MissingResourceException from this constructor
		// instead of creating the exception.
		this._delegate = new LocalizedExceptionDelegate(cause, key, arguments);
		
		// The cause is set here once; initCause cannot be called again on this instance.
		this.initCause(cause);

	}

	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given message
	 * 
	 * @param message 
	 *            LocalizedMessage to be used during initialization.
	 */
	public LocalizedRuntimeException(LocalizedMessage message ) {

		this((Throwable) null, message);

	}
	
	/**
	 * Constructor of the class LocalizedRuntimeException. Initializes an object
	 * with the given cause, the key, and the arguments out of the given
	 * LocalizedMessage.
	 * 
	 * @param cause
	 *            of this exeption.
	 * @param message
	 *            LocalizedMessage to be used during initialization.
	 */
	public LocalizedRuntimeException(Throwable cause, LocalizedMessage message) {

		this._delegate = new LocalizedExceptionDelegate(cause, message);
		
		this.initCause(cause);

	}

	/**
	 * The key, arguments and message all live in the delegate, so replacing the delegate changes
	 * all of them together.
	 */
	public String getKey() {

		return this.accessDelegate().getKey();

	}

	public Object[] getArguments() {

		return this.accessDelegate().getArguments();

	}
	
	public String getMessage() {

		return this.accessDelegate().getMessage();

	}

	public String toString() {

		// The delegate formats the text but is given this exception so that the runtime subclass
		// name appears first.
		return this.accessDelegate().toString(this);

	}
	
	protected void updateMessage(String key, Object[] arguments) {

		// Rebuilds the delegate without a cause, so a missing key throws here and the previous
		// delegate is kept.
		this._delegate = new LocalizedExceptionDelegate(null, key, arguments);
		
	}
	
	/**
	 * @return the delegate, failing if it has not been initialized.
	 */
	private LocalizedExceptionDelegate accessDelegate() {
		
		// Guards against reading state before construction has assigned the delegate.
		if (this._delegate == null) {
			throw new IllegalStateException("Delegate not initialized");
		}
		
		return this._delegate;
	}
}
