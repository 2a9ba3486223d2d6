/*
 * Holds the result of the find-users-in-role-by-data-source call, a single UserIdArray, with a
 * getter and setter. The response serializer fills and reads this object.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserIdArray;

public class SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct {
    /**
     * Stored without checks here; the serializer refuses to write or accept a null value.
     */
    protected UserIdArray result;
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct(){
    }
    
    public SecurityManagerSEI_findUsersInRoleByDataSource_ResponseStruct(UserIdArray result){
        this.result = result;
    }
    
    public UserIdArray getResult() {
        return this.result;
    }
    
    public void setResult(UserIdArray result) {
        this.result = result;
    }
}
