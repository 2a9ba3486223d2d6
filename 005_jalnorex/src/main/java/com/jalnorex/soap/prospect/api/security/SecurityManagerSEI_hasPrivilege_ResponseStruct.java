package com.jalnorex.soap.prospect.api.security;

/**
 * Response wrapper for hasPrivilege: whether the user holds the privilege.
 */
public class SecurityManagerSEI_hasPrivilege_ResponseStruct {
    /**
     * Defaults to false, so a response built without a value reports the privilege as not held.
     */
    protected boolean result;

    public SecurityManagerSEI_hasPrivilege_ResponseStruct() {
    }

    public SecurityManagerSEI_hasPrivilege_ResponseStruct(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
