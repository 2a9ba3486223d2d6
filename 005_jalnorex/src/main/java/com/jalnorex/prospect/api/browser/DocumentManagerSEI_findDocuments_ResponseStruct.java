/*
 * Holds the single findDocuments result, a DocumentArray, as a bean the literal serializer fills
 * through its no-argument constructor and setter.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_findDocuments_ResponseStruct {
	/**
	 * Left null by the no-argument constructor; the serializer refuses to write a null result and
	 * rejects one when reading.
	 */
	protected com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray result;

	public DocumentManagerSEI_findDocuments_ResponseStruct() {
	}

	public DocumentManagerSEI_findDocuments_ResponseStruct(com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray result) {
		this.result = result;
	}

	public com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray getResult() {
		return result;
	}

	public void setResult(com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray result) {
		this.result = result;
	}
}
