package com.caldazo.log.spi;

/**
 * The framework's logger. Messages given by code are looked up in the logger's resource bundle,
 * formatted with their arguments, logged, and handed back so that callers can put them into an
 * exception.
 */
public interface CTLogger {

    void debug1(Object message);

    void debug3(Object message);

    void debug4(Object message);

    /**
     * Check this before building a debug1 message by concatenation, so the string is not built
     * when the level is off.
     */
    boolean isDebug1On();

    boolean isDebug4On();

    String error(int code);

    String error(int code, Object[] args);

    String error(int code, Object[] args, Throwable t);

    void error(Throwable t);

    String warn(int code, Object[] args);

    /**
     * @return the message of the code, formatted with its arguments, without logging it.
     */
    String localise(int code, Object[] args);
}
