/*
 * Plain holder for the DocumentPropertyArray returned by a getDocumentProperties call, filled by
 * its constructor or through setResult.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentPropertyArray;

public class DocumentManagerSEI_getDocumentProperties_ResponseStruct {
   /**
    * No validation; null is stored as given.
    */
   protected DocumentPropertyArray result;

   public DocumentManagerSEI_getDocumentProperties_ResponseStruct() {
   }

   public DocumentManagerSEI_getDocumentProperties_ResponseStruct(DocumentPropertyArray result) {
      this.result = result;
   }

   public DocumentPropertyArray getResult() {
      return this.result;
   }

   public void setResult(DocumentPropertyArray result) {
      this.result = result;
   }
}
