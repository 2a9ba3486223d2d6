/*
 * Response holder for getRoot, carrying one Folder result set through a constructor or setResult
 * and read back through getResult.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Folder;

public class DocumentManagerSEI_getRoot_ResponseStruct
{
  protected Folder result;
  
  public DocumentManagerSEI_getRoot_ResponseStruct() {}
  
  public DocumentManagerSEI_getRoot_ResponseStruct(Folder result)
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
