/*
 * Holds the single DocumentArray result of a getFolderContents call; a deserializer fills it
 * through the default constructor and setter.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentArray;

public class DocumentManagerSEI_getFolderContents_ResponseStruct {
	protected DocumentArray result;

	public DocumentManagerSEI_getFolderContents_ResponseStruct() {
	}

	public DocumentManagerSEI_getFolderContents_ResponseStruct(DocumentArray result_1) {
		this.result = result_1;
	}

	public DocumentArray getResult() {
		return result;
	}

	public void setResult(DocumentArray result) {
		this.result = result;
	}

}
