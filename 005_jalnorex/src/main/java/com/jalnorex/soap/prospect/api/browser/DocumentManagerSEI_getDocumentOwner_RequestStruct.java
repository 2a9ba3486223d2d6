/*
 * Plain holder for the single DocumentId argument of a getDocumentOwner request, filled either by
 * the constructor or through the setter by its literal serializer.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentOwner_RequestStruct {
   /**
    * Holds no validation; null is stored as given and is only rejected when serialized.
    */
   protected DocumentId documentId_1;

   public DocumentManagerSEI_getDocumentOwner_RequestStruct() {
   }

   public DocumentManagerSEI_getDocumentOwner_RequestStruct(DocumentId documentId1) {
      this.documentId_1 = documentId1;
   }

   public DocumentId getDocumentId_1() {
      return this.documentId_1;
   }

   public void setDocumentId_1(DocumentId documentId1) {
      this.documentId_1 = documentId1;
   }
}
