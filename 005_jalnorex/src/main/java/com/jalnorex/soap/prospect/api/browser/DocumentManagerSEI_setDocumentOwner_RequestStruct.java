/*
 * Holds the two arguments of the set-owner request, a DocumentId and a UserId. The matching
 * literal serializer reads and writes them through the getters and setters.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.UserId;

public class DocumentManagerSEI_setDocumentOwner_RequestStruct {
  protected DocumentId documentId_1;
  protected UserId userId_2;


  public DocumentManagerSEI_setDocumentOwner_RequestStruct() {
  }

  /**
   * Stores the references as given, without null checks; the serializer rejects null fields only
   * when it writes them.
   */
  public DocumentManagerSEI_setDocumentOwner_RequestStruct(DocumentId _documentId_1, UserId _userId_2) {
    documentId_1 = _documentId_1;
    userId_2 = _userId_2;
  }

  public DocumentId getDocumentId_1() {
    return documentId_1;
  }

  public void setDocumentId_1(DocumentId value) {
    documentId_1 = value;
  }

  public UserId getUserId_2() {
    return userId_2;
  }

  public void setUserId_2(UserId value) {
    userId_2 = value;
  }

}
