/*
 * Holds the GroupArray returned by getGroups in one result field, which the no-argument
 * constructor leaves null and the one-argument constructor or setResult fills; getResult returns
 * that same reference.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getGroups_ResponseStruct {
    protected com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray result;

    public SecurityManagerSEI_getGroups_ResponseStruct() {
        }

    public SecurityManagerSEI_getGroups_ResponseStruct(com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray result) {
        this.result = result;
        }

    public com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray getResult() {
        return result;
        }

    public void setResult(com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupArray result) {
        this.result = result;
        }
    }
