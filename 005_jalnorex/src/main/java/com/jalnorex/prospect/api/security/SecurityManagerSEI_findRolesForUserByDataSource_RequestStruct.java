/*
 * Holds the two request parts of findRolesForUserByDataSource, a user id and a data source id, as
 * a plain bean that the literal serializer below fills through its setters and reads through its
 * getters.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.datasource.DataSourceId;

/**
 * This JavaBean class represents the part accessor structure for the request
 * method com.jalnorex.prospect.api.security.SecurityManagerSEI#findRolesForUserByDataSource .
 */


public class SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct {

    /**
     * The serializer maps these fields to the child elements UserId_1 and DataSourceId_2, in that
     * order.
     */
    protected UserId UserId_1;
    protected DataSourceId DataSourceId_2;

    /**
     * Leaves both fields null; doDeserialize creates the struct this way and then sets each part
     * as it is read.
     */
    public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct() {
    }
    
    /**
     * Neither argument is checked here; a null part is only rejected when the struct is
     * serialized.
     */
    public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct(UserId userId, DataSourceId dataSourceId) {
        this.UserId_1 = userId;
        this.DataSourceId_2 = dataSourceId;
    }
    
    public com.jalnorex.prospect.api.security.UserId getUserId_1() {
        return UserId_1;
    }
    
    public void setUserId_1(final com.jalnorex.prospect.api.security.UserId userId) {
        this.UserId_1 = userId;
    }
    
    public com.jalnorex.prospect.api.datasource.DataSourceId getDataSourceId_2() {
        return DataSourceId_2;
    }
    
    public void setDataSourceId_2(final com.jalnorex.prospect.api.datasource.DataSourceId dataSourceId) {
        this.DataSourceId_2 = dataSourceId;
    }
}
