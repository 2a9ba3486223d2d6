/*
 * Bean holding the two inputs of findUsersInGroupByDataSource, a group id and a data source id, in
 * fields whose names match the XML elements GroupId_1 and DataSourceId_2. Nothing here checks for
 * null, but the literal serializer rejects either member being null.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct  {

    protected GroupId GroupId_1;
    protected DataSourceId DataSourceId_2;
    
    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct() {
    }
    
    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct(GroupId GroupId_1, DataSourceId DataSourceId_2 ) {
        this.GroupId_1 = GroupId_1;
        this.DataSourceId_2 = DataSourceId_2;
    }

    public GroupId getGroupId_1() { return this.GroupId_1; }
    public void setGroupId_1(GroupId GroupId_1) { this.GroupId_1 = GroupId_1; }

    public DataSourceId getDataSourceId_2() { return this.DataSourceId_2; }
    public void setDataSourceId_2(DataSourceId DataSourceId_2) { this.DataSourceId_2 = DataSourceId_2; }

}
