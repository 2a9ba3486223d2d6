/*
 * Carries one user's identifier together with a data source ID and arrays of privilege, role and
 * group IDs, plus a single default group ID, as plain get/set pairs with no checks. The setters
 * and getters store and return the array references themselves, so a caller that changes an array
 * it passed in or got back also changes this object. Nothing checks that the default group appears
 * among the group IDs.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.datasource.DataSourceId;

public class UserData {

  private UserId userId;
  private DataSourceId dataSourceId;
  private PrivilegeId[] privilegeIds;
  private RoleId[] roleIds;
  private GroupId[] groupIds;
  private GroupId defaultGroupId;
  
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
