package com.caldazo.config.spi;

import com.caldazo.config.ConfigurationException;
import com.caldazo.lang.CTException;

/**
 * Looks configurations up by type (a folder such as "vmm" or "dbconnection") and name.
 */
public interface ConfigurationManager {

    /**
     * ConfigurationException extends CTException, so one catch of CTException covers both.
     */
    Object lookup(String type, String name) throws CTException, ConfigurationException;
}
