package com.caldazo.lang;

/**
 * Base of the framework's checked exceptions.
 */
public class CTException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * No constructor takes a cause; subclasses carry a message only.
     */
    public CTException() {
        super();
    }

    public CTException(String message) {
        super(message);
    }
}
