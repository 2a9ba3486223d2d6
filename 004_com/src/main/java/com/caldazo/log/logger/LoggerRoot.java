/*
 * Sets the level and appenders of log4j's root logger, which loggers without a level of their own
 * inherit.
 */
package com.caldazo.log.logger;

import com.caldazo.log.LoggingLevel;
import com.caldazo.log.spi.CTLogAppender;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;

/**
 * The log4j root logger, above every framework and third-party logger.
 */
public final class LoggerRoot {

    private LoggerRoot() {
    }

    public static void setLoggingLevel(LoggingLevel level) {
        Logger.getRootLogger().setLevel(level);
    }

    public static void addAppender(CTLogAppender appender) {
        // The appender must also be a log4j Appender, or the cast throws ClassCastException.
        Logger.getRootLogger().addAppender((Appender) appender);
    }
}
