/*
 * Holds the Group returned by getGroup; the response literal serializer sets it from the result
 * element and refuses to write the struct while it is null.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getGroup_ResponseStruct {
    protected com.jalnorex.prospect.api.security.Group result;

    public SecurityManagerSEI_getGroup_ResponseStruct() {
        }

    public SecurityManagerSEI_getGroup_ResponseStruct(com.jalnorex.prospect.api.security.Group result) {
        this.result = result;
        }

    public com.jalnorex.prospect.api.security.Group getResult() {
        return result;
        }

    public void setResult(com.jalnorex.prospect.api.security.Group result) {
        this.result = result;
        }
    }
