/*
 * Holds the one result of the ids lookup, a DataSourceIdArray, set through the constructor or
 * setResult.
 */
package com.jalnorex.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct {
    
    /**
     * Null after the no-argument constructor; the literal serializer refuses to write a null
     * result and never reads one back as null.
     */
    protected com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray result;
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct() {
    }
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct(com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray result) {
        this.result = result;
    }
    
    public com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray getResult() {
        return result;
    }
    
    public void setResult(com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray result) {
        this.result = result;
    }
}
