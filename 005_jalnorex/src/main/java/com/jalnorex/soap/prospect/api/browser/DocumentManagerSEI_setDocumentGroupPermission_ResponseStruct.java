/*
 * Empty result of the set-group-permission call; it has no fields.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct {


  public DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct() {
  }


}
