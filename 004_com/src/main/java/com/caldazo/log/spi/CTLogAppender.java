package com.caldazo.log.spi;

/**
 * An output of the framework's loggers. The appenders of com.caldazo.log.appender are log4j
 * appenders as well.
 */
public interface CTLogAppender {
}
