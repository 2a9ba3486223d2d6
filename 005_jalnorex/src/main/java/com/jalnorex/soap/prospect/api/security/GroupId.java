/*
 * Holds one group id string; the no-argument constructor leaves it null until setGroupId or the
 * other constructor fills it in.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Plain data holder for a group id.
 */
public class GroupId {
    protected String groupId;

    public GroupId() {
    }

    public GroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
