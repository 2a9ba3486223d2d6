/*
 * Bean that holds the one request value, an array wrapper of document ids. It offers a no-argument
 * constructor, a one-field constructor and a getter and setter for that field.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_removeDocuments_RequestStruct {
  protected com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray arrayOfDocumentId_1;

  public DocumentManagerSEI_removeDocuments_RequestStruct() {
  }

  public DocumentManagerSEI_removeDocuments_RequestStruct(
      com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray arrayOfDocumentId_1) {
    // Keeps the given wrapper reference as is, with no copy and no null check.
    this.arrayOfDocumentId_1 = arrayOfDocumentId_1;
  }

  public com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray getArrayOfDocumentId_1() {
    return arrayOfDocumentId_1;
  }

  public void setArrayOfDocumentId_1(
      com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray arrayOfDocumentId_1) {
    this.arrayOfDocumentId_1 = arrayOfDocumentId_1;
  }

}
