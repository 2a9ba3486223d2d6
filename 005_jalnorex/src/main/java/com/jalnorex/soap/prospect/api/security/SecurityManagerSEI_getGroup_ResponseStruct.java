/*
 * Holds the single Group result of a getGroup call; its serializer refuses a null result when
 * writing and sets it on every successful read.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_getGroup_ResponseStruct {

	protected Group result;

	public SecurityManagerSEI_getGroup_ResponseStruct() {
		super();
	}

	public SecurityManagerSEI_getGroup_ResponseStruct(Group result) {
		super();
		this.result = result;
	}

	public Group getResult() {
		return result;
	}

	public void setResult(Group result) {
		this.result = result;
	}

}
