/*
 * Carries the DataSource returned by an associated-data-source update; the no-argument constructor
 * leaves result null for the reader to fill through setResult.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct {
    
    /**
     * The response serializer requires this value to be non-null both when writing and after
     * reading.
     */
    protected DataSource result;

    public DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct() {
        super();
    }

    public DataSourceManagerSEI_updateAssociatedDataSource_ResponseStruct(DataSource result) {
        super();
        this.result = result;
    }

    /**
     * Get the result property.
     *
     * @return The result property.
     */
    public DataSource getResult() {
        return result;
    }

    /**
     * Set The result property.
     */
    public void setResult(DataSource result) {
        this.result = result;
    }

}
