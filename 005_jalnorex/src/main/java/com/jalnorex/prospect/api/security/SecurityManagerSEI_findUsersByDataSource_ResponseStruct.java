/*
 * Holds the UserArray returned by findUsersByDataSource as a plain bean; its literal serializer
 * reads and writes the result field and rejects a null result in both directions.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray;

public class SecurityManagerSEI_findUsersByDataSource_ResponseStruct  {

    protected UserArray result;
    
    public SecurityManagerSEI_findUsersByDataSource_ResponseStruct() {
    }
    
    public SecurityManagerSEI_findUsersByDataSource_ResponseStruct(UserArray result ) {
        this.result = result;
    }

    public UserArray getResult() { return this.result; }
    public void setResult(UserArray result) { this.result = result; }

}
