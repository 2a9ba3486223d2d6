/*
 * Parameterless request body for getPublicRoot; it has no fields.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_getPublicRoot_RequestStruct
{
  public DocumentManagerSEI_getPublicRoot_RequestStruct() {}
}
