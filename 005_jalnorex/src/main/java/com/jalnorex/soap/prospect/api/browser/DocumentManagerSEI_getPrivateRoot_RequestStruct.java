/*
 * Empty request body for getPrivateRoot; the operation takes no parameters.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_getPrivateRoot_RequestStruct
{
  public DocumentManagerSEI_getPrivateRoot_RequestStruct() {}
}
