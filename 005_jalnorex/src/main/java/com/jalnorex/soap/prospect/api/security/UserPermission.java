/*
 * Pairs a UserId with read and write flags that do not depend on each other. The three-argument
 * constructor sets all three at once; the no-argument constructor leaves both flags false and the
 * UserId null for the setters to fill.
 */
package com.jalnorex.soap.prospect.api.security;

/**
 * Read and write flags granted to one user.
 */
public class UserPermission {
    protected boolean read;
    protected boolean write;
    protected UserId userId;

    public UserPermission() {
    }

    public UserPermission(boolean read, boolean write, UserId userId) {
        this.read = read;
        this.write = write;
        this.userId = userId;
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

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }
}
