package com.caldazo.log;

/**
 * A logging setting the caller needs is not configured.
 */
public class LogParamNotFoundException extends LogConfigurationException {

    private static final long serialVersionUID = 1L;

    /**
     * A LogConfigurationException, so a catch for that also catches a missing setting.
     */
    public LogParamNotFoundException(String message) {
        super(message);
    }
}
