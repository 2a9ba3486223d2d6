/*
 * Holds the DocumentIdArray returned by removeDocuments. Its serializer reads and writes it as the
 * required result element.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentIdArray;

public class DocumentManagerSEI_removeDocuments_ResponseStruct {
	protected DocumentIdArray result;
	
	public DocumentManagerSEI_removeDocuments_ResponseStruct() {}
	public DocumentManagerSEI_removeDocuments_ResponseStruct(DocumentIdArray result) {
		this.result = result;
	}
	public DocumentIdArray getResult(){
		return result;
	}
	public void setResult(DocumentIdArray result){
		this.result = result;
	}
}
