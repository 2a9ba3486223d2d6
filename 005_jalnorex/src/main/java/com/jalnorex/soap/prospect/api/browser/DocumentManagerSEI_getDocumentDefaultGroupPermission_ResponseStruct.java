/*
 * Carries the GroupPermission value returned by getDocumentDefaultGroupPermission. It can be set
 * through the constructor or through setResult, and read back with getResult.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.security.GroupPermission;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct {

   protected GroupPermission result;


   public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct() {
   }

   public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct(GroupPermission result) {
      this.result = result;
   }

   public GroupPermission getResult() {
      return this.result;
   }

   public void setResult(GroupPermission result) {
      this.result = result;
   }
}
