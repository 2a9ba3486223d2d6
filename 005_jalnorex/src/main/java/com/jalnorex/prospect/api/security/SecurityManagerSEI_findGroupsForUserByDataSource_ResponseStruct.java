/*
 * Holds the group lookup result as a single GroupIdArray. Its literal serializer sets it when
 * reading and refuses to write it while it is null.
 */
package com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray;

public class SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct {
    protected GroupIdArray result;
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct() {
    }
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct(GroupIdArray result) {
        this.result = result;
    }
    
    public GroupIdArray getResult() {
        return result;
    }
    
    public void setResult(GroupIdArray result) {
        this.result = result;
    }
}
