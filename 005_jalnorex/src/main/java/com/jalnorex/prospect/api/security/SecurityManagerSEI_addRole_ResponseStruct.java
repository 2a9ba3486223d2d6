/*
 * Empty result object for addRole, with no fields to carry back.
 */
package com.jalnorex.prospect.api.security;

/**
 * SecurityManagerSEI_addRole_ResponseStruct - Response Struct Class
 * SecurityManagerSEI_addRole_ResponseStruct
 */
public class SecurityManagerSEI_addRole_ResponseStruct {
	public SecurityManagerSEI_addRole_ResponseStruct() {
	}
}
