/*
 * Empty response body for deleteRole; it carries no fields.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_deleteRole_ResponseStruct {
  public SecurityManagerSEI_deleteRole_ResponseStruct() {
  }

}
