/*
 * Holds the two inputs of the find-users-in-role-by-data-source request, a RoleId and a
 * DataSourceId, as plain fields with getters and setters. This object is what the matching literal
 * serializer fills in and writes out.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct {
    /**
     * The numeric suffixes match the element names RoleId_1 and DataSourceId_2 that the serializer
     * reads and writes.
     */
    protected com.jalnorex.prospect.api.security.RoleId RoleId_1;
    protected com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2;
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct(){
    }
    
    /**
     * The values are stored as given, without checks; the serializer later rejects either field if
     * it is null.
     */
    public SecurityManagerSEI_findUsersInRoleByDataSource_RequestStruct(com.jalnorex.prospect.api.security.RoleId RoleId_1, com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2){
        this.RoleId_1 = RoleId_1;
        this.DataSourceId_2 = DataSourceId_2;
    }
    
    public com.jalnorex.prospect.api.security.RoleId getRoleId_1() {
        return this.RoleId_1;
    }
    
    public void setRoleId_1(com.jalnorex.prospect.api.security.RoleId RoleId_1) {
        this.RoleId_1 = RoleId_1;
    }
    
    public com.jalnorex.prospect.api.datasource.DataSourceId getDataSourceId_2() {
        return this.DataSourceId_2;
    }
    
    public void setDataSourceId_2(com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2) {
        this.DataSourceId_2 = DataSourceId_2;
    }
}
