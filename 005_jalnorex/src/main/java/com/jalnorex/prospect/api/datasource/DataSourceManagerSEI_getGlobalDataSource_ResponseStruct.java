/*
 * Holds the single DataSource returned by getGlobalDataSource. The no-argument constructor and
 * setResult let the literal serializer create the holder first and fill it afterwards.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getGlobalDataSource_ResponseStruct {
    protected DataSource result;

    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct () {
    }

    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct(DataSource result) {
        this.result = result;
    }

    public DataSource getResult() {
        return result;
    }

    public void setResult(DataSource result) {
        this.result = result;
    }
}
