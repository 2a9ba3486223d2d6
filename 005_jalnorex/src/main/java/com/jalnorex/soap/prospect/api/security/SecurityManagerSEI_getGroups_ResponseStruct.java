/*
 * Holds the GroupArray result of a getGroups call; its serializer refuses to write it while null
 * and sets it on every successful read.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getGroups_ResponseStruct {

	protected GroupArray result;

	public SecurityManagerSEI_getGroups_ResponseStruct() {
		super();
	}

	public SecurityManagerSEI_getGroups_ResponseStruct(GroupArray result) {
		super();
		this.result = result;
	}

	public GroupArray getResult() {
		return result;
	}

	public void setResult(GroupArray result) {
		this.result = result;
	}

}
