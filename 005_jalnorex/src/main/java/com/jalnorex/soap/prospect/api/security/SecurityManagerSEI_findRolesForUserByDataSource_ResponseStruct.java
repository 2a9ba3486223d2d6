package com.jalnorex.soap.prospect.api.security;

/**
 * Java class for an JAX-RPC bean
 */
public class SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct {
	/**
	 * Left null by the no-argument constructor; the literal serializer refuses to write a null
	 * result.
	 */
	protected RoleIdArray result;
	
	
	/**
	 * Public constructor
	 */
	public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct() {
		
	}

	
	/*
	 * Complex constructor if possible
	 */
	public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct(RoleIdArray result) {
		this.result = result;
	}


	public RoleIdArray getResult() {
		return result;
	}


	public void setResult(RoleIdArray param) {
		this.result = param;
	}


}
