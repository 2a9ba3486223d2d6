/*
 * Answers each logging setting from one Properties set, either the JVM's system properties or a
 * set a subclass passes in. Every getter reads through get, so a missing or blank value falls back
 * to that getter's default and present values are trimmed. The directory is the only setting
 * without a default, and it fails when absent.
 */
package com.caldazo.log.config.system;

import com.caldazo.log.LogParamNotFoundException;
import com.caldazo.log.LoggingLevel;
import com.caldazo.log.spi.CTLogLayout;
import com.caldazo.log.spi.CTLoggingConfiguration;

import java.util.Properties;

import org.apache.log4j.net.SyslogAppender;

/**
 * Logging settings read from the system properties, the fallback when no logging configuration
 * can be looked up. The settings and their defaults:
 * caldazo.logging.process (default), caldazo.logging.level (INFO), caldazo.logging.pattern,
 * caldazo.logging.console (false), caldazo.logging.directory (none: log to the console),
 * caldazo.logging.syslog (false), caldazo.logging.syslog.host (localhost),
 * caldazo.logging.syslog.facility (USER).
 */
public class LoggingSystemConfiguration implements CTLoggingConfiguration {

    public static final String PROCESS = "caldazo.logging.process";
    public static final String LEVEL = "caldazo.logging.level";
    public static final String PATTERN = "caldazo.logging.pattern";
    public static final String CONSOLE = "caldazo.logging.console";
    public static final String DIRECTORY = "caldazo.logging.directory";
    public static final String SYSLOG = "caldazo.logging.syslog";
    public static final String SYSLOG_HOST = "caldazo.logging.syslog.host";
    public static final String SYSLOG_FACILITY = "caldazo.logging.syslog.facility";

    public static final String DEFAULT_PATTERN = "%d{ISO8601} %-5p [%t] %c - %m%n";

    private final Properties settings;

    public LoggingSystemConfiguration() {
        // System.getProperties is the live system property set, so later System.setProperty calls
        // are seen by every getter.
        this(System.getProperties());
    }

    protected LoggingSystemConfiguration(Properties settings) {
        this.settings = settings;
    }

    /**
     * Treats blank as missing: "  " gives def, while " DEBUG1 " gives "DEBUG1".
     */
    private String get(String key, String def) {
        String value = settings.getProperty(key);
        if (value == null || value.trim().length() == 0) {
            return def;
        }
        return value.trim();
    }

    public String getProcessLogName() {
        return get(PROCESS, "default");
    }

    public LoggingLevel getLoggingLevel() {
        // The cast holds because toLevel returns only an entry of LoggingLevel's table or the
        // default; "warn" gives WARN and "TRACE" gives INFO.
        return (LoggingLevel) LoggingLevel.toLevel(get(LEVEL, null), LoggingLevel.INFO);
    }

    public CTLogLayout getLogLayout() {
        return new CTLogLayout(get(PATTERN, DEFAULT_PATTERN));
    }

    public boolean isConsoleLoggingEnabled() {
        // Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" leaves
        // console logging off.
        return Boolean.valueOf(get(CONSOLE, "false")).booleanValue();
    }

    public boolean isSyslogLoggingEnabled() {
        return Boolean.valueOf(get(SYSLOG, "false")).booleanValue();
    }

    public String getSyslogHost() {
        return get(SYSLOG_HOST, "localhost");
    }

    /**
     * An unknown facility name gives USER.
     */
    public int getSyslogFacility() {
        // log4j's getFacility gives -1 for a name it does not know, so "FOO" falls back to
        // LOG_USER.
        int facility = SyslogAppender.getFacility(get(SYSLOG_FACILITY, "USER"));
        return facility < 0 ? SyslogAppender.LOG_USER : facility;
    }

    public String getLoggingDirectory() {
        // LogParamNotFoundException is unchecked, so nothing forces a caller to handle an unset or
        // blank directory.
        String dir = get(DIRECTORY, null);
        if (dir == null) {
            throw new LogParamNotFoundException(DIRECTORY + " is not set");
        }
        return dir;
    }
}
