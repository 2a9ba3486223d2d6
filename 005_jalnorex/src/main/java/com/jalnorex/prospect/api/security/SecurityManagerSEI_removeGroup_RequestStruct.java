/*
 * Holds the single GroupId parameter of a removeGroup request; its literal serializer refuses a
 * null GroupId both when reading and when writing.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_removeGroup_RequestStruct {

    protected GroupId GroupId_1;

    public SecurityManagerSEI_removeGroup_RequestStruct() {
    }

    public SecurityManagerSEI_removeGroup_RequestStruct(GroupId GroupId_1) {
        this.GroupId_1 = GroupId_1;
    }

    public GroupId getGroupId_1() {
        return GroupId_1;
    }

    public void setGroupId_1(GroupId GroupId_1) {
        this.GroupId_1 = GroupId_1;
    }
}
