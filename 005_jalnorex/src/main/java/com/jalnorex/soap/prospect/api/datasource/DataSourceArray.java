package com.jalnorex.soap.prospect.api.datasource;

/**
 * Wrapper around a DataSource array so the array can travel as one element; value may be null.
 */
public class DataSourceArray {

    protected DataSource[] value;

    public DataSourceArray() {
    }

    public DataSourceArray(DataSource[] value) {
        this.value = value;
    }

    /**
     * @return Returns the value.
     */
    public DataSource[] getValue() {
        return value;
    }

    /**
     * @param value The value to set.
     */
    public void setValue(DataSource[] value) {
        this.value = value;
    }
}
