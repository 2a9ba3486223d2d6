/*
 * Holds the single GroupId argument of a getGroup request; the literal serializer sets it when
 * reading and refuses to write the struct while it is null.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_getGroup_RequestStruct {
    protected com.jalnorex.prospect.api.security.GroupId GroupId_1;

    public SecurityManagerSEI_getGroup_RequestStruct() {
        }

    public SecurityManagerSEI_getGroup_RequestStruct(com.jalnorex.prospect.api.security.GroupId GroupId_1) {
        this.GroupId_1 = GroupId_1;
        }

    public com.jalnorex.prospect.api.security.GroupId getGroupId_1() {
        return GroupId_1;
        }

    public void setGroupId_1(com.jalnorex.prospect.api.security.GroupId GroupId_1) {
        this.GroupId_1 = GroupId_1;
        }
    }
