package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * The primary key class for the JalnoRex Prospect Data Source
 * 
 */
public class WmDataSourcePk implements Serializable, Comparable {

    private static final long serialVersionUID = -6363759636064748529L;

    /**
     * DataSource name. Compared case-insensitively.
     */
    private String _name;

    /**
     * Create a new WmDataSourcePk instance with a null value.
     */
    public WmDataSourcePk() {
        _name = null;
    }

    /**
     * Create a new WmDataSourcePk instance with a specified value.
     */
    public WmDataSourcePk(String name) {
        _name = name;
    }

    /**
     * Set the name.
     * 
     * @param name Data source name
     */
    public void setName(String name) {
        _name = name;
    }

    /**
     * Get the name.
     * 
     * @return Data source name
     */
    public String getName() {
        return _name;
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(Object other) {
        if (this == other) {
            return 0;
        }
        WmDataSourcePk otherKey = (WmDataSourcePk) other;
        // Names are ordered ignoring case, matching equals and hashCode. A null name on either
        // side makes the comparator throw a NullPointerException, and a non-WmDataSourcePk
        // argument throws ClassCastException.
        return String.CASE_INSENSITIVE_ORDER.compare(_name, otherKey._name);
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof WmDataSourcePk) {
            WmDataSourcePk otherKey = (WmDataSourcePk) other;

            // A key with a null name never equals another key, not even one whose name is also
            // null. Only the same instance compares equal in that case.
            if (_name == null) {
                return false;
            } else if (_name.equalsIgnoreCase(otherKey._name)) {
                return true;
            }

        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        int hash = 0;
        if (_name != null) {
            // The hash is taken from the case-folded name so that "abc" and "ABC", which equal
            // each other ignoring case, land in the same bucket.
            hash = WmHashUtil.makeCaseInsensitiveHashCode(_name);
        }
        return hash;
    }

    /**
     * Returns a string representation of the object. Override this method to provide more information about this object.
     * 
     * @return the string representation
     */
    public String toString() {
        String msg = new StringBuffer().append("{").append(super.toString()).append(", _name=").append(
                _name == null ? "null" : _name).append("}").toString();

        return msg;
    }

    /**
     * Validate the primary key fields.
     * 
     * @throws LocalizedException WmDataSourcePk is not valid
     */
    public void valid() throws LocalizedException {
        LocalizedMessage m = validate();
        if (m != null) {
            throw new LocalizedException(m);
        }
    }

    /**
     * Validate the primary key fields.
     * 
     * @return LocalizedMessage for valid, or null
     */
    public LocalizedMessage validate() {
        // Assume valid until find a problem
        LocalizedMessage result = null;

        // Both a null name and an empty name report the same message key.
        if (_name == null || _name.length() == 0) {
            result = new LocalizedMessage("datasource.value.null_name");
        }

        return result;
    }

}
