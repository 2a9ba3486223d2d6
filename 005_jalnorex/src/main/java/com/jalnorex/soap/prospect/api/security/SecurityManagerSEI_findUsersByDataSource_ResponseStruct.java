package com.jalnorex.soap.prospect.api.security;

/**
 * Java class for an JAX-RPC bean
 */
public class SecurityManagerSEI_findUsersByDataSource_ResponseStruct {
	/**
	 * Null after the no-argument constructor; callers must set it before the response is
	 * serialized.
	 */
	protected UserArray result;
	
	
	/**
	 * Public constructor
	 */
	public SecurityManagerSEI_findUsersByDataSource_ResponseStruct() {
		
	}

	
	/*
	 * Complex constructor if possible
	 */
	public SecurityManagerSEI_findUsersByDataSource_ResponseStruct(UserArray result) {
		// The array reference is stored as passed in, not copied.
		this.result = result;
	}


	public UserArray getResult() {
		return result;
	}


	public void setResult(UserArray param) {
		this.result = param;
	}


}
