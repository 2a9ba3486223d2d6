/*
 * Carries the Privilege returned by getPrivilege; the response serializer sets result when reading
 * and refuses to write while it is null.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getPrivilege_ResponseStruct
{
  protected Privilege result;

  public SecurityManagerSEI_getPrivilege_ResponseStruct()
  {
  }

  public SecurityManagerSEI_getPrivilege_ResponseStruct(Privilege result)
  {
    this.result = result;
  }

  public Privilege getResult()
  {
    return this.result;
  }

  public void setResult(Privilege result) {
    this.result = result;
  }
}
