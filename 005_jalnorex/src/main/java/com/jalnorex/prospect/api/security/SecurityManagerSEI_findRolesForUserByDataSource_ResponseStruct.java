/*
 * Holds the single result part of findRolesForUserByDataSource, a RoleIdArray, as a bean that the
 * response literal serializer fills with setResult and reads with getResult.
 */
package com.jalnorex.prospect.api.security;

/**
 * This JavaBean class represents the part accessor structure for the response
 * method com.jalnorex.prospect.api.security.SecurityManagerSEI#findRolesForUserByDataSource -> result .
 */
public class SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct {

    /**
     * Null on an instance made with the no-argument constructor until set; serializing the struct
     * while it is null throws.
     */
    protected com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray result;

    public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct() {
    }

    public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct(
            final com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray result) {
        this.result = result;
    }

    public com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray getResult() {
        return result;
    }

    public void setResult(
            final com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray result) {
        this.result = result;
    }
}
