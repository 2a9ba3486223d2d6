/*
 * Holds the result of getRemoteDataSourceIds, a DataSourceIdArray, as a plain bean that its
 * literal serializer fills and reads through setResult and getResult.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct {

    /**
     * The literal serializer rejects a null value here in both directions.
     */
    protected DataSourceIdArray result;

    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct() {
    }

    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct(DataSourceIdArray result) {
        this.result = result;
    }

    public DataSourceIdArray getResult() {
        return result;
    }

    public void setResult(DataSourceIdArray result) {
        this.result = result;
    }
}
