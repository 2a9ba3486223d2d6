/*
 * Holds the single UserId argument of getUser, which stays null until it is set through the
 * constructor or setUserId_1.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getUser_RequestStruct {
   protected UserId UserId_1;

   public SecurityManagerSEI_getUser_RequestStruct() {
   }

   public SecurityManagerSEI_getUser_RequestStruct(UserId userId) {
      this.UserId_1 = userId;
   }

   public UserId getUserId_1() {
      return this.UserId_1;
   }

   public void setUserId_1(UserId userId) {
      this.UserId_1 = userId;
   }
}
