/*
 * Plain holder for the two request arguments of findUsersInGroupByDataSource, a group id and a
 * data source id, filled either through the constructor or through the setters.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct {
    /**
     * Neither field is checked here; the literal serializer refuses to write the struct when
     * either one is null.
     */
    protected GroupId groupId_1;
    protected DataSourceId dataSourceId_2;

    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct() {
    }

    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct(GroupId groupId_1, DataSourceId dataSourceId_2) {
        this.groupId_1 = groupId_1;
        this.dataSourceId_2 = dataSourceId_2;
    }

    public GroupId getGroupId_1() { return groupId_1; }
    public void setGroupId_1(GroupId groupId_1) { this.groupId_1 = groupId_1; }
    public DataSourceId getDataSourceId_2() { return dataSourceId_2; }
    public void setDataSourceId_2(DataSourceId dataSourceId_2) { this.dataSourceId_2 = dataSourceId_2; }
}
