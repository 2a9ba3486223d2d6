/*
 * Response holder for getPublicRoot, holding a single Folder that its literal serializer requires
 * to be non-null on read and write.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Folder;

public class DocumentManagerSEI_getPublicRoot_ResponseStruct
{
  protected Folder result;
  
  public DocumentManagerSEI_getPublicRoot_ResponseStruct() {}
  
  public DocumentManagerSEI_getPublicRoot_ResponseStruct(Folder result)
  {
    this.result = result;
  }
  
  public Folder getResult()
  {
    return this.result;
  }
  
  public void setResult(Folder result)
  {
    this.result = result;
  }
}
