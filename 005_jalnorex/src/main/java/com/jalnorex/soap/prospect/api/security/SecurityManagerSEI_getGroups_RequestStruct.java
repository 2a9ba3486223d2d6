/*
 * Empty request body for getGroups; it carries no data at all.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getGroups_RequestStruct {

	public SecurityManagerSEI_getGroups_RequestStruct() {
		super();
	}

}
