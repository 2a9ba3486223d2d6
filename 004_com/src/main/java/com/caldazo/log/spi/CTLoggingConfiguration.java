package com.caldazo.log.spi;

import com.caldazo.log.LoggingLevel;

/**
 * The process-wide logging settings.
 */
public interface CTLoggingConfiguration {

    String getProcessLogName();

    LoggingLevel getLoggingLevel();

    CTLogLayout getLogLayout();

    /**
     * Console and syslog outputs are switched separately, so both may be on at once.
     */
    boolean isConsoleLoggingEnabled();

    boolean isSyslogLoggingEnabled();

    String getSyslogHost();

    int getSyslogFacility();

    /**
     * @throws com.caldazo.log.LogParamNotFoundException when no directory is set.
     */
    String getLoggingDirectory();
}
