package com.caldazo.config;

/**
 * A configuration was found but is not of the type the caller expects.
 */
public class UnsupportedInterfaceException extends ConfigurationException {

    private static final long serialVersionUID = 1L;

    /**
     * A ConfigurationException, so callers catching that also catch this.
     */
    public UnsupportedInterfaceException(String message) {
        super(message);
    }
}
