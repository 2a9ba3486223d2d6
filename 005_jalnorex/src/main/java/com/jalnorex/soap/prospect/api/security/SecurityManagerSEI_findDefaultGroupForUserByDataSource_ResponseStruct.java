/*
 * Holds the GroupId returned by findDefaultGroupForUserByDataSource as a bean. The response
 * literal serializer creates it empty, sets result, and reads it back when writing.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct {
    
    protected GroupId result;
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct() {
    }
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct(GroupId result) {
        this.result = result;
    }
    
    public GroupId getResult() {
        return result;
    }
    
    public void setResult( GroupId result ) {
        this.result = result;
    }
    
}
