/*
 * Empty result object for addGroup, with no fields to carry back.
 */
package com.jalnorex.prospect.api.security;

/**
 * SecurityManagerSEI_addGroup_ResponseStruct - Response Struct Class
 * SecurityManagerSEI_addGroup_ResponseStruct
 */
public class SecurityManagerSEI_addGroup_ResponseStruct {
	public SecurityManagerSEI_addGroup_ResponseStruct() {
	}
}
