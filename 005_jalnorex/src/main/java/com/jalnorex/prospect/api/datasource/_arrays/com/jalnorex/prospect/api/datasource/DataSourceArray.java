/*
 * Holds a DataSource array for the literal serializer to fill and read, keeping the reference as
 * given with no copy, so it may be null.
 */
package com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource;

import com.jalnorex.prospect.api.datasource.DataSource;

public class DataSourceArray {
    private DataSource[] value;

    public DataSourceArray() {
    }

    public DataSourceArray(DataSource[] value) {
        this.value = value;
    }

    /**
     * Does the same as setValue; toArray likewise matches getValue.
     */
    public void fromArray(DataSource[] value) {
        this.value = value;
    }

    public DataSource[] toArray() {
        return value;
    }

    public DataSource[] getValue() {
        return value;
    }

    public void setValue(DataSource[] value) {
        this.value = value;
    }
}
