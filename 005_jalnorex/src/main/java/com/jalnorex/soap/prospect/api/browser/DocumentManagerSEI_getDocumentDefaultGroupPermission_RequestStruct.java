/*
 * Holds the single document identifier passed as the argument of a
 * getDocumentDefaultGroupPermission request, filled by the no-argument constructor plus setter or
 * by the one-argument constructor.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct {

   protected DocumentId documentId_1;


   public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct() {
   }

   public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct(DocumentId documentId_1) {
      this.documentId_1 = documentId_1;
   }

   public DocumentId getDocumentId_1() {
      return this.documentId_1;
   }

   public void setDocumentId_1(DocumentId documentId_1) {
      this.documentId_1 = documentId_1;
   }
}
