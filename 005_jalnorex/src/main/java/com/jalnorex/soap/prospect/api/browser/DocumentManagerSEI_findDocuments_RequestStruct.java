/*
 * Bean carrying the five arguments of a findDocuments request: search criteria, a document id and
 * three flags. The literal serializer reads and writes them through the getters and setters, in
 * declaration order.
 */
package com.jalnorex.soap.prospect.api.browser;

public class DocumentManagerSEI_findDocuments_RequestStruct {

    protected com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria documentSearchCriteria_1;
    protected com.jalnorex.soap.prospect.api.document.DocumentId documentId_2;
    /**
     * The three flags are primitives, so they default to false and can never be null. The two
     * reference fields, by contrast, must be non-null when serialized.
     */
    protected boolean boolean_3;
    protected boolean boolean_4;
    protected boolean boolean_5;

    /** Creates a new instance of DocumentManagerSEI_findDocuments_RequestStruct */
    public DocumentManagerSEI_findDocuments_RequestStruct() {
    }

    /**
     * Assigns all five fields as given, with no null checks; null references pass here and are
     * rejected only when the bean is serialized.
     */
    public DocumentManagerSEI_findDocuments_RequestStruct(com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria documentSearchCriteria_1, com.jalnorex.soap.prospect.api.document.DocumentId documentId_2, boolean boolean_3, boolean boolean_4, boolean boolean_5) {
        this.documentSearchCriteria_1 = documentSearchCriteria_1;
        this.documentId_2 = documentId_2;
        this.boolean_3 = boolean_3;
        this.boolean_4 = boolean_4;
        this.boolean_5 = boolean_5;
    }

    public com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria getDocumentSearchCriteria_1() {
        return documentSearchCriteria_1;
    }

    public void setDocumentSearchCriteria_1(com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria value) {
        documentSearchCriteria_1 = value;
    }

    public com.jalnorex.soap.prospect.api.document.DocumentId getDocumentId_2() {
        return documentId_2;
    }

    public void setDocumentId_2(com.jalnorex.soap.prospect.api.document.DocumentId value) {
        documentId_2 = value;
    }

    /**
     * The boolean properties use the is prefix, and the serializer reads them through these
     * getters.
     */
    public boolean isBoolean_3() {
        return boolean_3;
    }

    public void setBoolean_3(boolean value) {
        boolean_3 = value;
    }

    public boolean isBoolean_4() {
        return boolean_4;
    }

    public void setBoolean_4(boolean value) {
        boolean_4 = value;
    }

    public boolean isBoolean_5() {
        return boolean_5;
    }

    public void setBoolean_5(boolean value) {
        boolean_5 = value;
    }

}
