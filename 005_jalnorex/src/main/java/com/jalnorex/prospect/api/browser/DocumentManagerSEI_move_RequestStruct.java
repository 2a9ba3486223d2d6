/*
 * Holds the two DocumentId arguments of a move request. The literal serializer fills it through
 * the no-argument constructor and setters, and reads it back through the getters.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_move_RequestStruct {

  protected com.jalnorex.prospect.api.document.DocumentId DocumentId_1;
  protected com.jalnorex.prospect.api.document.DocumentId DocumentId_2;

  /**
   * Used by the deserializer, which then sets both fields. The setters accept null, but the
   * serializer rejects a null field.
   */
  public DocumentManagerSEI_move_RequestStruct() {
  }

  public DocumentManagerSEI_move_RequestStruct(com.jalnorex.prospect.api.document.DocumentId DocumentId_1,
      com.jalnorex.prospect.api.document.DocumentId DocumentId_2) {
    this.DocumentId_1 = DocumentId_1;
    this.DocumentId_2 = DocumentId_2;
  }

  public com.jalnorex.prospect.api.document.DocumentId getDocumentId_1() {
    return DocumentId_1;
  }

  public void setDocumentId_1(com.jalnorex.prospect.api.document.DocumentId _DocumentId_1) {
    DocumentId_1 = _DocumentId_1;
  }

  public com.jalnorex.prospect.api.document.DocumentId getDocumentId_2() {
    return DocumentId_2;
  }

  public void setDocumentId_2(com.jalnorex.prospect.api.document.DocumentId _DocumentId_2) {
    DocumentId_2 = _DocumentId_2;
  }
}
