/*
 * Pairs a GroupId with separate read and write flags that do not depend on each other. The
 * no-argument constructor leaves both flags false and the GroupId null, so a permission with only
 * write set reads back with read false.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Read and write flags granted to one group.
 */
public class GroupPermission {
    protected boolean read;
    protected boolean write;
    protected GroupId groupId;

    public GroupPermission() {
    }

    public GroupPermission(boolean read, boolean write, GroupId groupId) {
        this.read = read;
        this.write = write;
        this.groupId = groupId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isWrite() {
        return write;
    }

    public void setWrite(boolean write) {
        this.write = write;
    }

    public GroupId getGroupId() {
        return groupId;
    }

    public void setGroupId(GroupId groupId) {
        this.groupId = groupId;
    }
}
