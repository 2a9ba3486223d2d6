package com.jalnorex.soap.prospect.api.datasource;

/**
 * Wrapper around a DataSourceId array so the array can travel as one element; value may be null.
 */
public class DataSourceIdArray {

    protected DataSourceId[] value;

    public DataSourceIdArray() {
    }

    public DataSourceIdArray(DataSourceId[] value) {
        this.value = value;
    }

    /**
     * @return Returns the value.
     */
    public DataSourceId[] getValue() {
        return value;
    }

    /**
     * @param value The value to set.
     */
    public void setValue(DataSourceId[] value) {
        this.value = value;
    }
}
