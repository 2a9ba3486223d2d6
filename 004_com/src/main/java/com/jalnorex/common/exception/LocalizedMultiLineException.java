/*
 * Gathers a list of LocalizedException objects under one headline key. The headline is this
 * exception's own localized message, and each listed exception's message is copied into a parallel
 * array at the same index. The logging constructor writes the headline, then each message, at
 * error level.
 */
package com.jalnorex.common.exception;

import java.util.List;

import org.apache.log4j.Logger;

public class LocalizedMultiLineException extends LocalizedException {

	private static final long serialVersionUID = -7776286924836365218L;

	private LocalizedException[] _exceptions = null;
	private String[] _messages = null;
	private String _headline = null;

	public LocalizedMultiLineException(String key, List exceptions) {
		super(key);
		setValues(exceptions);
	}

	public LocalizedMultiLineException(String key, List exceptions, Logger logger) {
		this(key, exceptions);
		logMessages(logger);
	}

	public String getHeadline() {
		return _headline;
	}

	public String[] getMessages() {
		return _messages;
	}
	
	public LocalizedException[] getExceptions() {
		return _exceptions;
	}

	/**
	 * Every list element must be a LocalizedException, or the cast throws ClassCastException; an
	 * empty list gives empty arrays.
	 */
	private void setValues(List exceptions) {
		_headline = this.getMessage();
		_messages = new String[exceptions.size()];
		
		_exceptions = new LocalizedException[exceptions.size()];

		for (int i = 0; i < exceptions.size(); i++) {
			_exceptions[i] = (LocalizedException) exceptions.get(i);
			_messages[i] = (_exceptions[i]).getMessage();
		}
	}

	private void logMessages(Logger logger) {
		logger.error(_headline);

		for (int i = 0; i < _messages.length; i++) {
			logger.error(_messages[i]);
		}
	}
}
