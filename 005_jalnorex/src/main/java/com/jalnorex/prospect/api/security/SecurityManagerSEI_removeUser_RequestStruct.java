/*
 * Holds the one user identifier passed as the argument of the user-removal request; its serializer
 * rejects a null value both when reading and when writing.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_removeUser_RequestStruct {
  protected UserId UserId_1;
  
  public SecurityManagerSEI_removeUser_RequestStruct() {}
  
  public SecurityManagerSEI_removeUser_RequestStruct(UserId UserId_1) {
    this.UserId_1 = UserId_1;
  }
  
  public UserId getUserId_1() {
    return UserId_1;
  }
  
  public void setUserId_1(UserId UserId_1) { this.UserId_1 = UserId_1; }
}
