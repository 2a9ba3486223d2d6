/*
 * Empty request body for getRoles; the operation takes no parameters.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRoles_RequestStruct {
  
  public SecurityManagerSEI_getRoles_RequestStruct() {
  }
}
