/*
 * Holds the getRoles reply, a single RoleArray result; the matching literal serializer refuses to
 * read or write a null result.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRoles_ResponseStruct {
  /**
   * Null until it is set by the constructor or by setResult.
   */
  protected com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray result;
  
  public SecurityManagerSEI_getRoles_ResponseStruct() {
  }
  
  public SecurityManagerSEI_getRoles_ResponseStruct(com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray result) {
    this.result = result;
  }
  
  public com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray getResult() {
    return result;
  }
  
  public void setResult(com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleArray result) {
    this.result = result;
  }
}
