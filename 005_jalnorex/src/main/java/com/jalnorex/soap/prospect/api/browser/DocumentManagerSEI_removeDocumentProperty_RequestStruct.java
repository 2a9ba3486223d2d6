/*
 * Holds the two members of the request to remove a document property, a DocumentId and a String,
 * which the matching literal serializer reads and writes as the elements DocumentId_1 and
 * String_2. The constructor and setters store values as given and accept null, but the serializer
 * rejects a null member in both directions.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_removeDocumentProperty_RequestStruct {
    protected com.jalnorex.soap.prospect.api.document.DocumentId documentId_1;
    protected String string_2;
    
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct() {
    }
    
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1, String string_2) {
        this.documentId_1 = documentId_1;
        this.string_2 = string_2;
    }
    
    public com.jalnorex.soap.prospect.api.document.DocumentId getDocumentId_1() {
        return documentId_1;
    }
    
    public void setDocumentId_1(com.jalnorex.soap.prospect.api.document.DocumentId documentId_1) {
        this.documentId_1 = documentId_1;
    }
    
    public String getString_2() {
        return string_2;
    }
    
    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }
}
