package com.caldazo.log.appender;

import com.caldazo.log.spi.CTLogAppender;
import com.caldazo.log.spi.CTLogLayout;

import org.apache.log4j.net.SyslogAppender;

/**
 * Sends log lines to a syslog daemon over UDP.
 */
public class LogSyslogAppender extends SyslogAppender implements CTLogAppender {

    /**
     * @param facility a syslog facility, e.g. SyslogAppender.LOG_USER.
     */
    public LogSyslogAppender(CTLogLayout layout, String host, int facility) {
        // Each line goes out as a UDP datagram, so lost lines go unreported.
        super(layout, host, facility);
    }
}
