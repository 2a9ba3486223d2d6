/*
 * Mutable bean holding the three request arguments: a DocumentId and two booleans named by
 * position. It offers a no-argument constructor plus setters for filling the bean field by field,
 * and a full constructor for building it in one call. After the no-argument constructor,
 * DocumentId_1 is null and both booleans are false.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.DocumentId;

public class DocumentManagerSEI_getDocumentDetails_RequestStruct {
    protected DocumentId DocumentId_1;
    /**
     * The booleans use is-getters rather than get-getters; boolean_2 and boolean_3 are told apart
     * only by their position.
     */
    protected boolean boolean_2;
    protected boolean boolean_3;

    public DocumentManagerSEI_getDocumentDetails_RequestStruct() {
    }

    public DocumentManagerSEI_getDocumentDetails_RequestStruct(
        DocumentId DocumentId_1, boolean boolean_2, boolean boolean_3) {
        this.DocumentId_1 = DocumentId_1;
        this.boolean_2 = boolean_2;
        this.boolean_3 = boolean_3;
    }

    public DocumentId getDocumentId_1() {
        return DocumentId_1;
    }

    public void setDocumentId_1(DocumentId DocumentId_1) {
        this.DocumentId_1 = DocumentId_1;
    }

    public boolean isBoolean_2() {
        return boolean_2;
    }

    public void setBoolean_2(boolean boolean_2) {
        this.boolean_2 = boolean_2;
    }

    public boolean isBoolean_3() {
        return boolean_3;
    }

    public void setBoolean_3(boolean boolean_3) {
        this.boolean_3 = boolean_3;
    }
}
