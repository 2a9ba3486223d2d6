package com.caldazo.config;

import com.caldazo.config.spi.ConfigurationManager;
import com.caldazo.config.url.URLConfigurationManager;

/**
 * Hands out the process's configuration manager: the one that reads properties files under the
 * URL given by the system property com.caldazo.config.root.
 */
public final class ConfigurationManagerFactory {

    /**
     * Read and set only under the class lock; never reset, so a root changed after first use is
     * not picked up.
     */
    private static ConfigurationManager instance = null;

    private ConfigurationManagerFactory() {
    }

    /**
     * Created on first use; a root that cannot be resolved fails here with an Error, as the
     * manager's constructor does.
     */
    public static synchronized ConfigurationManager getInstance() {
        if (instance == null) {
            instance = new URLConfigurationManager();
        }
        return instance;
    }
}
