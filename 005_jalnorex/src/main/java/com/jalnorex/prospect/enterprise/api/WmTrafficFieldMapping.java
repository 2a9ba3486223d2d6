/*
 * Field mapping that adds a traffic table name, a traffic column name, a temporary (staging)
 * traffic table name and a traffic field expression to WmFieldMapping. equals and hashCode use the
 * inherited state plus only the table and column names. Two mappings that differ only in temporary
 * table or expression are therefore equal and hash the same. toString lists all four added fields,
 * passing each through WmStringUtil.nvl with "N/A" as the fallback.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.WmStringUtil;

public class WmTrafficFieldMapping extends WmFieldMapping {
    
    private static final long serialVersionUID = 9041766364190491420L;
    private String _trafficTableName;
    private String _trafficColumnName;
    private String _tempTrafficTableName;
    /**
     * Like the temporary table name, this value takes no part in equals or hashCode; only toString
     * shows it.
     */
    private String _trafficFieldExpr;

    public WmTrafficFieldMapping() {
    }
    
    /**
     * @return the _trafficColumnName
     */
    public String getTrafficColumnName() {
        return _trafficColumnName;
    }
    
    /**
     * @param trafficColumnName the _trafficColumnName to set
     */
    public void setTrafficColumnName(final String trafficColumnName) {
        _trafficColumnName = trafficColumnName;
    }
    
    /**
     * @return the _trafficTableName
     */
    public String getTrafficTableName() {
        return _trafficTableName;
    }
    
    public String getTrafficFieldExpr() {
        return _trafficFieldExpr;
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
        _tempTrafficTableName = tempTableName;
    }
    
    public void setTrafficFieldExpr(final String expr) {
        this._trafficFieldExpr = expr;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        // Inherited mapping state is compared first, so a difference there gives false before the
        // traffic fields are read.
        if (!super.equals(other))
            return false;
        // An object that the superclass treats as equal is still rejected unless it is also a
        // WmTrafficFieldMapping.
        if (other instanceof WmTrafficFieldMapping) {
            final WmTrafficFieldMapping that = (WmTrafficFieldMapping)other;
            // Both comparisons are null-safe: two nulls match, and null never matches a non-null
            // name.
            final boolean tableEquals = _trafficTableName == null ? that.getTrafficTableName() == null
                                                                  : _trafficTableName.equals(that.getTrafficTableName());
            final boolean columnEquals = _trafficColumnName == null ? that.getTrafficColumnName() == null
                                                                    : _trafficColumnName.equals(that.getTrafficColumnName());
            return tableEquals && columnEquals;
            
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Each non-null name turns hash into 32*hash + its own hash. Example: a super hash of 10,
        // a table hash of 3 and a null column give 10 + 310 + 3 = 323. Only fields that equals
        // compares are mixed in, and int overflow wraps silently.
        int hash = super.hashCode();
        if (_trafficTableName != null)
            hash += (31 * hash + _trafficTableName.hashCode());
        if (_trafficColumnName != null)
            hash += (31 * hash + _trafficColumnName.hashCode());
        return hash;
    }
    
    @Override
    public String toString() {
        // The expression is printed first, and the temporary table appears under the label
        // stagingTableName.
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString())
            .append(",trafficFieldExpr=").append(WmStringUtil.nvl(_trafficFieldExpr, "N/A"))
            .append(",tableName=").append(WmStringUtil.nvl(_trafficTableName, "N/A"))
            .append(",columnName=").append(WmStringUtil.nvl(_trafficColumnName, "N/A"))
            .append(",stagingTableName=").append(WmStringUtil.nvl(_tempTrafficTableName, "N/A"));
        return buf.toString();
    }
}
