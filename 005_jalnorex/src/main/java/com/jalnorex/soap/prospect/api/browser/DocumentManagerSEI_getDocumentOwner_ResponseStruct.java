/*
 * Plain holder for the UserId returned by a getDocumentOwner call, set through the constructor or,
 * when read from XML, through setResult by its literal serializer.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.security.UserId;

public class DocumentManagerSEI_getDocumentOwner_ResponseStruct {
   /**
    * No checks here; null is kept as given.
    */
   protected UserId result;

   public DocumentManagerSEI_getDocumentOwner_ResponseStruct() {
   }

   public DocumentManagerSEI_getDocumentOwner_ResponseStruct(UserId result) {
      this.result = result;
   }

   public UserId getResult() {
      return this.result;
   }

   public void setResult(UserId result) {
      this.result = result;
   }
}
