/*
 * Holds the single PrivilegeId argument of a getPrivilege request; the literal serializer fills it
 * through the setter and refuses to write it while it is null.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getPrivilege_RequestStruct
{
  protected PrivilegeId privilegeId_1;

  public SecurityManagerSEI_getPrivilege_RequestStruct()
  {
  }

  public SecurityManagerSEI_getPrivilege_RequestStruct(PrivilegeId privilegeId_1)
  {
    this.privilegeId_1 = privilegeId_1;
  }

  public PrivilegeId getPrivilegeId_1()
  {
    return this.privilegeId_1;
  }

  public void setPrivilegeId_1(PrivilegeId privilegeId_1) {
    this.privilegeId_1 = privilegeId_1;
  }
}
