package com.jalnorex.common.logging;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

/**
 * Entry point to the log4j loggers used throughout the product.
 */
public class LogHelper {

    /**
     * Private: the class holds only static methods.
     */
    private LogHelper() {
    }

    /**
     * Returns the log4j logger named after the given class.
     */
    public static Logger getLogger(Class clazz) {
        // log4j keeps one logger per name, so repeated calls return the same instance.
        return Logger.getLogger(clazz);
    }

    /**
     * Returns the log4j logger of the given name.
     */
    public static Logger getLogger(String name) {
        return Logger.getLogger(name);
    }

    /**
     * Returns the logging context (the log4j NDC) of the current thread, or null when the thread
     * has none.
     */
    public static String getCurrentContext() {
        return NDC.get();
    }
}
