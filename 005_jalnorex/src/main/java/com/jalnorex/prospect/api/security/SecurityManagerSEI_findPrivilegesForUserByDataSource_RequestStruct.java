/*
 * Holds the two request parameters, a UserId and a DataSourceId, as a mutable bean. The request
 * literal serializer builds it with the no-argument constructor and setters when reading, reads it
 * through the getters when writing, and rejects a null in either field.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct  {
    protected com.jalnorex.prospect.api.security.UserId UserId_1;
    protected com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2;

    /**
     * Leaves both fields null until the setters are called.
     */
    public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct() {
    }
    
    public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct(com.jalnorex.prospect.api.security.UserId UserId_1_1, com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2_1) {
        UserId_1 = UserId_1_1;
        DataSourceId_2 = DataSourceId_2_1;
    }

    public com.jalnorex.prospect.api.security.UserId getUserId_1() {
        return UserId_1;
    }

    public void setUserId_1(com.jalnorex.prospect.api.security.UserId UserId_1_1) {
        UserId_1 = UserId_1_1;
    }

    public com.jalnorex.prospect.api.datasource.DataSourceId getDataSourceId_2() {
        return DataSourceId_2;
    }

    public void setDataSourceId_2(com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2_1) {
        DataSourceId_2 = DataSourceId_2_1;
    }
}
