/*
 * Request wrapper with no fields; it carries no parameters.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getRoot_RequestStruct {
  /**
   * Default constructor.
   */
  public DocumentManagerSEI_getRoot_RequestStruct() {
  }
}
