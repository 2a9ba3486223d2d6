/*
 * Carries the PrivilegeArray returned by getPrivileges; this holder stores whatever the
 * constructor or setter passes in, including null, without checking it.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getPrivileges_ResponseStruct
{
  protected PrivilegeArray result;

  public SecurityManagerSEI_getPrivileges_ResponseStruct()
  {
  }

  public SecurityManagerSEI_getPrivileges_ResponseStruct(PrivilegeArray result)
  {
    this.result = result;
  }

  public PrivilegeArray getResult()
  {
    return this.result;
  }

  public void setResult(PrivilegeArray result) {
    this.result = result;
  }
}
