/*
 * Holds the single UserId argument of the removeUser request; the no-argument constructor leaves
 * it null until setUserId_1 is called.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_removeUser_RequestStruct {
   protected UserId userId_1;

   public SecurityManagerSEI_removeUser_RequestStruct() {
   }

   public SecurityManagerSEI_removeUser_RequestStruct(UserId userId_1) {
      this.userId_1 = userId_1;
   }

   public UserId getUserId_1() {
      return this.userId_1;
   }

   public void setUserId_1(UserId value) {
      this.userId_1 = value;
   }
}
