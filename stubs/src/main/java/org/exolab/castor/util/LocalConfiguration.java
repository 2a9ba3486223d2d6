package org.exolab.castor.util;

import java.util.Properties;

/**
 * Stand-in for Castor's LocalConfiguration (Castor before 1.3), which the castor-xml 1.3.3 build
 * no longer has. It holds the process-wide Castor properties that the dashboard code sets before
 * marshalling (org.exolab.castor.indent). Castor 1.3.3 itself takes its properties from its
 * XMLContext, so these values are kept here for the callers that read them back.
 */
public class LocalConfiguration
{
    private static final LocalConfiguration INSTANCE = new LocalConfiguration();

    /**
     * Starts empty; Castor's loaded castor.properties defaults.
     */
    private final Properties properties = new Properties();

    private LocalConfiguration()
    {
    }

    public static LocalConfiguration getInstance()
    {
        return INSTANCE;
    }

    public Properties getProperties()
    {
        return properties;
    }
}
