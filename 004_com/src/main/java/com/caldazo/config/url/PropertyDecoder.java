package com.caldazo.config.url;

/**
 * Turns a stored property value into the value handed to callers.
 */
public interface PropertyDecoder {

    /**
     * May return null, as the default decoder does for encoded values.
     */
    String decode(String name, String encoded);
}
