/*
 * Empty result holder for the move operation, which carries no values.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_move_ResponseStruct {

  public DocumentManagerSEI_move_ResponseStruct() {
  }
}
