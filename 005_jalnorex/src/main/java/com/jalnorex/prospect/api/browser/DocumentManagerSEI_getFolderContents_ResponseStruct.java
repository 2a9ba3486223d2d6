/*
 * Holds the getFolderContents reply, a single DocumentArray result, which the response serializer
 * fills when reading and requires to be non-null when writing.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray;

public class DocumentManagerSEI_getFolderContents_ResponseStruct {

	protected DocumentArray result;

	public DocumentManagerSEI_getFolderContents_ResponseStruct() {
	}

	public DocumentManagerSEI_getFolderContents_ResponseStruct(DocumentArray result) {
		this.result = result;
	}

	public DocumentArray getResult() {
		return result;
	}

	public void setResult(DocumentArray result) {
		this.result = result;
	}

}
