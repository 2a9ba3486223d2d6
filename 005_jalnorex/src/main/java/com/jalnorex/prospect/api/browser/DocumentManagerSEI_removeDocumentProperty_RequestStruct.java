/*
 * Plain bean holding the two removeDocumentProperty request values, a DocumentId and a String,
 * which its literal serializer reads and fills through the getters and setters.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_removeDocumentProperty_RequestStruct{
    protected DocumentId DocumentId_1;
    protected String String_2;
    
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct() {
    }
    
    /**
     * Stores both values as given, with no null checks. Nulls are rejected only later, when the
     * serializer writes the struct.
     */
    public DocumentManagerSEI_removeDocumentProperty_RequestStruct(DocumentId DocumentId_1, String String_2) {
        this.DocumentId_1 = DocumentId_1;
        this.String_2 = String_2;
    }
    
    public DocumentId getDocumentId_1() {
        return this.DocumentId_1;
    }
    
    public void setDocumentId_1(DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }
    
    public String getString_2() {
        return this.String_2;
    }
    
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    
}
