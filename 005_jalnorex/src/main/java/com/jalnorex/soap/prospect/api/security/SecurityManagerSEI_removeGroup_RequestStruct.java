/*
 * Holds the single GroupId argument of a removeGroup request, set through the constructor or the
 * setter.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_removeGroup_RequestStruct {
    /**
     * Null until the constructor or setter assigns it.
     */
    protected GroupId groupId_1;
    
    public SecurityManagerSEI_removeGroup_RequestStruct() {
    }
    
    public SecurityManagerSEI_removeGroup_RequestStruct(
            GroupId groupId_1) {
        this.groupId_1 = groupId_1;
    }
    
    public GroupId getGroupId_1() {
        return groupId_1;
    }
    
    public void setGroupId_1(GroupId groupId_1) {
        this.groupId_1 = groupId_1;
    }
}
