/*
 * Holds the single Role argument; the no-argument constructor and the setter let a deserializer
 * create it empty and fill it afterwards.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_modifyRole_RequestStruct {

  protected Role role_1;

  public SecurityManagerSEI_modifyRole_RequestStruct() {} 

  public SecurityManagerSEI_modifyRole_RequestStruct(Role role_1) {
    this.role_1 = role_1;
  }

  public Role getRole_1() {
    return role_1;
  }

  public void setRole_1(Role role_1) {
    this.role_1 = role_1;
  }
}
