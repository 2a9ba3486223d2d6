/*
 * Hands out the document manager API as a new direct-access implementation.
 */
package com.jalnorex.prospect.api.impl.browser;

public class DocumentManagerApiFactory {

   public static DocumentManagerApi getApi() {
      // Each call builds a fresh instance; none is cached or shared.
      return new DirectAccessDocumentManagerApi();
   }
}
