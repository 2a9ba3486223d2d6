package com.jalnorex.soap.prospect.api.browser;

/**
 * Response wrapper for getPathSeparator: the separator string travels as the result element.
 */
public class DocumentManagerSEI_getPathSeparator_ResponseStruct {
    protected String result;

    public DocumentManagerSEI_getPathSeparator_ResponseStruct() {
    }

    /**
     * The separator is a string, not a char, so it may be longer than one character.
     */
    public DocumentManagerSEI_getPathSeparator_ResponseStruct(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
