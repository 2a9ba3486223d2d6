/*
 * Holds the single response value, a PrivilegeIdArray named result, as a mutable bean. The
 * response literal serializer fills it through setResult when reading and reads it through
 * getResult when writing, where a null result is rejected.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct  {
    protected com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray result;

    public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct() {
    }
    
    public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct(com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray result) {
        this.result = result;
    }

    public com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray getResult() {
        return result;
    }

    public void setResult(com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray result) {
        this.result = result;
    }
}
