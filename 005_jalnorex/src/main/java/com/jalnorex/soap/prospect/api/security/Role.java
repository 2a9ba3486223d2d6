/*
 * Holds a role as a mutable bean that extends RoleId, which supplies the roleId field. It adds a
 * description, a name, the ids of the privileges the role grants, and a system-defined flag.
 */
package com.jalnorex.soap.prospect.api.security;

public class Role
  extends RoleId
{
  protected String description;
  protected String name;
  protected PrivilegeId[] privilegeIds;
  protected boolean systemDefined;
  
  public Role() {}
  
  /**
   * Assigns the inherited roleId field directly and keeps the caller's privilegeIds array
   * reference, so later changes to that array show through getPrivilegeIds.
   */
  public Role(String roleId, String description, String name, PrivilegeId[] privilegeIds, boolean systemDefined)
  {
    this.roleId = roleId;
    this.description = description;
    this.name = name;
    this.privilegeIds = privilegeIds;
    this.systemDefined = systemDefined;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public PrivilegeId[] getPrivilegeIds()
  {
    return this.privilegeIds;
  }
  
  public void setPrivilegeIds(PrivilegeId[] privilegeIds)
  {
    this.privilegeIds = privilegeIds;
  }
  
  public boolean isSystemDefined()
  {
    return this.systemDefined;
  }
  
  public void setSystemDefined(boolean systemDefined)
  {
    this.systemDefined = systemDefined;
  }
}
