/*
 * Wraps a GenericLogger so that each message carries a "[sub] " prefix, then hands it on; levels
 * and the debug checks come straight from the wrapped logger. Coded messages are localised by the
 * wrapped logger, with its base code and bundle, and prefixed here, so error and warn log and
 * return the same text.
 */
package com.caldazo.log.logger;

import com.caldazo.log.spi.CTLogger;

/**
 * Logs through a class's logger, with a sub-name in front of each text message: "[sub] ...".
 */
public class AdapterLogger implements CTLogger {

    private final String prefix;
    private final GenericLogger logger;

    public AdapterLogger(String sub, GenericLogger logger) {
        // The prefix is built once; a null sub gives "[null] ".
        this.prefix = "[" + sub + "] ";
        this.logger = logger;
    }

    public void debug1(Object message) {
        logger.debug1(prefix + message);
    }

    public void debug3(Object message) {
        logger.debug3(prefix + message);
    }

    public void debug4(Object message) {
        logger.debug4(prefix + message);
    }

    public boolean isDebug1On() {
        return logger.isDebug1On();
    }

    public boolean isDebug4On() {
        return logger.isDebug4On();
    }

    public String error(int code) {
        return error(code, null, null);
    }

    public String error(int code, Object[] args) {
        return error(code, args, null);
    }

    public String error(int code, Object[] args, Throwable t) {
        // Localising here rather than in the wrapped error call puts the prefix on both the logged
        // and returned message.
        String message = localise(code, args);
        logger.error(message, t);
        return message;
    }

    public void error(Throwable t) {
        // A throwable without a message logs as "[sub] null".
        logger.error(prefix + t.getMessage(), t);
    }

    public String warn(int code, Object[] args) {
        String message = localise(code, args);
        logger.warn(message);
        return message;
    }

    public String localise(int code, Object[] args) {
        return prefix + logger.localise(code, args);
    }
}
