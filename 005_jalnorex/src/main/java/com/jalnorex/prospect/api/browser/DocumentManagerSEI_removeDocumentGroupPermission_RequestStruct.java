/*
 * Holds the arguments of a removeDocumentGroupPermission request: the DocumentId of the document
 * and the GroupId whose permission is removed. It has a no-argument constructor and setters for
 * building it step by step, plus a constructor that sets both fields at once.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct {

  protected com.jalnorex.prospect.api.document.DocumentId DocumentId_1;
  protected com.jalnorex.prospect.api.security.GroupId GroupId_2;

  /**
   * Leaves both fields null until the setters fill them.
   */
  public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct() {
  }

  public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct(
      com.jalnorex.prospect.api.document.DocumentId DocumentId_1,
      com.jalnorex.prospect.api.security.GroupId GroupId_2) {
    this.DocumentId_1 = DocumentId_1;
    this.GroupId_2 = GroupId_2;
  }

  public com.jalnorex.prospect.api.document.DocumentId getDocumentId_1() {
    return DocumentId_1;
  }

  public void setDocumentId_1(
      com.jalnorex.prospect.api.document.DocumentId _DocumentId_1) {
    DocumentId_1 = _DocumentId_1;
  }

  public com.jalnorex.prospect.api.security.GroupId getGroupId_2() {
    return GroupId_2;
  }

  public void setGroupId_2(
      com.jalnorex.prospect.api.security.GroupId _GroupId_2) {
    GroupId_2 = _GroupId_2;
  }
}
