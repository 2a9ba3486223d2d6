/*
 * Holds the UserIdArray returned by findUsersInGroupByDataSource as a plain bean that can be built
 * empty and filled by setResult, or built with the array directly.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray;

public class SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct  {

    protected UserIdArray result;
    
    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct() {
    }
    
    public SecurityManagerSEI_findUsersInGroupByDataSource_ResponseStruct(UserIdArray result ) {
        this.result = result;
    }

    public UserIdArray getResult() { return this.result; }
    public void setResult(UserIdArray result) { this.result = result; }

}
