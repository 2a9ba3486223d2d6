/*
 * Holds the PrivilegeArray returned by getPrivileges. After the no-argument constructor it stays
 * null until setResult, and its serializer refuses to write it while null.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeArray;

public class SecurityManagerSEI_getPrivileges_ResponseStruct {

    protected PrivilegeArray result;

    public SecurityManagerSEI_getPrivileges_ResponseStruct() {
    }

    public SecurityManagerSEI_getPrivileges_ResponseStruct(PrivilegeArray result) {
	this.result = result;
    }

    public PrivilegeArray getResult() {
	return result;
    }

    public void setResult(PrivilegeArray result) {
	this.result = result;
    }

}
