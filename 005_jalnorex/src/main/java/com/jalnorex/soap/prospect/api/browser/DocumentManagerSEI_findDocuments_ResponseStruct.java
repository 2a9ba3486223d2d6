/*
 * Bean carrying the DocumentArray result of a findDocuments call; the one-argument constructor and
 * the setter store the reference as given.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_findDocuments_ResponseStruct {

    /**
     * Stays null when the bean is built with the no-argument constructor.
     */
    protected com.jalnorex.soap.prospect.api.document.DocumentArray result;

    /** Creates a new instance of DocumentManagerSEI_findDocuments_ResponseStruct */
    public DocumentManagerSEI_findDocuments_ResponseStruct() {
    }

    public DocumentManagerSEI_findDocuments_ResponseStruct(com.jalnorex.soap.prospect.api.document.DocumentArray result) {
        this.result = result;
    }

    public com.jalnorex.soap.prospect.api.document.DocumentArray getResult() {
        return result;
    }

    public void setResult(com.jalnorex.soap.prospect.api.document.DocumentArray value) {
        result = value;
    }

}
