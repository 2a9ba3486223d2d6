/*
 * Carries no fields, so an instance only stands for an empty reply element.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_modifyRole_ResponseStruct {

  public SecurityManagerSEI_modifyRole_ResponseStruct() {} 

}
