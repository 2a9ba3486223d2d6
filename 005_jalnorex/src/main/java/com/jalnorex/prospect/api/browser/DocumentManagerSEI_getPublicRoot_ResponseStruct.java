/*
 * Holds the Folder returned for a root request; the literal serializer reads and writes it as the
 * single result element.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getPublicRoot_ResponseStruct {
  /**
   * Default constructor.
   */
  public DocumentManagerSEI_getPublicRoot_ResponseStruct() {
  }
  /**
   * May be null here, but the serializer refuses to write a null result.
   */
  protected com.jalnorex.prospect.api.document.Folder result;
  /**
   * Constructor.
   */
  public DocumentManagerSEI_getPublicRoot_ResponseStruct(com.jalnorex.prospect.api.document.Folder result) {
    this.result = result;
  }
  public com.jalnorex.prospect.api.document.Folder getResult() {
    return result;
  }
  public void setResult(com.jalnorex.prospect.api.document.Folder result) {
    this.result = result;
  }
}
