/*
 * Empty holder with no fields, so a response carries nothing back.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_addRole_ResponseStruct {

}
