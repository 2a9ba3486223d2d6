package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * Class that holds an Enterprise Server entity name and it's associated ModuleVersion entity name.
 */
public class WmEntityMapping implements Serializable {

    private static final long serialVersionUID = -2179846568633616458L;

    private String _enterpriseEntityName;

    private String _moduleVersionEntityName;

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof WmEntityMapping) {
            WmEntityMapping otherMapping = (WmEntityMapping) other;

            // A mapping with either name null equals nothing but itself.
            if (_enterpriseEntityName == null || _moduleVersionEntityName == null) {
                return false;
            }

            // Both entity names must match
            if (!(_enterpriseEntityName.equals(otherMapping._enterpriseEntityName) && _moduleVersionEntityName.equals(otherMapping._moduleVersionEntityName))) {
                return false;
            }

            return true;  
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        int hash = 0;

        if (_enterpriseEntityName != null) {
            hash = _enterpriseEntityName.hashCode();
        }

        if (_moduleVersionEntityName != null) {
            // The names are combined as 31*enterprise + module. A null part is skipped rather than
            // counted as zero, so a null enterprise name hashes to the module name's hash alone.
            hash = 31 * hash + _moduleVersionEntityName.hashCode();
        }

        return hash;
    }

    /**
     * Return the Enterprise Server entity name
     * 
     * @return enterpriseEntityName
     */
    public String getEnterpriseEntityName() {
        return _enterpriseEntityName;
    }

    /**
     * Set the Enterprise Server entity name
     * 
     * @param newEnterpriseEntityName
     */
    public void setEnterpriseEntityName(String newEnterpriseEntityName) {
        _enterpriseEntityName = newEnterpriseEntityName;
    }

    /**
     * Return the ModuleVersion entity name
     * 
     * @return moduleVersionEntityName
     */
    public String getModuleVersionEntityName() {
        return _moduleVersionEntityName;
    }

    /**
     * Set the ModuleVersion entity name
     * 
     * @param newModuleVersionEntityName
     */
    public void setModuleVersionEntityName(String newModuleVersionEntityName) {
        _moduleVersionEntityName = newModuleVersionEntityName;
    }

    /**
     * Returns a string representation of the object.
     * 
     * @return the string representation
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("{");
        msg.append(super.toString());
        msg.append(", _enterpriseEntityName=");
        msg.append(_enterpriseEntityName == null ? "null" : _enterpriseEntityName);
        msg.append(", _moduleVersionEntityName=");
        msg.append(_moduleVersionEntityName == null ? "null" : _moduleVersionEntityName);
        msg.append("}");

        return msg.toString();
    }

    /**
     * Validate the fields of this data structure.
     * 
     * @throws LocalizedException WmEntityMapping is not valid
     */
    public void valid() throws LocalizedException {
        LocalizedMessage m = validate();
        if (m != null) {
            throw new LocalizedException(m);
        }
    }

    /**
     * Validate the fields of this data structure.
     * 
     * @return LocalizedMessage for valid, or null
     */
    public LocalizedMessage validate() {
        // Assume valid until a problem is found
        LocalizedMessage result = null;

        if (_enterpriseEntityName == null || _enterpriseEntityName.length() == 0) {
            result = new LocalizedMessage("mapping.entity.null_name");
        } else if (_moduleVersionEntityName == null || _moduleVersionEntityName.length() == 0) {
            result = new LocalizedMessage("mapping.entity.null_name");
        }

        return result;
    }

}
