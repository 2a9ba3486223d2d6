/*
 * Plain bean that holds the two request values, a document id and a user id. The literal
 * serializer fills it through the setters when reading and reads it back through the getters when
 * writing.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentUserPermission_RequestStruct {
  protected com.jalnorex.prospect.api.document.DocumentId DocumentId_1;
  protected com.jalnorex.prospect.api.security.UserId UserId_2;

  public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct() {
  }

  /**
   * Stores both arguments as given, with no null check. Nulls are rejected only when the
   * serializer writes them.
   */
  public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct(
      com.jalnorex.prospect.api.document.DocumentId DocumentId_1,
      com.jalnorex.prospect.api.security.UserId UserId_2) {
    this.DocumentId_1 = DocumentId_1;
    this.UserId_2 = UserId_2;
  }

  public com.jalnorex.prospect.api.document.DocumentId getDocumentId_1() {
    return DocumentId_1;
  }

  public void setDocumentId_1(com.jalnorex.prospect.api.document.DocumentId DocumentId_1) {
    this.DocumentId_1 = DocumentId_1;
  }

  public com.jalnorex.prospect.api.security.UserId getUserId_2() {
    return UserId_2;
  }

  public void setUserId_2(com.jalnorex.prospect.api.security.UserId UserId_2) {
    this.UserId_2 = UserId_2;
  }

}
