/*
 * Entity mapping that adds a traffic table name, a temporary (staging) traffic table name and a
 * module version group name to WmEntityMapping. equals first requires the superclass to agree,
 * then requires null-safe equality of all three added fields. hashCode starts from the superclass
 * hash and mixes in each non-null field. toString appends the three fields to the superclass text,
 * passing each through WmStringUtil.nvl with "N/A" as the fallback.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.WmStringUtil;

public class WmTrafficEntityMapping extends WmEntityMapping {
    
    private static final long serialVersionUID = 6381797490722846706L;
    
    private String _trafficTableName;
    private String _tempTrafficTableName;
    private String _moduleVersionGroupName;
    
    public WmTrafficEntityMapping() {
    }
    
    /**
     * @return the _trafficTableName
     */
    public String getTrafficTableName() {
        return _trafficTableName;
    }
    
    /**
     * @param trafficTableName the _trafficTableName to set
     */
    public void setTrafficTableName(final String trafficTableName) {
        _trafficTableName = trafficTableName;
    }
    
    /**
     * @return the _tempTrafficTableName
     */
    public String getTempTrafficTableName() {
        return _tempTrafficTableName;
    }
    
    
    public void setTempTrafficTableName(final String tempTableName) {
        this._tempTrafficTableName = tempTableName;
    }
    
    public String getModuleVersionGroupName() {
        return _moduleVersionGroupName;
    }
    
    public void setModuleVersionGroupName(final String newModuleVersionGroupName) {
        _moduleVersionGroupName = newModuleVersionGroupName;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        // The superclass comparison runs before the type test, so any difference in the inherited
        // mapping state returns false without looking at the traffic fields.
        if (!super.equals(other))
            return false;
        // Another object that the superclass treats as equal is still rejected here unless it is
        // also a WmTrafficEntityMapping.
        if (other instanceof WmTrafficEntityMapping) {  
            final WmTrafficEntityMapping that = (WmTrafficEntityMapping)other;
            // Null-safe comparison: two nulls count as equal, and null against a non-null value
            // does not.
            final boolean isGroupMatch = _moduleVersionGroupName == null ? that._moduleVersionGroupName == null
                                                                         : _moduleVersionGroupName .equals(that._moduleVersionGroupName);
            final boolean tableEquals = _trafficTableName == null ? that.getTrafficTableName() == null
                                                                  : _trafficTableName.equals(that.getTrafficTableName());
            final boolean tempTableEquals = _tempTrafficTableName == null ? that.getTempTrafficTableName() == null
                                                                          : _tempTrafficTableName.equals(that.getTempTrafficTableName());
            return isGroupMatch && tableEquals && tempTableEquals;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Each non-null table name adds 31*hash plus its own hash to hash, which gives 32*hash +
        // h. The group name instead replaces hash with 31*hash + h, and null fields add nothing.
        // Example: a super hash of 1 and a table hash of 2 give 1 + 31 + 2 = 34; with no temp
        // table and a group hash of 5, the result is 31*34 + 5 = 1059. int overflow wraps
        // silently.
        int hash = super.hashCode();
        if (_trafficTableName != null)
            hash += (31 * hash + _trafficTableName.hashCode());
        if (_tempTrafficTableName != null)
            hash += (31 * hash + _tempTrafficTableName.hashCode());
        if (_moduleVersionGroupName != null)
            hash = 31 * hash + _moduleVersionGroupName.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // The temporary table appears under the label stagingTableName, and nulls appear as N/A.
        return new StringBuffer().append(super.toString())
                                 .append(",trafficTableName=")
                                 .append(WmStringUtil.nvl(_trafficTableName, "N/A"))
                                 .append(",stagingTableName=")
                                 .append(WmStringUtil.nvl(_tempTrafficTableName, "N/A"))
                                 .append(",moduleVersionGroupName=")
                                 .append(WmStringUtil.nvl(_moduleVersionGroupName, "N/A"))
                                 .toString();
    }
}
