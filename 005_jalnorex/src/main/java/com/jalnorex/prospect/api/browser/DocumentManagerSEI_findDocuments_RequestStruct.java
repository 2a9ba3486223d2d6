/*
 * Holds the five findDocuments request parameters (search criteria, a document id and three flags)
 * as a bean whose no-argument constructor and setters let the literal serializer fill it field by
 * field.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_findDocuments_RequestStruct {
    protected com.jalnorex.prospect.api.document.DocumentSearchCriteria DocumentSearchCriteria_1;
    protected com.jalnorex.prospect.api.document.DocumentId DocumentId_2;
    /**
     * The three flags stay false until they are set.
     */
    protected boolean boolean_3;
    protected boolean boolean_4;
    protected boolean boolean_5;

    public DocumentManagerSEI_findDocuments_RequestStruct() {
    }

    /**
     * Stores the given references as they are, with no null check here; the serializer is what
     * refuses a null criteria or id.
     */
    public DocumentManagerSEI_findDocuments_RequestStruct(com.jalnorex.prospect.api.document.DocumentSearchCriteria DocumentSearchCriteria_1, com.jalnorex.prospect.api.document.DocumentId DocumentId_2, boolean boolean_3, boolean boolean_4, boolean boolean_5) {
        this.DocumentSearchCriteria_1 = DocumentSearchCriteria_1;
        this.DocumentId_2 = DocumentId_2;
        this.boolean_3 = boolean_3;
        this.boolean_4 = boolean_4;
        this.boolean_5 = boolean_5;
    }

    public com.jalnorex.prospect.api.document.DocumentSearchCriteria getDocumentSearchCriteria_1() {
        return DocumentSearchCriteria_1;
    }

    public void setDocumentSearchCriteria_1(com.jalnorex.prospect.api.document.DocumentSearchCriteria DocumentSearchCriteria_1) {
        this.DocumentSearchCriteria_1 = DocumentSearchCriteria_1;
    }

    public com.jalnorex.prospect.api.document.DocumentId getDocumentId_2() {
        return DocumentId_2;
    }

    public void setDocumentId_2(com.jalnorex.prospect.api.document.DocumentId DocumentId_2) {
        this.DocumentId_2 = DocumentId_2;
    }

    public boolean isBoolean_3() {
        return boolean_3;
    }

    public void setBoolean_3(boolean boolean_3) {
        this.boolean_3 = boolean_3;
    }

    public boolean isBoolean_4() {
        return boolean_4;
    }

    public void setBoolean_4(boolean boolean_4) {
        this.boolean_4 = boolean_4;
    }

    public boolean isBoolean_5() {
        return boolean_5;
    }

    public void setBoolean_5(boolean boolean_5) {
        this.boolean_5 = boolean_5;
    }
}
