/*
 * Empty response holder for addGroup; it carries no fields.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_addGroup_ResponseStruct {
	
	
	public SecurityManagerSEI_addGroup_ResponseStruct() { }
	
}
