/*
 * Carries the single result of a find-groups-for-user-by-data-source call, a group id array, as a
 * mutable property that the response serializer fills through setResult and reads through
 * getResult; nothing here checks for null.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct {

	protected GroupIdArray result;
	
	public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct() {
		super();
	}

	public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct(
			GroupIdArray result) {
		super();
		this.result = result;
	}
	
	
	/**
	 * Get the result property.
	 * 
	 * @return com.jalnorex.soap.prospect.api.security.GroupIdArray
	 */
	public com.jalnorex.soap.prospect.api.security.GroupIdArray getResult() {
		return result;
	}
	
	/**
	 * Set the result property.
	 * 
	 * @param result
	 *            : com.jalnorex.soap.prospect.api.security.GroupIdArray
	 */
	public void setResult(
			com.jalnorex.soap.prospect.api.security.GroupIdArray result) {
		this.result = result;
	}
}
