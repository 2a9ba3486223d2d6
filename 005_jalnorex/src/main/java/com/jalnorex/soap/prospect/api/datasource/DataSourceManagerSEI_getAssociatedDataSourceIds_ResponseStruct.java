/*
 * Holds the getAssociatedDataSourceIds result, a DataSourceIdArray; the no-argument constructor
 * leaves result null until setResult is called, as the literal deserializer does.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct {
    protected DataSourceIdArray result;
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct() {
    }
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct(final DataSourceIdArray result) {
        this.result = result;
    }
    
    public DataSourceIdArray getResult() {
        return this.result;
    }
    
    public void setResult(final DataSourceIdArray result) {
        this.result = result;
    }
}
