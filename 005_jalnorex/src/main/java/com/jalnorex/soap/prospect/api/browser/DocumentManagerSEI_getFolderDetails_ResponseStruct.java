/*
 * Holds the Folder returned by a getFolderDetails call, set through the one-argument constructor
 * or, after the default one, through setResult.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Folder;

public class DocumentManagerSEI_getFolderDetails_ResponseStruct {
	protected Folder result;

	public DocumentManagerSEI_getFolderDetails_ResponseStruct() {
	}

	public DocumentManagerSEI_getFolderDetails_ResponseStruct(Folder result_1) {
		this.result = result_1;
	}

	public Folder getResult() {
		return result;
	}

	public void setResult(Folder result) {
		this.result = result;
	}

}
