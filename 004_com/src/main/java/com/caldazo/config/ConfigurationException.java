package com.caldazo.config;

import com.caldazo.lang.CTException;

/**
 * A configuration could not be found, read or listed.
 */
public class ConfigurationException extends CTException {

    private static final long serialVersionUID = 1L;

    /**
     * Takes no cause, so a cause's text must be folded into the message.
     */
    public ConfigurationException(String message) {
        super(message);
    }
}
