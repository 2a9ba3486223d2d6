package com.caldazo.log.config.url;

import com.caldazo.config.ConfigurationException;
import com.caldazo.config.url.URLConfigurationAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * Reads logging configurations from the configuration root, as properties files
 * "<root>/<type>/<name>.properties". It reads them directly rather than through the
 * configuration manager, whose classes log through the loggers that are being set up.
 */
public class LoggingURLManager {

    public LoggingURLManager() {
    }

    /**
     * @return the configuration, a LoggingURLConfiguration.
     * @throws ConfigurationException when the root is not set or the file cannot be read.
     */
    public Object lookup(String type, String name) throws ConfigurationException {
        // Null until opened, so the finally block closes only a stream that was opened.
        InputStream stream = null;
        try {
            stream = URLConfigurationAdapter.getStream(URLConfigurationAdapter.getPropertiesURL(type, name));
            Properties properties = new Properties();
            properties.load(stream);
            return new LoggingURLConfiguration(properties);
        } catch (IOException e) {
            // Only the message is kept, since ConfigurationException takes no cause.
            throw new ConfigurationException("Cannot read logging configuration " + type + "/" + name + ": " + e.getMessage());
        } finally {
            // A failed close is ignored so it cannot mask the result or the read error.
            if (stream != null) try { stream.close(); } catch (IOException ee) { }
        }
    }

    /**
     * @return the names of the configurations of that type.
     */
    public List listNames(String type) throws ConfigurationException {
        try {
            return URLConfigurationAdapter.listNames(type);
        } catch (IOException e) {
            throw new ConfigurationException("Cannot list logging configurations " + type + ": " + e.getMessage());
        }
    }
}
