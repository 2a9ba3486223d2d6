package com.jalnorex.prospect.web.dashboard.splash;

import java.io.Serializable;

/**
 * <p>
 * Common settings.
 * </p>
 * <p>
 * Each widget should be assigned a key/name.
 * </p>
 * 
 */
public class AbstractSettings implements Serializable {

    private static final long serialVersionUID = -3189977955935711131L;

    /**
     * The name pane key used for display.
     */
    private String _key;

    /**
     * No check is made, so null or duplicate keys are stored as given.
     */
    public void setKey(String key) {
        _key = key;
    }

    public String getKey() {
        return _key;
    }

    public String toString() {
        final StringBuffer buff = new StringBuffer();
        // Output starts with Object's class@hash form, then a newline and the key in angle
        // brackets; a null key prints as "<null>".
        buff.append(super.toString()).append('\n').append("_key=<").append(
                _key).append(">");
        return buff.toString();
    }
}
