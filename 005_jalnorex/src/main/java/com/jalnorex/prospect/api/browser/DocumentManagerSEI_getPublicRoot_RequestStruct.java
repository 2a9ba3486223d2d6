/*
 * Empty request wrapper; it carries no parameters at all.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getPublicRoot_RequestStruct {
  /**
   * Default constructor.
   */
  public DocumentManagerSEI_getPublicRoot_RequestStruct() {
  }
}
