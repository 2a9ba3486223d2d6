/*
 * Holds the single result of the find-privileges-by-data-source operation, a PrivilegeIdArray,
 * which the response serializer fills through setResult and reads through getResult.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Bean for operation findPrivilegesForUserByDataSource holding response parameters.
 */
public class SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct {
	/**
	 * Stays null after the no-argument constructor, and the literal serializer refuses to write
	 * the struct while it is null.
	 */
	protected PrivilegeIdArray result;
	
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct() {
	}
	
	/**
	 * Convenience constructor initializing all fields.
	 */
	public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct(PrivilegeIdArray result) {
		this.result = result;
	}
	
	public PrivilegeIdArray getResult() {
		return result;
	}
	
	public void setResult(PrivilegeIdArray result) {
		this.result = result;
	}
	
}
