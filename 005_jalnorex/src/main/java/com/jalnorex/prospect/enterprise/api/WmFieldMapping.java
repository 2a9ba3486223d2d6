package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.LocalizedMessage;

/**
 * Class that holds an Enterprise Server field name and it's associated ModuleVersion field name. This class derives from WmEntityMapping, so it also
 * holds the Enterprise Server entity name and the ModuleVersion entity name.
 */
public class WmFieldMapping extends WmEntityMapping {

    private static final long serialVersionUID = -6151387387563035935L;

    private String _enterpriseFieldName;

    private String _moduleVersionFieldName;

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The entity names must match first, through the parent equals. Then the field names must
        // match as well.
        if (!super.equals(other)) {
            return false;
        }

        // After super.equals returns true, other is at least a WmEntityMapping. A plain
        // WmEntityMapping still ends up unequal here.
        if (other instanceof WmFieldMapping) {
            WmFieldMapping otherMapping = (WmFieldMapping) other;

            if (_enterpriseFieldName == null || _moduleVersionFieldName == null) {
                return false;
            }

            return (_enterpriseFieldName.equals(otherMapping._enterpriseFieldName) && _moduleVersionFieldName.equals(otherMapping._moduleVersionFieldName));
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        // The field names extend the parent hash with the same multiply-by-31 chaining.
        int hash = super.hashCode();

        if (_enterpriseFieldName != null) {
            hash = 31 * hash + _enterpriseFieldName.hashCode();
        }

        if (_moduleVersionFieldName != null) {
            hash = 31 * hash + _moduleVersionFieldName.hashCode();
        }

        return hash;
    }

    /**
     * Return the Enterprise Server field name.
     * 
     * @return enterpriseFieldName
     */
    public String getEnterpriseFieldName() {
        return _enterpriseFieldName;
    }

    /**
     * Set the Enterprise Server field name
     * 
     * @param newEnterpriseFieldName
     */
    public void setEnterpriseFieldName(String newEnterpriseFieldName) {
        _enterpriseFieldName = newEnterpriseFieldName;
    }

    /**
     * Return the ModuleVersion field name.
     * 
     * @return moduleVersionFieldName
     */
    public String getModuleVersionFieldName() {
        return _moduleVersionFieldName;
    }

    /**
     * Set the ModuleVersion field name
     * 
     * @param newModuleVersionFieldName
     */
    public void setModuleVersionFieldName(String newModuleVersionFieldName) {
        _moduleVersionFieldName = newModuleVersionFieldName;
    }

    /**
     * Returns a string representation of the object.
     * 
     * @return the string representation
     */
    public String toString() {

        String msg = new StringBuffer().append(super.toString()).append(",EnterpriseFieldName=").append(_enterpriseFieldName==null?"null":_enterpriseFieldName).append(",ModuleVersionFieldName=").append(_moduleVersionFieldName==null?"null":_moduleVersionFieldName).toString();

        return msg;
    }

    /**
     * Validate the fields of this data structure.
     * 
     * @return LocalizedMessage for valid, or null
     */
    public LocalizedMessage validate() {
        // Entity names are checked first
        LocalizedMessage result = super.validate();

        // The field names are checked only when both entity names are present.
        if (result == null) {
            if (_enterpriseFieldName == null || _enterpriseFieldName.length() == 0) {
                result = new LocalizedMessage("mapping.field.null_name");
            } else if (_moduleVersionFieldName == null || _moduleVersionFieldName.length() == 0) {
                result = new LocalizedMessage("mapping.field.null_name");
            }
        }

        return result;
    }

}
