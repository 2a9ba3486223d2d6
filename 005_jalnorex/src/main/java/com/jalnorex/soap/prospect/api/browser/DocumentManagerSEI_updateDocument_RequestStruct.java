/*
 * Holds the three arguments of an update-document call: a Document and two booleans whose meaning
 * is not defined here. With the no-argument constructor, document_1 stays null and both booleans
 * default to false until a setter runs.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.jalnorex.soap.prospect.api.document.Document;

public class DocumentManagerSEI_updateDocument_RequestStruct {

    protected Document document_1;
    /**
     * Primitive fields cannot be null, so an unset flag reads as false, not as missing.
     */
    protected boolean boolean_2;
    protected boolean boolean_3;

    public DocumentManagerSEI_updateDocument_RequestStruct() {
    }

    public DocumentManagerSEI_updateDocument_RequestStruct(Document document_1, boolean boolean_2, boolean boolean_3) {
        this.document_1 = document_1;
        this.boolean_2 = boolean_2;
        this.boolean_3 = boolean_3;
    }

    public Document getDocument_1() {
        return document_1;
    }

    public void setDocument_1(Document document_1) {
        this.document_1 = document_1;
    }

    /**
     * Boolean getters use the "is" prefix, the JavaBeans convention for primitive booleans.
     */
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
