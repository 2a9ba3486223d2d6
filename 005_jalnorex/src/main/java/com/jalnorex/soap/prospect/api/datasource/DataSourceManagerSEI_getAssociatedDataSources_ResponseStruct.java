/*
 * Holds the DataSourceArray result of getAssociatedDataSources as one bean property that the
 * literal serializer reads and writes; the field stays null until it is set.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct {
    protected DataSourceArray result;

    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct() {
    }

    public DataSourceManagerSEI_getAssociatedDataSources_ResponseStruct(DataSourceArray result) {
        this.result = result;
    }

    public DataSourceArray getResult() {
        return result;
    }

    public void setResult(DataSourceArray result) {
        this.result = result;
    }
}
