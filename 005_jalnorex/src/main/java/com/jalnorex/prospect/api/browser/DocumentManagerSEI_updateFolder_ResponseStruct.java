/*
 * Holds the Folder returned by updateFolder; it is set through the one-argument constructor or
 * setResult, and the no-argument constructor leaves it null.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_updateFolder_ResponseStruct {
	protected com.jalnorex.prospect.api.document.Folder result;

	public DocumentManagerSEI_updateFolder_ResponseStruct() {
	}

	public DocumentManagerSEI_updateFolder_ResponseStruct(
			com.jalnorex.prospect.api.document.Folder _result) {
		this.result = _result;
	}

	public com.jalnorex.prospect.api.document.Folder getResult() {
		return result;
	}

	public void setResult(com.jalnorex.prospect.api.document.Folder _result) {
		this.result = _result;
	}
}
