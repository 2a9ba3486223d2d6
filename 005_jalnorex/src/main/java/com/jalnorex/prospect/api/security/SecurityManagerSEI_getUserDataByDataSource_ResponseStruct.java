/*
 * Holds the single UserData result of getUserDataByDataSource. The no-argument constructor leaves
 * it null until setResult is called.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getUserDataByDataSource_ResponseStruct {
   protected UserData result;

   public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct() {
   }

   public SecurityManagerSEI_getUserDataByDataSource_ResponseStruct(UserData result) {
      this.result = result;
   }

   public UserData getResult() {
      return this.result;
   }

   public void setResult(UserData result) {
      this.result = result;
   }
}
