/*
 * Holds the two arguments of the set-property request, a DocumentId and a DocumentProperty. It has
 * a no-argument constructor for filling through setters and a two-argument constructor that sets
 * both fields.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.document.DocumentProperty;

public class DocumentManagerSEI_setDocumentProperty_RequestStruct {
  protected DocumentId documentId_1;
  protected DocumentProperty documentProperty_2;


  public DocumentManagerSEI_setDocumentProperty_RequestStruct() {
  }

  /**
   * Keeps the references as passed; either may be null.
   */
  public DocumentManagerSEI_setDocumentProperty_RequestStruct(DocumentId _documentId_1, DocumentProperty _documentProperty_2) {
    documentId_1 = _documentId_1;
    documentProperty_2 = _documentProperty_2;
  }

  public DocumentId getDocumentId_1() {
    return documentId_1;
  }

  public void setDocumentId_1(DocumentId value) {
    documentId_1 = value;
  }

  public DocumentProperty getDocumentProperty_2() {
    return documentProperty_2;
  }

  public void setDocumentProperty_2(DocumentProperty value) {
    documentProperty_2 = value;
  }

}
