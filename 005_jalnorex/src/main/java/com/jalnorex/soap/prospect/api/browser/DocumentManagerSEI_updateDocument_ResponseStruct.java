/*
 * Holds the Document returned by updateDocument. The no-argument constructor leaves result null,
 * and the response serializer refuses to write a null result.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Document;

public class DocumentManagerSEI_updateDocument_ResponseStruct {
    protected Document result;

    public DocumentManagerSEI_updateDocument_ResponseStruct() {
    }

    public DocumentManagerSEI_updateDocument_ResponseStruct(Document result) {
        this.result = result;
    }

    public Document getResult() {
        return result;
    }

    public void setResult(Document result) {
        this.result = result;
    }
}
