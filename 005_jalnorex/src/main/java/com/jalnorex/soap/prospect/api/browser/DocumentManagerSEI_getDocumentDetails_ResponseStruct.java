/*
 * Carries the Document returned by getDocumentDetails. It can be set through the constructor or
 * through setResult, and it stays null until one of them is used.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Document;

public class DocumentManagerSEI_getDocumentDetails_ResponseStruct {

   protected Document result;


   public DocumentManagerSEI_getDocumentDetails_ResponseStruct() {
   }

   public DocumentManagerSEI_getDocumentDetails_ResponseStruct(Document result) {
      this.result = result;
   }

   public Document getResult() {
      return this.result;
   }

   public void setResult(Document result) {
      this.result = result;
   }
}
