/*
 * Wraps a DataSourceId array for the literal serializer, storing and returning the reference
 * exactly as given, so it may be null.
 */
package com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class DataSourceIdArray {
    private DataSourceId[] value;

    public DataSourceIdArray() {
    }

    public DataSourceIdArray(DataSourceId[] value) {
        this.value = value;
    }

    /**
     * Same effect as setValue; toArray in turn matches getValue.
     */
    public void fromArray(DataSourceId[] value) {
        this.value = value;
    }

    public DataSourceId[] toArray() {
        return value;
    }

    public DataSourceId[] getValue() {
        return value;
    }

    public void setValue(DataSourceId[] value) {
        this.value = value;
    }
}
