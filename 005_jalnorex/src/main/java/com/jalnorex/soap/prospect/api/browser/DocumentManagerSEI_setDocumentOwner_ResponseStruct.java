/*
 * Empty result of the set-owner call; it has no fields.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_setDocumentOwner_ResponseStruct {


  public DocumentManagerSEI_setDocumentOwner_ResponseStruct() {
  }


}
