/*
 * Holds the two parameters of a setDocumentProperty call, a document id and the property to set.
 * They sit in plain mutable fields with getters and setters, which its literal serializer reads
 * and fills.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_setDocumentProperty_RequestStruct {
    
	protected com.jalnorex.prospect.api.document.DocumentId DocumentId_1; //document id
	protected com.jalnorex.prospect.api.document.DocumentProperty DocumentProperty_2;  //document property to set


    /**
     * Constructs an empty struct
     */
    public DocumentManagerSEI_setDocumentProperty_RequestStruct() {
        super();
    }

    /**
     * Constructs a struct with specific values
     */
    
     public DocumentManagerSEI_setDocumentProperty_RequestStruct(
		com.jalnorex.prospect.api.document.DocumentId DocumentId_1 ,
		com.jalnorex.prospect.api.document.DocumentProperty DocumentProperty_2 ) {
			// Stores both values as given, with no null check; null members are rejected only
			// later, when the struct is serialized.
			this.DocumentId_1 = DocumentId_1;
			this.DocumentProperty_2 = DocumentProperty_2;	
    }

    public com.jalnorex.prospect.api.document.DocumentId getDocumentId_1() {
		return DocumentId_1;
    }

    /**
     * Deserialization fills a struct built by the no-argument constructor through these setters.
     */
    public void setDocumentId_1(com.jalnorex.prospect.api.document.DocumentId DocumentId_1Value) {
		this.DocumentId_1 = DocumentId_1Value;
    }
    
    public com.jalnorex.prospect.api.document.DocumentProperty getDocumentProperty_2() {
		return DocumentProperty_2;
    }

    public void setDocumentProperty_2(com.jalnorex.prospect.api.document.DocumentProperty DocumentProperty_2Value) {
		this.DocumentProperty_2 = DocumentProperty_2Value;
    }
    
        

}
