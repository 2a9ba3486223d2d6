/*
 * Carries the DataSource returned by getAssociatedDataSource. The response serializer builds it
 * through the no-argument constructor and setResult.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct {
    /**
     * This field is null until it is set, and writing the response fails while it is null.
     */
    protected com.jalnorex.soap.prospect.api.datasource.DataSource result;
    
    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct() {
    }
    
    public DataSourceManagerSEI_getAssociatedDataSource_ResponseStruct(com.jalnorex.soap.prospect.api.datasource.DataSource result) {
        this.result = result;
    }
    
    public com.jalnorex.soap.prospect.api.datasource.DataSource getResult() {
        return result;
    }
    
    public void setResult(com.jalnorex.soap.prospect.api.datasource.DataSource result) {
        this.result = result;
    }
}
