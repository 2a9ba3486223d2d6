/*
 * Holds deleteRole's single RoleId argument. The no-argument constructor and setter let the
 * deserializer build it step by step.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_deleteRole_RequestStruct {
   protected RoleId roleId_1;

   public SecurityManagerSEI_deleteRole_RequestStruct() {
   }

   public SecurityManagerSEI_deleteRole_RequestStruct(RoleId roleId_1) {
      this.roleId_1 = roleId_1;
   }

   public RoleId getRoleId_1() {
      return this.roleId_1;
   }

   public void setRoleId_1(RoleId roleId_1) {
      this.roleId_1 = roleId_1;
   }
}
