package com.jalnorex.common.exception;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.LocalizedMessageReader;

import java.util.MissingResourceException;

import org.apache.log4j.Logger;

/**
 * The LocalizedException class is the super class of all checked exceptions that provide a localized message.
 * All checked exceptions which require a localized message should extend from this class.
 * Each exception contains a key and an array of textual arguments.
 */
public class LocalizedException extends Exception {

	private static final long serialVersionUID = 3257004363011797296L;

	private static final String COLON = ":";

	private static final String SEPARATOR = "|";

	private static final String NULL = "null";

	/**
	 * holds the key of this LocalizedException
	 */
	protected String key = null;

	/**
	 * holds the textual arguments for this LocalizedException
	 */
	protected String[] arguments = null;

	/**
	 * holds the message of this LocalizedException.
	 */
	private String message = null;

	/**
	 * Default constructor. Creates a LocalizedException without any message.
	 */
	public LocalizedException() {
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given key.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 */
	public LocalizedException(String key) {
		// With no arguments the key alone is looked up, and the stored argument array is empty
		// rather than null.
		this(key, new Object[0]);
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the key and the first level message argument. The combination of these
	 * arguments must match the expected values in the resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 */
	public LocalizedException(String key, Object argument0) {
		// A null argument is kept here and later rendered as the text "null" when the message is
		// localized.
		this(key, new Object[] { argument0 });
	}


	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the key, the first level message argument and the second level message
	 * arguments. The combination of these arguments must match the expected
	 * values in the resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 * @param argument1
	 *            second level argument in the message.
	 */
	public LocalizedException(String key, Object argument0, Object argument1) {
		this(key, new Object[] { argument0, argument1 });
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the key, the first level message argument and the second level message
	 * arguments. The combination of these arguments must match the expected
	 * values in the resource bundle.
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
	public LocalizedException(String key, Object argument0, Object argument1, Object argument2) {
		this(key, new Object[] { argument0, argument1, argument2 });
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the key, the first level message argument and the second level message
	 * arguments. The combination of these arguments must match the expected
	 * values in the resource bundle.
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
	public LocalizedException(String key, Object argument0, Object argument1, Object argument2, Object argument3) {
		this(key, new Object[] { argument0, argument1, argument2, argument3 });
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given key and arguments. The key specifies a localized resource
	 * bundle (used to format this object's localized message), and the
	 * arguments holds a list of additional objects describing the description
	 * in that localized resource bundle.
	 * 
	 * @param key
	 *            of the localized resource bundle.
	 * @param arguments
	 *            of the message.
	 */
	public LocalizedException(String key, Object[] arguments) {
		// A null cause routes through the general constructor; on a missing key the message
		// becomes "cannot be translated" rather than a cause message.
		this((Throwable) null, key, arguments);
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given key, the given cause and no additional arguments.
	 * 
	 * @param cause
	 *            of this exeption.
	 * @param key
	 *            of the localized resource bundle.
	 */
	public LocalizedException(Throwable cause, String key) {
		this(cause, key, new Object[0]);
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given cause, the key and one message argument. The combination of
	 * these arguments must match the expected values in the resource bundle.
	 * 
	 * @param cause
	 *            of this exception.
	 * @param key
	 *            of the localized resource bundle.
	 * @param argument0
	 *            first level argument in the message.
	 */
	public LocalizedException(Throwable cause, String key, Object argument0) {
		this(cause, key, new Object[] { argument0 });
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given cause, the key, the first level message argument and the second
	 * level message arguments. The combination of these arguments must match
	 * the expected values in the resource bundle.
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
	public LocalizedException(Throwable cause, String key, Object argument0, Object argument1) {
		this(cause, key, new Object[] { argument0, argument1 });
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given cause, the key, the first level message argument and the second
	 * level message arguments. The combination of these arguments must match
	 * the expected values in the resource bundle.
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
	public LocalizedException(Throwable cause, String key, Object argument0, Object argument1, Object argument2) {
		this(cause, key, new Object[] { argument0, argument1, argument2 });
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given cause, the key, the first level message argument and the second
	 * level message arguments. The combination of these arguments must match
	 * the expected values in the resource bundle.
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
	public LocalizedException(Throwable cause, String key, Object argument0, Object argument1, Object argument2, Object argument3) {
		this(cause, key, new Object[] { argument0, argument1, argument2, argument3 });
	}

	/**
	 * Converts a localized run time exception to a localized exception.
	 * 
	 * @param ex
	 *            localized exception
	 */
	public LocalizedException(LocalizedRuntimeException ex) {
		// The runtime exception becomes the cause, so a missing key falls back to its message; its
		// arguments must be non-null or localization throws.
		this(ex, ex.getKey(), ex.getArguments());
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given cause, the key, and the arguments.
	 * 
	 * @param cause
	 *            of this exeption.
	 * @param key
	 *            of the localized resource bundle.
	 * @param arguments
	 *            of the message.
	 */
	public LocalizedException(Throwable cause, String key, Object[] arguments) {

		// Converts the arguments to string

		this.message = localizeMessage(cause, key, arguments);

		// The cause is attached only after the message is built, because localizeMessage reads the
		// cause but does not record it; initCause may be called only once per instance.
		super.initCause(cause);
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with
	 * the given cause, the key, and the arguments out of the given
	 * LocalizedMessage.
	 * 
	 * @param cause
	 *            of this exeption.
	 * @param message
	 *            providing the key and the arguments.
	 */
	public LocalizedException(Throwable cause, LocalizedMessage message) {

		// Converts the arguments to string
		this.message = localizeMessage(cause, message.getKey(), message.getArguments());

		// Same ordering as the key-and-arguments constructor: localize first, then attach the
		// cause once.
		super.initCause(cause);
	}	
	/**
	 * Protected copy constructor. Copies key, arguments and message of the
	 * given exception.
	 * 
	 * @param ex exception to copy from.
	 */
	protected LocalizedException(LocalizedException ex) {
		// The argument array is shared with the source exception rather than copied, and the cause
		// is not carried over.
		this.arguments = ex.arguments;
		this.key = ex.key;
		this.message = ex.message;
	}

	/**
	 * Constructor of the class LocalizedException. Initializes an object with the key
	 * and arguments out of the given LocalizedMessage.
	 * 
	 * @param message to be used in constructing the new exception object.
	 */
	public LocalizedException(LocalizedMessage message) {
		// A null message throws a NullPointerException when its key is read, before any
		// localization happens.
		this((Throwable) null, message);
	}

	/**
	 * Returns the key for the localized message of this exception.
	 * 
	 * @return the key for the localized message.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the key for the localized message of this exception
	 * 
	 * @param key for the localized message.
	 */
	public void setKey(String key) {
		// Key and arguments are validated here so that makeString never appends a key that was
		// never set by a localizing constructor.
		if (key == null) {
			throw new IllegalArgumentException("Key cannot be null");
		}
		this.key = key;
	}

	/**
	 * Returns the arguments for the localized message of this exception.
	 * 
	 * @return the arguments for the localized message.
	 */
	public String[] getArguments() {
		return arguments;
	}

	/**
	 * Sets the arguments for the localized message of this exception.
	 * 
	 * @param arguments for the localized message.
	 */
	public void setArguments(String[] arguments) {
		// Copying keeps later changes to the caller's array from altering this exception's
		// arguments.
		if (arguments == null) {
			throw new IllegalArgumentException("Arguments cannot be null");
		}
		// a defensive copy
		this.arguments = new String[arguments.length];
		System.arraycopy(arguments, 0, this.arguments, 0, arguments.length);

	}

	/**
	 * Returns the pure message that describes this exception.
	 * 
	 * @return the pure message that describes this exception.
	 */
	public String getMessage() {
		// Returns the text that was already localized at construction time; changing the key or
		// arguments afterwards does not refresh it.
		return message;
	}

	/** 
	 * Sets the pure message that describes this exception.
	 * 
	 * @param message that describes this exception.
	 */	
	public void setMessage(String message) {
		// Overrides only the displayed text; the key and arguments keep their old values.
		this.message = message;
	}

	/**
	 * Gets the standardized textual representation of this object.
	 * 
	 * @return the standardized textual representation of this object.
	 */
	public String toString() {
		return makeString(this);
	}

	/**
	 * Returns the a textual representation of this object that is compliant to
	 * other localized exceptions. This allows easier logging and debugging too.
	 * 
	 * @param sender
	 *            object that is sending this exception.
	 * @return the textual representation of the object.
	 */
	public String makeString(Object sender) {
		// The class name comes from the sender, so a wrapper can report its own type while reusing
		// this exception's data.
		String className = sender.getClass().getName();
		String message = getMessage();

		StringBuffer result = new StringBuffer();
		result.append(className);
		result.append(COLON);
		result.append(message);
		result.append(SEPARATOR);
		result.append(key);

		// Result looks like "pkg.Cls:text|key|a|b"; an exception made with the default constructor
		// has null arguments and lists none.
		for (int i = 0; arguments != null && i < arguments.length; i++) {
			result.append(SEPARATOR);
			result.append(arguments[i]);
		}

		return result.toString();
	}

	/**
	 * @see com.jalnorex.common.exception.LocalizedRuntimeException#updateMessage(java.lang.String,
	 *      java.lang.Object[])
	 */
	protected void updateMessage(String key, Object[] arguments) {
		// A null cause means a missing key yields "cannot be translated" instead of a cause
		// message.
		message = localizeMessage((Throwable) null, key, arguments);
	}

	/**
	 * Localizes a message based on the cause exception
	 * 
	 * @param cause
	 *            exception that threw this exception
	 * @param key
	 *            for the message
	 * @param arguments
	 *            of the exeption
	 */
	private String localizeMessage(Throwable cause, final String key, final Object[] arguments) {

		// Stores the key as a side effect, so the fields are filled even when the lookup below
		// fails; a null key throws before any lookup.
		setKey(key);

		if (arguments == null) {
			throw new IllegalArgumentException("Arguments cannot be null");
		}

		// Arguments are converted to strings at construction, so later changes to the passed
		// objects do not affect the message.
		String[] theArguments = new String[arguments.length];
		for (int i = 0; i < arguments.length; i++) {
			Object object = arguments[i];
			if (object == null) {
				// Null arguments become the literal "null" so formatting and makeString never meet
				// a null element.
				theArguments[i] = NULL;
			} else {
				theArguments[i] = object.toString();
			}
		}

		setArguments(theArguments);

		try {

			// Looks up through the stored, converted copies rather than the raw objects passed in.
			return LocalizedMessageReader.getMessage(this.key, this.arguments);

		} catch (MissingResourceException exception) {
			// Fall back to the cause's message when the key has no translation
			if (cause != null) {
				// The cause message is logged and then used as this exception's message, which may
				// itself be null.
				Logger logger = LogHelper.getLogger(getClass());
				logger.error(cause.getMessage());
				return cause.getMessage();
			}

			// Construction never fails on an unknown key; this fixed text is the message instead.
			return "cannot be translated";
		}
	}
}
