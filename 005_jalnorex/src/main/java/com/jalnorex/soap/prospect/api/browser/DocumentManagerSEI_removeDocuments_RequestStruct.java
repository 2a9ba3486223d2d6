/*
 * Holds the single DocumentIdArray argument of removeDocuments. Its literal serializer writes it
 * as the arrayOfDocumentId_1 element and treats null as an error.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentIdArray;

public class DocumentManagerSEI_removeDocuments_RequestStruct {
	protected DocumentIdArray arrayOfDocumentId_1;
	
	public DocumentManagerSEI_removeDocuments_RequestStruct() {}
	public DocumentManagerSEI_removeDocuments_RequestStruct(DocumentIdArray arrayOfDocumentId_1) {
		this.arrayOfDocumentId_1 = arrayOfDocumentId_1;
	}
	public DocumentIdArray getArrayOfDocumentId_1(){
		return arrayOfDocumentId_1;
	}
	public void setArrayOfDocumentId_1(DocumentIdArray arrayOfDocumentId_1){
		this.arrayOfDocumentId_1 = arrayOfDocumentId_1;
	}
}
