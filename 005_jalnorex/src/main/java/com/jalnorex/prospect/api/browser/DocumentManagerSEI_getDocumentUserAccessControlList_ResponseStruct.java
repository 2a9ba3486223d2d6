/*
 * Holds the result of a getDocumentUserAccessControlList call, a UserPermissionArray, set through
 * the constructor or setResult and read back with getResult, as the response literal serializer
 * does.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.UserPermissionArray;

public class DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct {
	
	protected UserPermissionArray result;
	
	public DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct() {
	}
	
	public DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct(UserPermissionArray result) {
		this.result = result;
	}
	
	public UserPermissionArray getResult() {
		return result;
	}
	
	public void setResult(UserPermissionArray result) {
		this.result = result;
	}
}
