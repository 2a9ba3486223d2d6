/*
 * Holds the two arguments of a findDefaultGroupForUserByDataSource request, a user id and a
 * data-source id, as a plain bean. The matching literal serializer fills it through the setters
 * while reading and reads it through the getters while writing.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct {
    
    protected UserId userId_1;
    protected DataSourceId dataSourceId_2;
    
    /**
     * The empty constructor lets the serializer create the object before either field has been
     * parsed.
     */
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct() {
    }
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct(UserId userId_1, DataSourceId dataSourceId_2) {
        this.userId_1 = userId_1;
        this.dataSourceId_2 = dataSourceId_2;
    }
    
    public UserId getUserId_1() {
        return userId_1;
    }
    
    public void setUserId_1(UserId userId_1) {
        this.userId_1 = userId_1;
    }
    
    public DataSourceId getDataSourceId_2() {
        return dataSourceId_2;
    }
    
    public void setDataSourceId_2(DataSourceId dataSourceId_2) {
        this.dataSourceId_2 = dataSourceId_2;
    }
    
}
