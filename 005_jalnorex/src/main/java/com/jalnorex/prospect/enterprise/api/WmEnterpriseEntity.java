package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.LocalizedMessage;

/**
 * Enterprise server information for a single WMPM entity.
 * 
 */
public class WmEnterpriseEntity extends WmCommonEntity {

    private static final long serialVersionUID = 3618976772029298480L;

    /**
     * Whether this jdbcobject is enabled for data gathering
     * 
     */
    private boolean _enabled;

    /**
     * Whether this jdbcobject is defined in Enterprise
     */
    private boolean _defined;

    /**
     * Number of days a record can be in the table without being updated before getting deleted from this table.
     * 
     */
    private int _retentionDays = 90;

    /**
     * Fetch frequency, in seconds, for a data source. Default is 3600 seconds (1 hour).
     * 
     */
    private int _dataFrequency = 3600;

    /**
     * Default constructor
     */
    public WmEnterpriseEntity() {
        super();
    }

    /**
     * Get enabled flag.
     * 
     * @return enabled
     */
    public boolean isEnabled() {
        return _enabled;
    }

    /**
     * Set enabled flag.
     * 
     * @param newEnabled
     */
    public void setEnabled(boolean newEnabled) {
        _enabled = newEnabled;
    }

    /**
     * Get defined flag
     * 
     * @return defined
     */
    public boolean isDefined() {
        return _defined;
    }

    /**
     * Set defined flag
     * 
     * @param newDefined
     */
    public void setDefined(boolean newDefined) {
        _defined = newDefined;
    }

    /**
     * Get number of days that a record can be in the table without being updated before being deleted
     * 
     * @return retentionDays
     */
    public int getRetentionDays() {
        return _retentionDays;
    }

    /**
     * Set number of days that a record can be in the table without being updated before being deleted
     * 
     * @param newRetentionDays
     *            Number of days to retain a record before it is deleted
     */
    public void setRetentionDays(int newRetentionDays) {
        _retentionDays = newRetentionDays;
    }

    /**
     * Get Data Fetch Frequency
     * 
     * @return Data Fetch Frequency
     */
    public int getDataFrequency() {
        return _dataFrequency;
    }

    /**
     * Set Data Fetch Frequency
     * 
     * @param newDataFrequency
     */
    public void setDataFrequency(int newDataFrequency) {
        _dataFrequency = newDataFrequency;
    }

    /**
     * Returns a string representation of the object. Override this method to provide more information about this object.
     * 
     * @return the string representation
     */
    public String toString() {
        String msg = new StringBuffer().append("{").append(super.toString()).append(", _defined=").append(_defined).append(", _enabled=").append(_enabled).append(", _retentionDays=").append(_retentionDays).append(", _dataFrequency=").append(_dataFrequency).append("}").toString();
        return msg;
    }

    /**
     * Validate the fields
     * 
     * @return LocalizedMessage for valid, or null
     */

    public LocalizedMessage validate() {
        LocalizedMessage result = super.validate();
        if (result == null) {
            // The name checks run only after the superclass checks pass.
            String entityName = getEntityName();
            // The name must be word characters only, must not start with an underscore or a digit,
            // and must be at most 25 characters long. For example, "Cell_1" passes, while "1Cell"
            // and "_Cell" fail.
            if (!entityName.matches("\\w+") || entityName.charAt(0)=='_' || (entityName.charAt(0)>='0' && entityName.charAt(0)<='9')) {
                result = new LocalizedMessage("mapping.entity.illegal_name", entityName);
            } else if (entityName.length() > 25) {
                result = new LocalizedMessage("mapping.entity.long_name", entityName);
            } else if (_retentionDays <= 0) {
                result = new LocalizedMessage("mapping.entity.illegal_retention", new Integer(_retentionDays));
            }
        }
        return result;
    }
  
}
