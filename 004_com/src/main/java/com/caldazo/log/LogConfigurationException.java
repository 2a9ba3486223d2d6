package com.caldazo.log;

/**
 * The logging system could not be set up as configured.
 */
public class LogConfigurationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so setup failures reach callers without throws clauses.
     */
    public LogConfigurationException(String message) {
        super(message);
    }
}
