/*
 * Empty addUser response; an instance carries no data.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_addUser_ResponseStruct {
    
	public SecurityManagerSEI_addUser_ResponseStruct() {
	}
	
	}
