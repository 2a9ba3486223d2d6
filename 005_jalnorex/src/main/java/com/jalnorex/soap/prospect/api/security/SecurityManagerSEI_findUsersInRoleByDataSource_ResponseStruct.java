/*
 * Holds the UserIdArray result of a findUsersInRoleByDataSource call as a mutable bean, which the
 * literal serializer creates empty and fills through setResult.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct {

	protected UserIdArray result;

	public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct() {
	}

	public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct(
			UserIdArray result) {
		this.result = result;
	}

	public UserIdArray getResult() {
		return result;
	}

	public void setResult(UserIdArray result) {
		this.result = result;
	}

}
