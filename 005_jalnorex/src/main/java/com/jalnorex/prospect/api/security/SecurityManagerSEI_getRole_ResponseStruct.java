/*
 * Holds the Role returned by getRole, set through the constructor or setter. The field stays null
 * until one of them sets it.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getRole_ResponseStruct {

    protected Role result;

    public SecurityManagerSEI_getRole_ResponseStruct() {
    }

    public SecurityManagerSEI_getRole_ResponseStruct(Role result) {
	this.result = result;
    }

    public Role getResult() {
	return result;
    }

    public void setResult(Role result) {
	this.result = result;
    }

}
