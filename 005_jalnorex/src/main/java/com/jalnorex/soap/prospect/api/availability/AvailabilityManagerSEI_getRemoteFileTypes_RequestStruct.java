/*
 * Plain mutable holder for a single DataSourceId argument: it is built empty and then filled
 * through the setter, as its literal serializer does when reading, or built with the value
 * directly.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * Request wrapper for the getRemoteFileTypes operation.
 */
public class AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct {
    /**
     * Null after the no-argument constructor, and the literal serializer refuses to write the
     * struct while this stays null.
     */
    protected com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1;
    
    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct() {
    }
    
    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
    
    public com.jalnorex.soap.prospect.api.datasource.DataSourceId getDataSourceId_1() {
        return dataSourceId_1;
    }
    
    public void setDataSourceId_1(com.jalnorex.soap.prospect.api.datasource.DataSourceId dataSourceId_1) {
        this.dataSourceId_1 = dataSourceId_1;
    }
}
