/*
 * Wraps a key and its arguments as a LocalizedMessage and resolves the message once while being
 * built, so a key with no bundle entry fails at once. LocalizedRuntimeException creates one of
 * these and forwards its key, arguments, message and toString calls to it.
 */
package com.jalnorex.common.exception;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.MissingResourceException;

import org.apache.log4j.Logger;

/**
 * Holds the localized message of a LocalizedRuntimeException.
 */
class LocalizedExceptionDelegate extends LocalizedMessage implements Serializable {

	private static final long serialVersionUID = 3256720697551172145L;

	private static final Logger _logger = LogHelper.getLogger(LocalizedExceptionDelegate.class);

	LocalizedExceptionDelegate(final Throwable cause, final String key, final Object[] arguments) {

		super(key, arguments);

		// Because the message is resolved here, a missing key comes out of the runtime exception's
		// constructor as MissingResourceException, after any cause has been logged with its stack
		// trace.
		try {

			// pre-assert existence of key
			getMessage();

		} catch (final MissingResourceException exception) {

			if (cause != null) {
				_logger.error(cause.getMessage(), cause);
			}

			throw exception;
		}
	}

	LocalizedExceptionDelegate(final Throwable cause, final LocalizedMessage message) {

		super(message);

		try {

			// pre-assert existence of key
			getMessage();

		} catch (final MissingResourceException exception) {

			if (cause != null) {
				_logger.error(cause.getMessage(), cause);
			}

			throw exception;
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		return super.makeString(this);

	}

	/**
	 * Passes the owning exception, not this delegate, to makeString.
	 */
	public String toString(final Object owner) {

		return super.makeString(owner);

	}
}
