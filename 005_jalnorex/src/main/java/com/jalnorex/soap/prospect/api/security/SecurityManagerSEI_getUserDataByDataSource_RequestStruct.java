/*
 * Holds the two parameters of getUserDataByDataSource, a user id and a data source id, named with
 * their argument position. Both come from the constructor or setters.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_getUserDataByDataSource_RequestStruct {
    
    /**
     * The suffixes 1 and 2 give each field's position in the operation's argument list; either
     * field may be null until set.
     */
    protected UserId userId_1;
    protected DataSourceId dataSourceId_2;
    
    public SecurityManagerSEI_getUserDataByDataSource_RequestStruct() {
    }
    
    public SecurityManagerSEI_getUserDataByDataSource_RequestStruct(
        UserId userId_1,
        DataSourceId dataSourceId_2) {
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
