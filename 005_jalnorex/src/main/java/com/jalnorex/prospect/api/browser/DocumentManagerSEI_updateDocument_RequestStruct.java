/*
 * Holds the three arguments of an updateDocument call, a Document and two booleans, as bean
 * properties with is-style getters for the booleans.
 */
package com.jalnorex.prospect.api.browser;

import com.jalnorex.prospect.api.document.Document;

public class DocumentManagerSEI_updateDocument_RequestStruct {

    /** Creates a new instance of DocumentManagerSEI_updateDocument_RequestStruct */
    public DocumentManagerSEI_updateDocument_RequestStruct() {
    }

    /**
     * Stores the document reference as given. The no-argument constructor instead leaves it null
     * and both flags false.
     */
    public DocumentManagerSEI_updateDocument_RequestStruct(Document document, boolean _boolean2, boolean _boolean3) {
        this.Document_1 = document;
        this.boolean_2 = _boolean2;
        this.boolean_3 = _boolean3;
    }

    public Document getDocument_1() {
        return Document_1;
    }

    public void setDocument_1(Document _document) {
        this.Document_1 = _document;        
    }
    
    public boolean isBoolean_2() {
        return boolean_2;
    }

    public void setBoolean_2(boolean _boolean2) {
        this.boolean_2 = _boolean2;        
    }
    
    public boolean isBoolean_3() {
        return boolean_3;
    }

    public void setBoolean_3(boolean _boolean3) {
        this.boolean_3 = _boolean3;        
    }
    
    // Protected variables    
    protected Document Document_1;
    /**
     * Both flags are primitive booleans, so unlike Document_1 they can never be null and default
     * to false.
     */
    protected boolean boolean_2;
    protected boolean boolean_3;
}
