/*
 * Holds the three arguments of a getDocumentDetails request: a document identifier and two flags,
 * in that order. The no-argument constructor leaves the identifier null and both flags false, and
 * the setters fill them later.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentDetails_RequestStruct {

   protected DocumentId documentId_1;
   /**
    * A primitive, so it has no null state; it is false until it is set.
    */
   protected boolean boolean_2;
   protected boolean boolean_3;


   public DocumentManagerSEI_getDocumentDetails_RequestStruct() {
   }

   public DocumentManagerSEI_getDocumentDetails_RequestStruct(DocumentId documentId_1, boolean boolean_2, boolean boolean_3) {
      this.documentId_1 = documentId_1;
      this.boolean_2 = boolean_2;
      this.boolean_3 = boolean_3;
   }

   public DocumentId getDocumentId_1() {
      return this.documentId_1;
   }

   public void setDocumentId_1(DocumentId documentId_1) {
      this.documentId_1 = documentId_1;
   }

   public boolean isBoolean_2() {
      return this.boolean_2;
   }

   public void setBoolean_2(boolean boolean_2) {
      this.boolean_2 = boolean_2;
   }

   public boolean isBoolean_3() {
      return this.boolean_3;
   }

   public void setBoolean_3(boolean boolean_3) {
      this.boolean_3 = boolean_3;
   }
}
