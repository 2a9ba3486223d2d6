/*
 * Holds the boolean outcome of remove; the no-argument constructor leaves it false until setResult
 * is called.
 */
package com.jalnorex.prospect.api.browser;

/**
 * Response wrapper for remove: whether the document was removed.
 */
public class DocumentManagerSEI_remove_ResponseStruct {
    protected boolean result;

    public DocumentManagerSEI_remove_ResponseStruct() {
    }

    public DocumentManagerSEI_remove_ResponseStruct(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
