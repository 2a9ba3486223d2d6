/*
 * Holds the single DocumentId argument of remove. It can be set through the one-argument
 * constructor, or through the no-argument constructor followed by the setter.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.DocumentId;

public class DocumentManagerSEI_remove_RequestStruct {
	protected DocumentId documentId_1;
	
	public DocumentManagerSEI_remove_RequestStruct() {}
	public DocumentManagerSEI_remove_RequestStruct(DocumentId documentId_1) {
		this.documentId_1 = documentId_1;
	}
	public DocumentId getDocumentId_1(){
		return documentId_1;
	}
	public void setDocumentId_1(DocumentId documentId_1){
		this.documentId_1 = documentId_1;
	}
}
