package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray;

/**
 * Response wrapper holding the GroupPermissionArray returned by getDocumentGroupAccessControlList.
 * The no-argument constructor leaves the result null until it is set.
 */
public class DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct {
	
	/**
	 * The literal serializer refuses a null result both ways, so an empty list must be an empty
	 * array.
	 */
	protected GroupPermissionArray result;
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct() {
	}
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct(GroupPermissionArray result) {
		this.result = result;
	}
	
	public GroupPermissionArray getResult() {
		return result;
	}
	
	public void setResult(GroupPermissionArray result) {
		this.result = result;
	}
}
