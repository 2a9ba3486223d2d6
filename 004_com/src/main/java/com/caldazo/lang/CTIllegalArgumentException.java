package com.caldazo.lang;

/**
 * Checked form of an illegal argument: a null or unusable name handed to a framework call.
 */
public class CTIllegalArgumentException extends CTException {

    private static final long serialVersionUID = 1L;

    /**
     * Checked, unlike IllegalArgumentException, so callers must declare or catch it.
     */
    public CTIllegalArgumentException() {
        super();
    }

    public CTIllegalArgumentException(String message) {
        super(message);
    }
}
