/*
 * Holds the DataSource returned by associateDataSource; the response literal serializer fills
 * result when reading and requires it to be non-null when writing.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_associateDataSource_ResponseStruct {
    protected DataSource result;

    public DataSourceManagerSEI_associateDataSource_ResponseStruct() {
    }

    public DataSourceManagerSEI_associateDataSource_ResponseStruct(DataSource result) {
        this.result = result;
    }

    public DataSource getResult() {
        return result;
    }

    public void setResult(DataSource result) {
        this.result = result;
    }

}
