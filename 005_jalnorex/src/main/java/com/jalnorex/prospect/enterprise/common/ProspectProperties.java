package com.jalnorex.prospect.enterprise.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is a container for properties used by the Prospect enterprise.
 */
public class ProspectProperties {

    private List _providers = new ArrayList();
    private Connection _connection;
    /**
     * True only when the no-argument constructor opened the connection itself; a connection passed
     * in by the caller is never closed here.
     */
    private boolean _cleanupConnection;
    private static final Logger _logger =
        LogHelper.getLogger(ProspectProperties.class);
    
    /**
     * Close the connection if we opened it; the owner calls this once done with the properties.
     */
    public void close() {
        if (_cleanupConnection) {
            WmSqlUtil.closeConnection(_connection);
            _cleanupConnection = false;
        }
    }
    
    /**
     * Ensure the connection is closed if we opened it and the owner did not close it.
     */
    protected void finalize() throws Throwable {
        try {
            if (_cleanupConnection) {
                WmSqlUtil.closeConnection(_connection);
            }
        } finally {
            super.finalize();
        }
    }
    
    /**
     * Init the property store.
     */
    public ProspectProperties() {
        // The system property provider is added first, so a JVM system property always wins over a
        // database value of the same name.
        _providers.add(new BuiltinPropertyProvider());
        
        try {
            _connection = WmDataSourceUtil.getConnection();
            _providers.add(
                new DatabasePropertyProvider(_connection));
            // Set only after the connection is obtained, so a failed lookup leaves nothing to
            // close and only the system property provider remains.
            _cleanupConnection = true;
        } catch (LocalizedException e) {
            _logger.error(
                "Unable to initialize a database property provider: " +
                    e.getLocalizedMessage(),
                e);
        }
    }
    
    /**
     * Init the property store with a database connection and default
     * property providers.
     */
    public ProspectProperties(Connection connection) {
        _providers.add(new BuiltinPropertyProvider());
        _providers.add(
            new DatabasePropertyProvider(connection));
    }
    
    /**
     * Get the value of a property.  If the value is not found null is
     * returned.
     * 
     * @param name
     *          the name of the property
     */
    public String getProperty(String name) {
        Iterator iterator = _providers.iterator();
        
        // Providers are asked in list order and the first non-null answer wins; an empty list
        // always yields null.
        while (iterator.hasNext()) {
            PropertyProvider currentProvider = (PropertyProvider)
                iterator.next();
            String value = currentProvider.getProperty(name);
            if (value != null) {
                return value;
            }
        }
        
        return null;
    }
        
    /**
     * Gets a property from the store and supplies a default value if it is not
     * found.
     * 
     * @param name
     *          the name of the value
     * @param defaultValue
     *          the value returned if the property is not found
     */
    public String getProperty(String name, String defaultValue) {
        String value = getProperty(name);
        
        if (value == null) {
            // use the default
            value = defaultValue;
        }
        
        return value;
    }
    
    /**
     * Gets a property from the store using the name and a default value.
     * The retrieved value is converted to an int.  If the value is not found
     * the default return value is used.  A value that cannot be converted
     * causes a NumberFormatException.
     * 
     * @param name
     *          the name of the property
     * @param defaultValue
     *          the default value if the property is not found
     */
    public int getIntProperty(String name, int defaultValue) {
        String value = getProperty(name);
        int result;
        
        if (value == null) {
            // use the default
            result = defaultValue;
        } else {
            // A present but non-numeric value throws NumberFormatException rather than falling
            // back to the default.
            result = Integer.parseInt(value);
        }
        
        return result;
    }
    
    /**
     * Gets a property as a boolean.  A value that cannot be converted
     * causes a NumberFormatException.
     * 
     * @param name
     *          the name of the property
     * @param defaultValue
     *          the default value if the property is not found
     */
    public boolean getBooleanProperty(String name, boolean defaultValue) {
        String value = getProperty(name);
        boolean result = defaultValue;
        
        if (value == null) {
            // use the default
            result = defaultValue;
        } else if (value.compareToIgnoreCase("y") == 0) {
            result = true;
        } else if (value.compareToIgnoreCase("1") == 0) {
            result = true;
        } else if (value.compareToIgnoreCase("on") == 0) {
            result = true;
        } else if (value.compareToIgnoreCase("true") == 0) {
            result = true;
        } else if (value.compareToIgnoreCase("yes") == 0) {
            result = true;
        } else if (value.compareToIgnoreCase("n") == 0) {
            result = false;
        } else if (value.compareToIgnoreCase("0") == 0) {
            result = false;
        } else if (value.compareToIgnoreCase("off") == 0) {
            result = false;
        } else if (value.compareToIgnoreCase("false") == 0) {
            result = false;
        } else if (value.compareToIgnoreCase("no") == 0) {
            result = false;
        } else {
            // Any text outside the listed words, including an empty string, throws instead of
            // using the default.
            throw new NumberFormatException(
                "Unable to parse property as a boolean: " +
                    value);
        }
        
        return result;
    }
    
    /**
     * Allows you to supply your own list of property providers.
     * 
     * @param providers
     *          an ordered list of providers, 
     *          each of type PropertyProvider.
     */
    public void setProviders(List providers) {
        // Replaces the list by reference; changes the caller makes to it later change lookup order
        // here too.
        _providers = providers;
    }
    
    /**
     * Return the current list of providers.
     * 
     * @returns
     *          an ordered list, each element of type PropertyProvider
     */
    public List getProviders() {
        // Returns the live list, not a copy, so adding to it changes the providers consulted.
        return _providers;
    }
    

    /**
     * A property provider that retrieves properties supplied by the
     * Java environment.
     */
    private class BuiltinPropertyProvider implements PropertyProvider {

        /**
         * Get the property by name from the system properties.  Returns null
         * if the property name does not exist.
         * 
         * @param name
         *          the key
         */
        public String getProperty(String name) {
            return System.getProperty(name);
        }
        
    }
    
}
