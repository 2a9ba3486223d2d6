/*
 * Empty request body for getRoot; the call carries no arguments.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_getRoot_RequestStruct
{
  public DocumentManagerSEI_getRoot_RequestStruct() {}
}
