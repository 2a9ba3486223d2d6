/*
 * Empty bean: the response carries no values, only its wrapper.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct {
  public DocumentManagerSEI_removeDocumentUserPermission_ResponseStruct() {
  }

}
