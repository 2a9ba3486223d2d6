/*
 * Plain holder for the two arguments of the group lookup request, a UserId and a DataSourceId. The
 * literal serializer fills it through the setters when reading and reads it through the getters
 * when writing. Nothing is validated here; that serializer rejects null members in both
 * directions.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct {
    protected UserId UserId_1;
    protected DataSourceId DataSourceId_2;
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct() {
    }
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct(UserId UserId_1, DataSourceId DataSourceId_2) {
        this.UserId_1 = UserId_1;
        this.DataSourceId_2 = DataSourceId_2;
    }
    
    public UserId getUserId_1() {
        return UserId_1;
    }
    
    public void setUserId_1(UserId UserId_1) {
        this.UserId_1 = UserId_1;
    }
    
    public DataSourceId getDataSourceId_2() {
        return DataSourceId_2;
    }
    
    public void setDataSourceId_2(DataSourceId DataSourceId_2) {
        this.DataSourceId_2 = DataSourceId_2;
    }
}
