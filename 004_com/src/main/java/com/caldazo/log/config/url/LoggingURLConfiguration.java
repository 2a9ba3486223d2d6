package com.caldazo.log.config.url;

import com.caldazo.log.config.system.LoggingSystemConfiguration;

import java.util.Properties;

/**
 * A logging configuration file read from the configuration root: the process settings (same keys
 * as LoggingSystemConfiguration) and the logger declarations (caldazo.logger.*).
 */
public class LoggingURLConfiguration extends LoggingSystemConfiguration {

    private final Properties properties;

    public LoggingURLConfiguration(Properties properties) {
        // The same Properties serve as settings and as the logger declarations returned below; a
        // change to one shows in the other.
        super(properties);
        this.properties = properties;
    }

    public Properties getLoggingProperties() {
        return properties;
    }
}
