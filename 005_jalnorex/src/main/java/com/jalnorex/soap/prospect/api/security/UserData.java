/*
 * Holds the identifiers that describe one user: its data source, its default group, its group,
 * privilege and role lists, and its own id. Fields are protected and exposed through plain getters
 * and setters. The all-argument constructor and the setters keep the arrays they are given without
 * copying, so later changes made by a caller show through the getters. UserData_LiteralSerializer
 * fills it field by field and turns absent lists into empty arrays.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class UserData { 
    protected DataSourceId dataSourceId;
    protected GroupId defaultGroupId;
    protected GroupId[] groupIds;
    protected PrivilegeId[] privilegeIds;
    protected RoleId[] roleIds;
    protected UserId userId;
    
    /**
     * Leaves every field null; the serializer builds instances this way and then calls the
     * setters.
     */
    public UserData() { 
    }
    
    public UserData(DataSourceId dataSourceId, GroupId defaultGroupId, GroupId[] groupIds, PrivilegeId[] privilegeIds, RoleId[] roleIds, UserId userId) { 
        this.dataSourceId = dataSourceId;
        this.defaultGroupId = defaultGroupId;
        this.groupIds = groupIds;
        this.privilegeIds = privilegeIds;
        this.roleIds = roleIds;
        this.userId = userId;
    }
    
    public DataSourceId getDataSourceId() {
        return dataSourceId;
    }
    
    public void setDataSourceId(DataSourceId dataSourceId) {
        this.dataSourceId = dataSourceId;
    }
    
    public GroupId getDefaultGroupId() {
        return defaultGroupId;
    }
    
    public void setDefaultGroupId(GroupId defaultGroupId) {
        this.defaultGroupId = defaultGroupId;
    }
    
    public GroupId[] getGroupIds() {
        return groupIds;
    }
    
    public void setGroupIds(GroupId[] groupIds) {
        this.groupIds = groupIds;
    }
    
    public PrivilegeId[] getPrivilegeIds() {
        return privilegeIds;
    }
    
    public void setPrivilegeIds(PrivilegeId[] privilegeIds) {
        this.privilegeIds = privilegeIds;
    }
    
    public RoleId[] getRoleIds() {
        return roleIds;
    }
    
    public void setRoleIds(RoleId[] roleIds) {
        this.roleIds = roleIds;
    }
    
    public UserId getUserId() {
        return userId;
    }
    
    public void setUserId(UserId userId) {
        this.userId = userId;
    }
}
