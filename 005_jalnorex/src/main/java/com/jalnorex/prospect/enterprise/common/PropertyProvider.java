package com.jalnorex.prospect.enterprise.common;

/**
 * Provides a place to retrieve runtime properties.
 *
 */
public interface PropertyProvider {
    
    /**
     * Get the property by name from the container.  Returns null if the
     * property name does not exist, or if the value is actually null
     * 
     * @param name
     *          the name of the property
     * @returns
     *          the value as a string, null if there is not a match
     */
    public String getProperty(String name);

}
