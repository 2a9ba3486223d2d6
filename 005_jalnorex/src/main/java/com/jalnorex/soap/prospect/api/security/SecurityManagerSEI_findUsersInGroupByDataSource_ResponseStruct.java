/*
 * Carries the single UserIdArray result of findUsersInGroupByDataSource; the literal serializer
 * refuses to write the struct until it is set.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct {
    protected UserIdArray result;

    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct() {
    }

    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct(UserIdArray result) {
        this.result = result;
    }

    public UserIdArray getResult() { return result; }
    public void setResult(UserIdArray result) { this.result = result; }
}
